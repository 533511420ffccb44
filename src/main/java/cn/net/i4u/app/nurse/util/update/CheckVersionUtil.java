/*
 * Compares the server's version with the installed version name and opens a DownloadDialog when
 * the server's version is newer. showTip marks a user-requested check. It always shows the dialog
 * for a newer version and toasts when already current. Without showTip, a version the user chose
 * to skip, kept through getVersionSp, suppresses the dialog.
 */
package cn.net.i4u.app.nurse.util.update;

import android.content.Context;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.util.StringUtil;

public class CheckVersionUtil {

  private static final String TAG = CheckVersionUtil.class.getSimpleName();

  public static void checkVersion(Context context, VersionRes data,boolean showTip) {
    // Incomplete server data ends the check silently, with no toast even when showTip is set.
    if(data == null||data.getVersion() == null) {
      return;
     }
    String version = data.getVersion();
    if (StringUtil.isEmpty(version) || StringUtil.isEmpty(data.getUrl())) {
      return;
    }

    String versionName = ApkVersionCodeUtils.getVerName(context);

    // The server version comes first, so a positive result means it is newer, as in "1.3" vs
    // "1.2".
    int num = ApkVersionCodeUtils.compareVersion(version, versionName);
    String versionSp = NurseApplication.getInstance().getVersionSp();
    if (num > 0) {
      if(showTip){
        showVersionDialog(context, data.getVersion(), data.getUrl());
        return;
      }

      // No skipped version is recorded, so the prompt is shown.
      if(StringUtil.isEmpty(versionSp)){
        showVersionDialog(context, data.getVersion(), data.getUrl());
        return;
      }

      // A skip only suppresses that exact version string; a later release prompts again.
      if (!versionSp.equals(version)) {
        showVersionDialog(context, data.getVersion(), data.getUrl());
      }
    } else {
      // When the versions are equal or the installed one is newer, feedback appears only on a
      // manual check.
      if(showTip){
        ToastUtil.show(R.string.dialog_current_version_already_new);
      }
    }
  }

  /**
   * 显示版本更新通知对话框
   */
  private static void showVersionDialog(Context context, String version, String downLoadUrl) {
    DownloadDialog downLoadDialog = new DownloadDialog(context);
    downLoadDialog.showDownloadDialog(version, downLoadUrl);
  }
}
