/*
 * Contract for starting a listener-reported file download and cancelling it.
 */
package cn.net.i4u.app.nurse.util.update;

public abstract class BaseHttpDownloadManager {

  public abstract void download(String url, String fileName, OnDownloadListener callBack);

  public abstract void cancel();

}
