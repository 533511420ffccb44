/*
 * Static wrappers over android.util.Log that print only while one shared flag is on. The flag
 * starts off and affects every caller at once.
 */
package cn.net.i4u.app.nurse.lib.other;

import android.util.Log;

/**
 * App log, silent unless OtherConfig.setIsShowRingLog(true) (applied by NurseApp.create()).
 */
public class NurseLog {
    private static boolean sIsShowLog;

    public static void setIsShowLog(boolean isShowLog) {
        sIsShowLog = isShowLog;
    }

    public static void i(String tag, String msg) {
        if (sIsShowLog) {
            Log.i(tag, msg);
        }
    }

    /**
     * The two texts are joined with no separator.
     */
    public static void i(String tag, String msg, String more) {
        if (sIsShowLog) {
            Log.i(tag, msg + more);
        }
    }

    public static void d(String tag, String msg) {
        if (sIsShowLog) {
            Log.d(tag, msg);
        }
    }
}
