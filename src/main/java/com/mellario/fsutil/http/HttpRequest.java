/*
 * Wraps HttpURLConnection for one call. Headers and an optional body are collected first,
 * execute() opens the connection and sends, and the caller then reads the body and releases it.
 */
package com.mellario.fsutil.http;

import com.mellario.fsutil.exception.ServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request: a POST when post data is set, else a GET. After execute() the answer is read
 * from getInputStream(); closeInputStream() and disconnect() end it on every path.
 */
public class HttpRequest {
	private static final int TIMEOUT = 10000;

	private String url;
	/**
	 * Insertion order is kept; a repeated name replaces the value but keeps its first position.
	 */
	private Map headers = new LinkedHashMap();
	private byte[] postData = null;
	private HttpURLConnection conn = null;
	private InputStream iStream = null;

	public HttpRequest(String url) {
		this.url = url;
	}

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void setPostData(byte[] data) {
		postData = data;
	}

	/**
	 * Any answer but 200 throws with its status, and a failure to connect, send or receive
	 * throws with -1.
	 */
	public void execute() throws ServerException {
		int code = -1;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			for (Iterator itr = headers.entrySet().iterator(); itr.hasNext();) {
				Map.Entry e = (Map.Entry) itr.next();
				conn.setRequestProperty((String) e.getKey(), (String) e.getValue());
			}
			// Without a body the connection keeps its default GET. Fixed-length streaming sends a
			// Content-Length of postData.length instead of buffering the body.
			if (postData != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setFixedLengthStreamingMode(postData.length);
				OutputStream os = conn.getOutputStream();
				os.write(postData);
				os.close();
			}
			// getResponseCode gives -1 for an answer that isn't valid HTTP, and that code then
			// throws as ServerException(-1) below.
			code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				// The stream is opened only for 200, so getInputStream stays null after any other
				// status.
				iStream = conn.getInputStream();
			}
		} catch (IOException e) {
			throw new ServerException(-1);
		}
		if (code != HttpURLConnection.HTTP_OK) {
			throw new ServerException(code);
		}
	}

	public InputStream getInputStream() {
		return iStream;
	}

	/**
	 * -1 when the answer gave no length.
	 */
	public long getContentLength() {
		// Needs conn from execute(); the int from HttpURLConnection is widened to long.
		return conn.getContentLength();
	}

	public void closeInputStream() {
		if (iStream != null) {
			try {
				iStream.close();
			} catch (IOException e) {
			}
			// Cleared so that a second call does nothing and getInputStream then returns null.
			iStream = null;
		}
	}

	public void disconnect() {
		if (conn != null) {
			conn.disconnect();
		}
	}
}
