package cn.net.i4u.app.nurse.lib.util;

import android.os.Environment;

import cn.net.i4u.app.nurse.lib.NurseApp;

import java.io.File;

public class SDCardFileUtils {

    /**
     * The app's external pictures folder ending with a separator, or null when external storage
     * is unavailable.
     */
    public static String getSDCardPathPhoto() {
        File dir = NurseApp.ringComponent().application().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
