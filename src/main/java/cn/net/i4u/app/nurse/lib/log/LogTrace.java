package cn.net.i4u.app.nurse.lib.log;

import android.util.Log;

/**
 * Logs a message together with the method it comes from.
 */
public class LogTrace {

    public static void i(String tag, String method, String msg) {
        Log.i(tag, method + " : " + msg);
    }

    public static void e(String tag, String method, String msg) {
        Log.e(tag, method + " : " + msg);
    }
}
