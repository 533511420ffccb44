/*
 * Shows a message as a short Android toast over the given context.
 */
package cn.net.i4u.app.nurse.lib.util;

import android.content.Context;
import android.widget.Toast;

public class TipsUtil {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
