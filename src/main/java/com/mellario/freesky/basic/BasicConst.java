/*
 * Builds the server endpoint URLs once: getInstance reads the FREESKY_SERVER meta-data through the
 * app context set by FsSdkBasic.init and appends fixed paths to it.
 */
package com.mellario.freesky.basic;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The server's URLs, under the address that the manifest's FREESKY_SERVER names.
 */
final class BasicConst
{
	private static BasicConst instance = null;

	final String DEVICE_ID_URL;

	final String APK_UPDATA_URL;

	final String DATAPOINT_REQ_URL;

	final String SYS_ACT_REPORT_URL;

	final String USR_ACT_REPORT_URL;

	final String LBS_REPORT_URL;

	private BasicConst(String server)
	{
		// Plain concatenation: a server value S gives S/mid, S/update and so on, so the meta-data
		// value must not end in a slash or the paths get a doubled one.
		DEVICE_ID_URL = server + "/mid";
		APK_UPDATA_URL = server + "/update";
		DATAPOINT_REQ_URL = server + "/datapoint";
		SYS_ACT_REPORT_URL = server + "/report/sys";
		USR_ACT_REPORT_URL = server + "/report/usr";
		LBS_REPORT_URL = server + "/report/lbs";
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	static synchronized BasicConst getInstance()
	{
		if (instance == null)
		{
			Context context = FsSdkBasic.getAppContext();
			String server = null;
			try
			{
				server = context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA).metaData.getString("FREESKY_SERVER");
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
			instance = new BasicConst(server);
		}
		return instance;
	}
}
