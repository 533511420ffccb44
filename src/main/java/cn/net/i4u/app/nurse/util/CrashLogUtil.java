package cn.net.i4u.app.nurse.util;

import android.content.Context;
import android.os.Build;

import cn.net.i4u.app.nurse.app.NurseApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps the text of an uncaught crash with NurseApplication.setCrashLog, then hands the crash on
 * to the handler that was installed before.
 */
public class CrashLogUtil implements Thread.UncaughtExceptionHandler {

  private static final CrashLogUtil INSTANCE = new CrashLogUtil();

  private Thread.UncaughtExceptionHandler mDefaultHandler;

  private CrashLogUtil() {
  }

  public static CrashLogUtil getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    if (Thread.getDefaultUncaughtExceptionHandler() != this) {
      mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(this);
    }
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    try {
      StringWriter writer = new StringWriter();
      writer.append(DateUtil.getCurrentTime()).append(" ").append(Build.MODEL)
          .append(" Android ").append(Build.VERSION.RELEASE).append(" ").append(thread.getName()).append('\n');
      ex.printStackTrace(new PrintWriter(writer));
      NurseApplication.getInstance().setCrashLog(writer.toString());
    } catch (Throwable ignored) {
      // Recording must never hide the original crash.
    }
    if (mDefaultHandler != null) {
      mDefaultHandler.uncaughtException(thread, ex);
    }
  }
}
