// The host's side of the game (Robolectric as the phone), shared by the launcher and the tests:
// the SDK's server stand-in, the phone's setup (screen, sound, SD card, accelerometer), starting
// MID, and a player's hands (touches in game coordinates, the back key, tilt, leaving and
// returning), with bounded waits.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.elvavo.huoyinggh.MC;
import com.elvavo.huoyinggh.MID;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screen.class, qualifiers = "w320dp-h533dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Phone {
	protected ActivityController<MID> app;
	protected MID mid;
	protected SdkServer server;
	private Sensor accelerometer;

	/** The SDK's server stand-in running (one per JVM), the phone set up, the game started as Android does. */
	protected MID start() {
		server = SdkServer.start();
		Screen.endGames();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors()).addSensor(accelerometer);
		app = Robolectric.buildActivity(MID.class).setup();
		mid = app.get();
		idle();
		return mid;
	}

	@After
	public void endGame() {
		Screen.endGames();
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** The game's view (MC). */
	protected View view() {
		return ((ViewGroup) mid.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A touch at game coordinates (320 x 533), scaled to the screen as MC scales it back; given between frames. */
	protected void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * MID.SJ_SW / MC.KF_SW, y * MID.SJ_SH / MC.KF_SH, 0);
		Screen.betweenFrames(() -> view().dispatchTouchEvent(e));
		e.recycle();
		idle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void back() {
		Screen.betweenFrames(() -> {
			mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		});
		idle();
	}

	/** The accelerometer's reading, as the sensor sends it. */
	protected void tilt(float x, float y, float z) {
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {x, y, z})
				.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		idle();
	}

	/** The player leaves the app (onPause) and comes back (onResume). */
	protected void leave() {
		app.pause();
		idle();
	}

	protected void comeBack() {
		app.resume();
		idle();
	}

	/** Runs what is posted to the main looper (billing callbacks, toasts). */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the game run for ms of real time, the main looper's clock kept in step. */
	protected static void play(long ms) {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) step();
	}

	/** Waits until the state holds, at most ms; fails naming it otherwise. */
	protected static void await(String state, long ms, BooleanSupplier holds) {
		long end = System.currentTimeMillis() + ms;
		while (!holds.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("not reached in " + ms + " ms: " + state);
			step();
		}
		idle();
	}

	private static void step() {
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}
}
