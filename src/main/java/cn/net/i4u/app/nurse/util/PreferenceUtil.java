package cn.net.i4u.app.nurse.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * String values kept in the app's default shared preferences. Writes are committed at once, so a
 * crash log stored just before the process dies is not lost.
 */
public class PreferenceUtil {

  public static String getString(Context context, String key, String defValue) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
  }

  public static void putString(Context context, String key, String value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
  }
}
