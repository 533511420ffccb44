package cn.net.i4u.app.nurse.lib.other;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.util.FileUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to a file in the cache folder "crash_diary", then hands it on to
 * the handler that was installed before.
 */
public class CrashDiary implements Thread.UncaughtExceptionHandler {
    private File mFolder;
    private Thread.UncaughtExceptionHandler mPreviousHandler;

    public void init(Context context) {
        mFolder = FileUtil.getDirectory(FileUtil.getExternalCacheDir(context), "crash_diary");
        mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(mFolder, "crash_" + time + ".txt")))) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException ignored) {
            // nothing more can be done while crashing
        }
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, throwable);
        }
    }
}
