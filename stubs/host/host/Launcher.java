// The start (host side): plays the host's part and no more. It starts the SDK's server stand-in,
// sets Robolectric up as the phone (Phone), starts MID and plays a script, one action a line:
// tap X Y | down X Y | move X Y | up X Y | key back | tilt X Y Z | leave | return | wait MS |
// shot FILE.png; '#' starts a comment. After each action it prints the game's state in one line.
// Run: mvn -B -q process-test-classes exec:exec@launch -Dscript=FILE (Robolectric needs a JUnit runner).
package host;

import android.view.MotionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Launcher extends Phone {
	public static void main(String[] args) {
		System.setProperty("launcher.script", args[0]);
		Result result = new JUnitCore().run(Launcher.class);
		for (Failure f : result.getFailures()) System.err.println(f.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		start(); // the SDK's server stand-in (SdkServer.start()), the phone, MID
		for (String line : Files.readAllLines(Paths.get(System.getProperty("launcher.script")))) {
			String action = line.replaceFirst("#.*", "").trim();
			if (action.isEmpty()) continue;
			String[] w = action.split("\\s+");
			switch (w[0] + w.length) {
			case "tap3": tap(f(w[1]), f(w[2])); break;
			case "down3": touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2])); break;
			case "move3": touch(MotionEvent.ACTION_MOVE, f(w[1]), f(w[2])); break;
			case "up3": touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2])); break;
			case "key2":
				if (!w[1].equals("back")) throw new IllegalArgumentException("no such key: " + line);
				back();
				break;
			case "tilt4": tilt(f(w[1]), f(w[2]), f(w[3])); break;
			case "leave1": leave(); break;
			case "return1": comeBack(); break;
			case "wait2": play(Long.parseLong(w[1])); break;
			case "shot2": Screen.shot(new File(w[1])); break;
			default: throw new IllegalArgumentException("not an action: " + line);
			}
			System.out.println(action + " -> " + state());
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private String state() throws ReflectiveOperationException {
		Object mc = view();
		return "screen=" + get(mc, "canvasIndex") + " level=" + get(mc, "level")
				+ " score=" + get(get(mc, "num_fen"), "f") + " lives=" + get(get(mc, "pl"), "life")
				+ " hp=" + (int) (float) (Float) get(get(mc, "pl"), "hp")
				+ " bombs=" + get(get(get(mc, "ui"), "num_shu1"), "f")
				+ " sound=" + ((Boolean) get(mc, "sound_on0ff") ? "on" : "off")
				+ " control=" + ((Boolean) get(mc, "cao_zuo") ? "drag" : "tilt");
	}

	/** A field the game keeps to itself (MC's are package-private). */
	private static Object get(Object o, String name) throws ReflectiveOperationException {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
