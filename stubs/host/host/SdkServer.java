// Stand-in for the SDK's server (host side): HTTP on 127.0.0.1 at the port of the manifest's
// FREESKY_SERVER. It serves the mid request (a new device, told by its IMSI, gets a new mid, a
// known one its own), the update check (a newer version only when the versionCode the run
// offers is above the one sent), the APK download, the three reports and the data points
// (checks the "mellario" MD5 header, inflates a body labelled gzip, decodes, keeps what it got).
// It prints one line for each request it served.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

public final class SdkServer {
	private static SdkServer running;

	private final HttpServer http;
	private final int port;
	private int offer = 0;
	private int nextMid = 10000;
	private int inflated = 0;
	private final Map<String, Integer> mids = new HashMap<>();
	private final Map<String, Integer> failures = new HashMap<>();
	private final Map<String, List<String>> received = new HashMap<>();

	private SdkServer(int port) throws IOException {
		this.port = port;
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", ex -> {
			try {
				serve(ex);
			} catch (RuntimeException | IOException e) {
				e.printStackTrace();
				throw e;
			}
		});
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "SdkServer");
			t.setDaemon(true);
			return t;
		}));
		http.start();
	}

	/** Starts the server on the manifest's port, or returns the one running. */
	public static synchronized SdkServer start() {
		if (running == null) {
			try {
				running = new SdkServer(manifestPort());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return running;
	}

	public void stop() {
		synchronized (SdkServer.class) {
			http.stop(0);
			running = null;
		}
	}

	/** The versionCode the update check offers (0: none). */
	public synchronized void offerVersion(int versionCode) {
		offer = versionCode;
	}

	/** The next times requests to path are answered 500. */
	public synchronized void failNext(String path, int times) {
		failures.put(path, times);
	}

	/** What was received at path and kept (decoded), oldest first. */
	public synchronized List<String> received(String path) {
		return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
	}

	/** How many bodies labelled gzip were inflated. */
	public synchronized int inflated() {
		return inflated;
	}

	private static int manifestPort() throws IOException {
		String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("\"FREESKY_SERVER\"\\s+android:value=\"http://[^:\"]+:(\\d+)").matcher(manifest);
		if (!m.find()) throw new IllegalStateException("no FREESKY_SERVER port in the manifest");
		return Integer.parseInt(m.group(1));
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body = ex.getRequestBody().readAllBytes();
		byte[] answer = new byte[0];
		String kept = "";
		int status = 200;
		synchronized (this) {
			Matcher apk = Pattern.compile("/apk/(app\\d+)-(\\d+)\\.apk").matcher(path);
			if (failures.getOrDefault(path, 0) > 0) {
				failures.merge(path, -1, Integer::sum);
				status = 500;
			} else if (apk.matches()) {
				answer = apk(apk.group(1), apk.group(2));
			} else if (!md5(body).equals(ex.getRequestHeaders().getFirst("mellario"))) {
				status = 400;
			} else if (path.equals("/mid") || path.equals("/update")) {
				kept = new String(body, StandardCharsets.UTF_8);
				Map<String, String> q = params(kept);
				answer = (path.equals("/mid") ? "mid=" + mids.computeIfAbsent(q.get("imsi"), k -> ++nextMid)
						: Base64.getEncoder().encodeToString(update(q).getBytes(StandardCharsets.UTF_8)))
						.getBytes(StandardCharsets.UTF_8);
			} else if (path.startsWith("/report/") || path.equals("/datapoint")) {
				InputStream in = new ByteArrayInputStream(body);
				if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Type"))) {
					in = new InflaterInputStream(in);
					inflated++;
				}
				kept = new String(Base64.getMimeDecoder().decode(in.readAllBytes()), StandardCharsets.UTF_8);
			} else {
				status = 404;
			}
			if (!kept.isEmpty()) received.computeIfAbsent(path, p -> new ArrayList<>()).add(kept);
		}
		ex.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
		if (answer.length > 0) ex.getResponseBody().write(answer);
		ex.close();
		System.out.println("SdkServer: " + ex.getRequestMethod() + " " + path + " " + status + " " + body.length + " bytes"
				+ (kept.isEmpty() ? "" : ": " + (kept.length() > 100 ? kept.substring(0, 100) + "..." : kept)));
	}

	/** The update answer: "true" with the offered version when it is above versionId, else "false". */
	private String update(Map<String, String> q) throws IOException {
		if (offer <= Integer.parseInt(q.get("versionId"))) return "{\"result\":\"false\"}";
		String name = "app" + q.get("appId");
		String url = "http://127.0.0.1:" + port + "/apk/" + name + "-" + offer + ".apk";
		return "{\"result\":\"true\",\"apkname\":\"" + enc(name) + "\",\"apkversionname\":\"" + offer + ".0\""
				+ ",\"apkversioncode\":\"" + offer + "\",\"createtime\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
				+ "\",\"apktargetsdkversion\":\"10\",\"updatenote\":\"" + enc("version " + offer)
				+ "\",\"url\":\"" + enc(url) + "\",\"size\":\"" + apk(name, "" + offer).length + "\"}";
	}

	/** The APK file of a version: its bytes name it. */
	private static byte[] apk(String name, String version) {
		return ("APK " + name + " version " + version + "\n").getBytes(StandardCharsets.UTF_8);
	}

	private static String enc(String s) throws IOException {
		return URLEncoder.encode(s, "UTF-8");
	}

	private static Map<String, String> params(String text) {
		Map<String, String> q = new HashMap<>();
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) q.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return q;
	}

	private static String md5(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
