package com.mellario.free;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the outside billing SDK, with only what MID uses. It charges nothing: the answer
 * to every payment is "unpaid" (-1) unless a test's own call to {@link #answerNextPayment} sets
 * it. Both callbacks arrive later through the main looper, never inside the caller's call: first
 * jarLoadResult(0) once the order is loaded, then payResult once startPayment has run.
 */
public class FreePayment {
	/** The payment's result: 0 paid, -1 unpaid, -2 cancelled. */
	private static int nextResult = -1;

	/**
	 * For tests only (no program code calls it): the next payment started is answered with isPay
	 * instead of -1. The answer is used once; later payments are unpaid again.
	 */
	public static void answerNextPayment(int isPay) {
		nextResult = isPay;
	}

	/** An order, as the game fills it in. */
	public static class PayOrder {
		public String orderCode;
		public int payAmount;
		public String title;
		public String description;
		public payEventNotify notify;
		public String notifyUrl;
	}

	/** The game's receiver of the SDK's answers. */
	public interface payEventNotify {
		void jarLoadResult(int result);

		void payChannelInfo(String[] channels);

		void payResult(int isPay, PayOrder payOrder);
	}

	private final PayOrder order;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public FreePayment(Activity activity, PayOrder payOrder) {
		order = payOrder;
		handler.post(new Runnable() {
			@Override
			public void run() {
				order.notify.jarLoadResult(0);
			}
		});
	}

	public void startPayment() {
		final int isPay = nextResult;
		nextResult = -1;
		handler.post(new Runnable() {
			@Override
			public void run() {
				order.notify.payResult(isPay, order);
			}
		});
	}

	/** The stand-in shows no payment screen, so there is nothing to resume. */
	public void onResume() {
	}

	/** The stand-in shows no payment screen, so there is nothing to pause. */
	public void onPause() {
	}

	/** Answers not yet delivered are dropped with the activity. */
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
