/*
 * Callbacks a downloader reports: start, progress against a total, the finished file, cancellation
 * and failure.
 */
package cn.net.i4u.app.nurse.util.update;

import java.io.File;

public interface OnDownloadListener {

  void start();

  void downloading(int max, int progress);//下载进度

  void done(File apk);

  void cancel();

  void error(Exception e);
}
