/*
 * A non-cancelable dialog first asks whether to update. On confirm, it switches to a progress
 * layout and downloads the APK with HttpDownloadManager into the app's external downloads
 * directory. Download callbacks only post messages to progressHandler. The handler updates the
 * progress views, dismisses the dialog and installs the file, or shows a failure toast. Declining
 * records the version as skipped so automatic checks stop prompting for it.
 */
package cn.net.i4u.app.nurse.util.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;

public class DownloadDialog {


  private Context mContext;
  private Dialog dialog;
  private LinearLayout lyDownload, lyUpdate;
  private ProgressBar progressBar;
  private TextView textView, textView2;
  private String url, version;
  private LinearLayout lyUpdateYes;
  private TextView tvUpdateNo;

  /**
   * Only stores the context; showDownloadDialog must run before the view fields used by the
   * handler exist.
   */
  public DownloadDialog(Context context) {
    mContext = context;
  }

  /**
   * 下载对话框
   *
   * @param downloadUrl 下载url
   */
  public void showDownloadDialog(String version, String downloadUrl) {
    this.version = version;
    this.url = downloadUrl;
    // The view fields are assigned here, and setProgressBar and isShow rely on them.
    dialog = new Dialog(mContext, R.style.DialogStyleTransparent);
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_download, null);
    lyUpdate = view.findViewById(R.id.id_ly_update);
    tvUpdateNo = view.findViewById(R.id.id_tv_update_no);
    lyUpdateYes = view.findViewById(R.id.id_ly_update_yes);
    lyDownload = view.findViewById(R.id.id_ly_download);
    progressBar = view.findViewById(R.id.id_download_progressBar);
    textView = view.findViewById(R.id.id_download_title);
    textView2 = view.findViewById(R.id.id_download_size);

    lyUpdateYes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The same dialog swaps its prompt layout for the progress layout instead of opening a new
        // one.
        lyUpdate.setVisibility(View.GONE);
        lyDownload.setVisibility(View.VISIBLE);
        downloadApk(version, downloadUrl);
      }
    });

    tvUpdateNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        //暂不更新的不再提示。
        NurseApplication.getInstance().setVersionSp(version);
      }
    });

    dialog.setContentView(view);
    // With both flags off, neither back nor an outside touch closes the dialog; only the buttons
    // or the download outcome do.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    dialog.show();

  }

  @SuppressLint("HandlerLeak")
  private Handler progressHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 2://下载中
          if (isShow()) {
            // arg1 carries the total size and arg2 the bytes downloaded, matching obtainMessage(2,
            // max, progress).
            setProgressBar(msg.arg1, msg.arg2);
          }
          break;
        case 3://下载完成
          if (isShow()) {
            dialog.dismiss();
          }
          File filepath = (File) msg.obj;
          // Installation proceeds even if the dialog is no longer showing.
          installApp(filepath);
          break;
        case 5://下载失败
          if (isShow()) {
            dialog.dismiss();
            // The failure toast appears only while the dialog is still showing.
            ToastUtil.show(R.string.str_download_failed);
          }
          break;
      }
    }
  };

  /**
   * 设置进度条
   *
   * @param total    总共大小
   * @param progress 下载大小
   */
  private void setProgressBar(int total, int progress) {

    if (progressBar != null && textView != null && textView2 != null) {
      // Float division avoids integer truncation; for example, 512 of 2048 bytes gives 25.
      int percent = (int) ((progress / (total * 1.0f)) * 100);
      progressBar.setProgress(percent);
      textView.setText(percent + "%");

      // Byte counts become megabytes, so 5,242,880 bytes gives 5.0. The format prints one decimal
      // with grouping, as in "5.0MB/12.5MB".
      float totalMB = total / (float) 1024 / (float) 1024;
      float progressMB = progress / (float) 1024 / (float) 1024;
      DecimalFormat decimalFormat = new DecimalFormat("###,##0.0");
      textView2.setText(decimalFormat.format(progressMB) + "MB/" + decimalFormat.format(totalMB) + "MB");
    }

  }

  /**
   * 隐藏对话框
   */
  private void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * 对话框是否显示
   */
  private boolean isShow() {
    if (dialog != null) {
      return dialog.isShowing();
    }
    return false;
  }

  private void downloadApk(String version, String downUrl) {

    File filepath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    // Creates the app-specific downloads directory if it does not exist yet.
    if (!filepath.exists()) filepath.mkdirs();

    HttpDownloadManager mDownloadManager = new HttpDownloadManager(filepath.getAbsolutePath());
    // The file name is built from the version, as in "1.3_i4u_dashboard_.apk".
    mDownloadManager.download(downUrl, version + "_i4u_dashboard_.apk", new OnDownloadListener() {
      @Override
      public void start() {
        // Each callback only posts a message code; handling happens in progressHandler.
        progressHandler.sendEmptyMessage(1);
      }

      @Override
      public void downloading(int max, int progress) {
        Message msg = progressHandler.obtainMessage(2, max, progress);
        msg.sendToTarget();
      }

      @Override
      public void done(File apk) {
        Message msg = progressHandler.obtainMessage(3, apk);
        msg.sendToTarget();
      }

      @Override
      public void cancel() {
        progressHandler.sendEmptyMessage(4);
      }

      @Override
      public void error(Exception e) {
        progressHandler.sendEmptyMessage(5);
      }
    });

  }

  /**
   * 安装APK文件
   */
  private void installApp(File file) {
    // Clears the skipped version before installing, so a later release is not suppressed by an old
    // skip.
    NurseApplication.getInstance().setVersionSp("");
    // The authority is this package name plus ".file_provider" and is passed to ApkUtil with the
    // file.
    String authority = mContext.getApplicationInfo().packageName + ".file_provider";
    ApkUtil.installApk(mContext, authority, file);
  }
}
