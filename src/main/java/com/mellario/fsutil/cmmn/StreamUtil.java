/*
 * Copies a stream into a byte array through a 4096-byte buffer.
 */
package com.mellario.fsutil.cmmn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
	private StreamUtil() {
	}

	/**
	 * Reads length bytes, or to the end of the stream when length is -1 (a response with no
	 * length); a stream that ends early gives the bytes read so far.
	 */
	public static byte[] readBytes(InputStream in, int length)
			throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count = 0;
		// A length of 0, or any length below -1, skips the loop and gives an empty array.
		while (length == -1 || out.size() < length) {
			// With length 10000 the reads ask for at most 4096, 4096, then 1808 bytes, never past
			// the limit.
			int max = length == -1 ? buffer.length : Math.min(buffer.length,
					length - out.size());
			count = in.read(buffer, 0, max);
			if (count == -1) {
				break;
			}
			out.write(buffer, 0, count);
		}
		return out.toByteArray();
	}
}
