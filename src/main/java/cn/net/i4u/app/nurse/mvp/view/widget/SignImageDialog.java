/*
 * Shows an image loaded from imgUrl in a centered dialog that the back key or the close icon
 * dismisses. The constructor shows the dialog immediately, and the image is requested through the
 * app's image manager into the ImageView. No listener exists, so callers are not told when the
 * dialog closes.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.NurseApp;

/**
 * 描述: 显示图片的dialog
 */
public class SignImageDialog {
    private View mView;
    private Dialog dialog;
    private Activity activity;
    private ImageView imgSign;
    private ImageView imgClose;

    public SignImageDialog(Activity activity, String imgUrl) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_img, null);
        imgClose = (ImageView) mView.findViewById(R.id.id_img_cancel);
        imgSign = (ImageView) mView.findViewById(R.id.id_img_signature);
        // The image is requested before the dialog is shown, so the view target is ready when
        // loading completes.
        NurseApp.imageManager().loadNet(imgUrl,imgSign);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog();
    }

    private void showDialog() {
        dialog.setCancelable(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // On a 1920 by 1080 display the window is 756 high (1080 × 0.7) and 960 wide (1920 × 0.5).
        p.height = (int) (d.getHeight() * 0.7);
        p.width = (int) (d.getWidth() * 0.5);
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
