package cn.net.i4u.app.nurse.lib.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The app's external cache folder, or its internal one when external storage is unavailable.
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * The folder name inside parent, created when missing.
     */
    public static File getDirectory(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
