/*
 * Streams an HTTP response into a file under downloadPath on OkHttp's background thread and
 * reports progress after each chunk. One call and one cancelled flag are held per manager, so
 * cancel acts on the latest download. A failure after cancel is reported as cancel, and any other
 * failure as error.
 */
package cn.net.i4u.app.nurse.util.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the given folder with OkHttp. The listener is called on OkHttp's thread:
 * start, downloading(total bytes, bytes so far), then done, cancel or error.
 */
public class HttpDownloadManager extends BaseHttpDownloadManager {

  private final String downloadPath;
  private Call call;
  private boolean cancelled;

  public HttpDownloadManager(String downloadPath) {
    this.downloadPath = downloadPath;
  }

  @Override
  public void download(String url, String fileName, final OnDownloadListener callBack) {
    final File apk = new File(downloadPath, fileName);
    // Reset for each download, so a cancel of an earlier download does not mark this one as
    // cancelled.
    cancelled = false;
    callBack.start();
    call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        if (cancelled) {
          callBack.cancel();
        } else {
          callBack.error(e);
        }
      }

      @Override
      public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
          if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code());
          }
          // contentLength is -1 when the server sends no length, so max is then -1.
          int max = (int) body.contentLength();
          int progress = 0;
          byte[] buffer = new byte[8192];
          try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
              out.write(buffer, 0, len);
              progress += len;
              callBack.downloading(max, progress);
            }
          }
          callBack.done(apk);
        } catch (IOException e) {
          // The partial or empty file is removed on any failure, so done is the only path that
          // leaves a file behind.
          apk.delete();
          if (cancelled) {
            callBack.cancel();
          } else {
            callBack.error(e);
          }
        }
      }
    });
  }

  @Override
  public void cancel() {
    // Set before the call is cancelled, so the failure this causes is reported as cancel rather
    // than error.
    cancelled = true;
    if (call != null) {
      call.cancel();
    }
  }
}
