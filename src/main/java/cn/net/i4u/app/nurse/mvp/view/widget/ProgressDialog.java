/*
 * Wraps an Android Dialog built with a transparent style and an inflated layout, and exposes only
 * show, dismiss and cancelability. Outside touches never close it, while the back key does unless
 * setCancelable(false) is called.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.net.i4u.app.nurse.R;

/**
 * 透明背景的加载进度对话框
 */
public class ProgressDialog {

    private Dialog mMaterialDialog;

    public ProgressDialog(Context context) {
        mMaterialDialog = new Dialog(context, R.style.DialogStyleTransparent);
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_progress_dialog_layout, null);
        mMaterialDialog.setContentView(inflate);
        mMaterialDialog.setCanceledOnTouchOutside(false);
        mMaterialDialog.setCancelable(true);
    }

    public void setCancelable(boolean cancelable) {
        mMaterialDialog.setCancelable(cancelable);
    }

    public void showDialog() {
        mMaterialDialog.show();
    }

    public void dismissDialog() {
        mMaterialDialog.dismiss();
    }
}
