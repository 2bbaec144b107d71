/*
 * Lists the top-level asset names through the app context that FsSdkBasic.init sets, and joins
 * them into one string.
 */
package com.mellario.freesky.basic;

import java.io.IOException;

/**
 * The app's assets as the reports name them.
 */
final class BasicAssets
{
	private BasicAssets()
	{

	}

	/**
	 * The names in the assets folder, comma-separated; "" when it has none.
	 */
	static String getAssetsString()
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			String[] names = FsSdkBasic.getAppContext().getAssets().list("");
			for (int i = 0; names != null && i < names.length; i++)
			{
				// A comma goes before every name but the first, so a and b give a,b.
				sb.append(i == 0 ? "" : ",").append(names[i]);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return sb.toString();
	}
}
