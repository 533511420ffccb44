/*
 * Shows a QR code, generated from the given string, in a centered dialog that the back key cannot
 * close, and shows it as soon as the constructor runs. The close icon is one way out, and
 * dissmissDialog is public for callers. dissmissDialog recycles the bitmap, notifies the listener
 * and then dismisses, so no other state needs cleaning up.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.util.EncodingUtils;

/**
 * 描述: 显示二维码供扫描签名的dialog
 */
public class ScanSignDialog {
    private View mView;
    private Dialog dialog;
    private OnDialogClickListener clickListener;
    private Activity activity;
    private ImageView ivQrcode;
    private ImageView ivClose;
    /**
     * Keeps the generated QR bitmap so dissmissDialog can recycle it when the dialog closes.
     */
    private Bitmap mBitmap;

    public ScanSignDialog(Activity activity, String qrcode, OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        this.clickListener = dialogClickListener;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_scan_sign, null);
        ivQrcode = (ImageView) mView.findViewById(R.id.id_iv_dialog_qrcode);
        ivClose = (ImageView) mView.findViewById(R.id.id_iv_dialog_close);
        // The QR image is generated at a fixed 400 by 400 pixels, whatever size the dialog window
        // ends up.
        mBitmap = EncodingUtils.createQRCode(qrcode, 400, 400, null);
        ivQrcode.setImageBitmap(mBitmap);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissDialog();
            }
        });
        showDialog();
    }

    /**
     * The listener's onDissmissDialog runs before the dialog is actually dismissed. It runs on
     * every close path that goes through this method.
     */
    public void dissmissDialog() {
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        if (clickListener != null) {
            clickListener.onDissmissDialog();
        }
        dialog.dismiss();
    }

    private void showDialog() {
        // With cancelable false, the back key does nothing, so each close goes through the close
        // icon or an outside call to dissmissDialog.
        dialog.setCancelable(false);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The size is taken from the default display. On a 1920 by 1080 display the window becomes
        // 972 high (1080 × 0.9) and 672 wide (1920 × 0.35).
        p.height = (int) (d.getHeight() * 0.9);
        p.width = (int) (d.getWidth() * 0.35);
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    public interface OnDialogClickListener {
        void onDissmissDialog();
        void onPositiveClick();
    }

}
