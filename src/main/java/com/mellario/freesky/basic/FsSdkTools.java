/*
 * Static helpers shared by the package: an MD5 digest as hex text, random ints from one shared
 * Random, and Base64 encoding and decoding of byte arrays.
 */
package com.mellario.freesky.basic;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * The protocol's helpers: the MD5 sent in the "mellario" header, the random postchk, and the
 * reversible encoding of the bodies (Base64).
 */
final class FsSdkTools
{
	private static final Random random = new Random();

	private FsSdkTools()
	{

	}

	/**
	 * Lowercase hex, as DataPointReporter.md5Hex gives it.
	 */
	static String getMd5(byte[] data)
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			byte[] digest = MessageDigest.getInstance("MD5").digest(data);
			for (int i = 0; i < digest.length; i++)
			{
				// OR-ing in 0x100 forces three hex digits and substring(1) drops the first, so a
				// byte 0x0A gives "10a" then "0a", and every byte takes exactly two characters.
				sb.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1));
			}
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		return sb.toString();
	}

	static int getRandom()
	{
		return random.nextInt(Integer.MAX_VALUE);
	}

	static String encode(byte[] data)
	{
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	static String decode(byte[] data)
	{
		return new String(Base64.decode(data, Base64.DEFAULT));
	}
}
