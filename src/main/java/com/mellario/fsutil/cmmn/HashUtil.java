/*
 * Builds MD5 hex strings and request signatures from string maps, and reverses a Base64-and-XOR
 * encoding of strings. A signature is built by filterParams, then buildQueryString, then appending
 * a save parameter and hashing with md5HexLower; verifySign recomputes that lowercase hash and
 * compares. HEX_CHARS produces uppercase digits, while md5HexLower produces lowercase ones through
 * Integer.toHexString.
 */
package com.mellario.fsutil.cmmn;

import it.sauronsoftware.base64.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HashUtil {
	private HashUtil() {
	}

	private static final char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private static String byteToHex(byte ib) {
		char[] ob = new char[2];
		// The byte is sign-extended to int before the shift, so the & 0xf mask is what keeps only
		// the high nibble. For byte -1 both characters come out 'F'.
		ob[0] = HEX_CHARS[(ib >>> 4) & 0xf];
		ob[1] = HEX_CHARS[ib & 0xf];
		String s = new String(ob);
		return s;
	}

	private static String cachedKey = null;

	public static String md5HexUpper(String s) {
		byte[] digest = md5Bytes(s);
		String md5 = "";
		// 16 is the MD5 digest length, so the result always has 32 uppercase hex characters.
		for (int i = 0; i < 16; i++) {
			byte ib = digest[i];
			char[] ob = new char[2];
			ob[0] = HEX_CHARS[(ib >>> 4) & 0xf];
			ob[1] = HEX_CHARS[ib & 0xf];
			String hex = new String(ob);
			md5 += hex;
		}
		return md5;
	}

	// Base64-decodes a hex string and undoes its chained XOR scrambling.
	private static String decodeString(String input, int proc_flag,
			int key_base64) {
		String output = null;
		try {
			String temp = Base64.decode(input);
			// Odd length can't be split into two-character hex pairs.
			if (temp.length() % 2 != 0) {
				return null;
			}

			StringBuffer sb = new StringBuffer(temp);
			ByteBuffer bb = ByteBuffer.allocate(temp.length() / 2);
			// Each pair of hex digits becomes one byte: the first digit is shifted into the high
			// nibble. A non-hex character throws, and the catch turns that into null.
			for (int i = 0; i < temp.length();) {
				bb.put((byte) ((Integer.parseInt(sb.substring(i, i + 1), 16) << 4) | Integer
						.parseInt(sb.substring(i + 1, i + 2), 16)));
				i += 2;
			}

			byte data[] = bb.array();
			// The forward pass XORs each byte with its next byte before that byte is changed.
			// Equal neighbours are left alone, and the last byte is XORed with key_base64 % 128.
			for (int i = 0; i < data.length; i++) {
				if (i == data.length - 1) {
					data[data.length - 1] ^= (key_base64 % 128);
				} else if (data[i] != data[i + 1]) {
					data[i] ^= data[i + 1];
				}
			}

			// The backward pass runs next and uses the forward pass's output. The first byte is
			// XORed with proc_flag % 128.
			for (int i = data.length - 1; i >= 0; i--) {
				if (i == 0) {
					data[0] ^= (proc_flag % 128);
				} else if (data[i] != data[i - 1]) {
					data[i] ^= data[i - 1];
				}
			}

			// Any failure here or above leaves output null.
			output = new String(data, "UTF-8");
		} catch (Exception e) {
		}
		return output;
	}

	private static String signParams(Map map) {
		// Entries named sekey, in any case, and entries with null values are dropped before
		// hashing.
		Map params = filterParams(map);
		String s = buildQueryString(params);
		String sk = "YOUR_SIGN_KEY";
		s += "&save="+sk;
		return md5HexLower(s);
	}

	private static String bytesToHex(byte[] bytes) {
		String md5 = "";
		// Reads exactly the first 16 bytes, so bytes must hold at least 16.
		for (int i = 0; i < 16; i++) {
			byte ib = bytes[i];
			char[] ob = new char[2];
			ob[0] = HEX_CHARS[(ib >>> 4) & 0xf];
			ob[1] = HEX_CHARS[ib & 0xf];
			String hex = new String(ob);
			md5 += hex;
		}
		return md5;
	}

	private static boolean verifySign(String s, String ss) {
		// The comparison is case-sensitive, so ss must be lowercase hex to match.
		return ss.equals(md5HexLower(s));
	}

	private static Map filterParams(Map map) {
		Map m = new HashMap();
		if (map != null && map.size() > 0) {
			Set keys = map.keySet();
			for (Iterator iter = keys.iterator(); iter.hasNext();) {
				String key = (String) iter.next();
				String val = (String) map.get(key);
				// Keys and values are cast to String. A null or empty map yields an empty map.
				if (val != null && !key.equalsIgnoreCase("sekey"))
					m.put(key, val);
			}

		}
		return m;
	}

	private static byte[] md5Bytes(String s) {
		MessageDigest md = null;
		byte[] hash = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
		}
		try {
			hash = md.digest(s.getBytes("utf-8"));
		} catch (UnsupportedEncodingException e) {
			// Returns null if UTF-8 is unsupported.
			return null;
		}
		return hash;
	}

	private static String md5HexLower(String s) {
		byte[] bytes = null;
		try {
			java.security.MessageDigest md5 = java.security.MessageDigest.getInstance("MD5");
			md5.update(s.getBytes("UTF-8"));
			bytes = md5.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		String mdString = "";
		try {

			for (int i = 0; i < bytes.length; i++) {
				// Forcing the high bits makes toHexString always return 8 characters. Byte 0x0A
				// gives 0xFFFFFF0A, "ffffff0a", and substring(6) leaves "0a", so single-digit
				// bytes keep their leading zero.
				int k = bytes[i] & 0xFF | 0xFFFFFF00;
				String hex = Integer.toHexString(k).substring(6);
				mdString += hex;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mdString;
	}

	private static String buildQueryString(Map params) {
		List paramNames = new ArrayList(params.keySet());
		// Keys are sorted and joined with no trailing '&'. The map {b=2, a=1} gives "a=1&b=2".
		Collections.sort(paramNames);
		String query = "";
		for (int i = 0; i < paramNames.size(); i++) {
			String paramName = (String) paramNames.get(i);
			String paramValue = (String) params.get(paramName);
			query = i == paramNames.size() - 1 ? query + paramName + "="
					+ paramValue : query + paramName + "=" + paramValue + "&";
		}
		return query;
	}

}
