// Stand-in for the phone's screen (host side, Robolectric): a shadow of SurfaceView whose holder
// gives the game a Canvas over a bitmap of the screen's size and keeps the last frame posted.
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class Screen extends ShadowSurfaceView {
	private static final Object lock = new Object();
	// held by the game thread from a frame's post to the next lockCanvas (while it sleeps, updates
	// and draws), so that input the host delivers lands between frames: the game's touch handlers
	// recycle bitmaps that its thread may be drawing at that moment. A game thread that ends
	// holding it (its activity destroyed) gives it back through endGames.
	private static final Semaphore frame = new Semaphore(1, true);
	private static volatile Thread poster; // the game thread holding frame
	private static Bitmap shown;
	// raised when a game ends: the screens of earlier games stop their game thread in lockCanvas
	private static volatile int games;
	private final Holder holder = new Holder();

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Stops the screens made so far (their game threads wait for ever in lockCanvas). */
	public static void endGames() {
		synchronized (lock) {
			games++;
			shown = null;
		}
		Thread p = poster;
		try {
			for (int i = 0; i < 100 && p != null && p.isAlive(); i++, p = poster) {
				p.join(10); // a live game gives frame back at its next lockCanvas
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (p != null && !p.isAlive()) {
			poster = null;
			frame.release();
		}
	}

	/** Runs input between two frames of the game (waiting at most 500 ms for one). */
	public static void betweenFrames(Runnable input) {
		boolean held = false;
		try {
			held = frame.tryAcquire(500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		try {
			input.run();
		} finally {
			if (held) frame.release();
		}
	}

	/** Saves the last frame as the player saw it, as PNG. */
	public static void shot(File file) throws IOException {
		Bitmap copy;
		synchronized (lock) {
			if (shown == null) throw new IllegalStateException("no frame yet");
			copy = shown.copy(Bitmap.Config.ARGB_8888, false);
		}
		try (OutputStream out = new FileOutputStream(file)) {
			copy.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		private final int game = games;
		private Bitmap back;

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			if (poster == Thread.currentThread()) {
				poster = null;
				frame.release();
			}
			// After endGames, an earlier game's thread sleeps here until it is interrupted and
			// then gets null, whereas Android's lockCanvas gives null at once when there is no
			// valid surface.
			while (game != games) {
				try {
					Thread.sleep(60000);
				} catch (InterruptedException e) {
					return null;
				}
			}
			if (back == null) {
				DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
				back = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(back);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (lock) {
				if (game != games) return;
				Bitmap b = shown;
				shown = back;
				back = b;
			}
			if (poster != Thread.currentThread()) {
				frame.acquireUninterruptibly();
				poster = Thread.currentThread();
			}
		}
	}
}
