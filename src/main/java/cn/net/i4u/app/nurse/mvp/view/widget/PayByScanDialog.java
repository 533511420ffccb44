/*
 * Shows a non-cancelable payment dialog with a title, text, header icon and a code image. The
 * image is either generated locally as a QR bitmap or loaded from a URL. The optional confirm
 * button and the close icon both go through dissmissDialog, which frees the generated bitmap,
 * calls the listener's onDissmissDialog and closes the window. The confirm path then also calls
 * onPositiveClick, so the listener hears about the dismissal first. The constructor displays the
 * dialog at once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.util.EncodingUtils;

public class PayByScanDialog {

    private Activity activity;
    private Dialog dialog;
    private View mView;
    private LinearLayout layoutSure;

    private ImageView ivTitle;
    private ImageView ivQrcode;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvContent;

    private OnDialogClickListener clickListener;
    /**
     * Set only when a QR string was given, and recycled in dissmissDialog.
     */
    private Bitmap mBitmap;

    public PayByScanDialog(Activity activity,
                           String title,
                           String content,
                           int resId,
                           String qrcode,
                           String url,
                           boolean hasButton,
                           OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        clickListener = dialogClickListener;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_pay, null);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        ivTitle = (ImageView)mView.findViewById(R.id.id_iv_dialog_title);
        ivQrcode = (ImageView)mView.findViewById(R.id.id_iv_dialog_qrcode);
        ivClose = (ImageView)mView.findViewById(R.id.id_iv_dialog_close);
        tvTitle = (TextView)mView.findViewById(R.id.id_tv_dialog_title);
        tvContent = (TextView)mView.findViewById(R.id.id_tv_dialog_content);

        tvTitle.setText(title);
        tvContent.setText(content);
        ivTitle.setImageResource(resId);
        // When hasButton is false the button is GONE, so it also takes no layout space.
        if (hasButton) {
            layoutSure.setVisibility(View.VISIBLE);
        } else {
            layoutSure.setVisibility(View.GONE);
        }
        // The qrcode string takes precedence over url; when both are null this code sets no image.
        if (qrcode != null) {
            // Encodes the string into a 400 by 400 bitmap, kept in mBitmap so dissmissDialog can
            // recycle it.
            mBitmap = EncodingUtils.createQRCode(qrcode, 400, 400, null);
            ivQrcode.setImageBitmap(mBitmap);
        } else if (url != null){
            NurseApp.imageManager().loadNet(url, ivQrcode);
        }

        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissDialog();
                if (clickListener != null) {
                    clickListener.onPositiveClick();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissDialog();
            }
        });

        showDialog();
    }

    /**
     * Public so callers can close the dialog themselves; the listener is notified on every call,
     * including the confirm path.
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
        // Not cancelable, so the back key does nothing and only the close icon, the confirm button
        // or a dissmissDialog call closes it.
        dialog.setCancelable(false);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 90% of screen height and 35% of screen width, e.g. a 1920x1080 landscape screen gives
        // 972 by 672 px.
        p.height = (int) (d.getHeight() * 0.9); // 高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.35); // 宽度设置为屏幕的0.35
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    public interface OnDialogClickListener {
        void onPositiveClick();
        void onDissmissDialog();
    }
}
