/*
 * Saves and reads integer game settings in one private SharedPreferences file named by SHAPENAME.
 */
package com.elvavo.huoyinggh;

import android.app.Activity;
import android.content.SharedPreferences;

public class CunChu {
	public static final String SHAPENAME = "GAOYUANYUAN";
	/*
	 * 存储游戏参数
	 */

	public static void setPreference(Activity activity, String key, int value) {
		SharedPreferences sp = activity.getSharedPreferences(SHAPENAME, 0);
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt(key, value);
		// commit writes synchronously, so the value is on disk before this returns.
		edit.commit();
	}

	public static int getPreference(Activity activity, String key) {
		SharedPreferences sp = activity.getSharedPreferences(SHAPENAME, 0);
		// A missing key yields 0, so an unset key and a stored zero look the same.
		return sp.getInt(key, 0);
	}
}
