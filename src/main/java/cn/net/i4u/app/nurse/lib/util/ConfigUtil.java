package cn.net.i4u.app.nurse.lib.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ConfigUtil {

    /**
     * The longer screen side in pixels, whatever the orientation.
     */
    public static int getScreenLongSide(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
