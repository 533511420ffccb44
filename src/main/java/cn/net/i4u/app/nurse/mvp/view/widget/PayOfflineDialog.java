/*
 * Shows a non-cancelable dialog whose body is rendered from an HTML string under a caller-chosen
 * header icon. Confirm dismisses and then calls onPositiveClick; the close icon dismisses without
 * a callback. The dialog appears as soon as it is constructed.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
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

public class PayOfflineDialog {

    private Activity activity;
    private Dialog dialog;
    private View mView;
    private LinearLayout layoutSure;

    private ImageView ivTitle;
    private ImageView ivClose;
    private TextView tvContent;

    private OnDialogClickListener clickListener;

    public PayOfflineDialog(Activity activity,
                            String content,
                           int resId,
                           OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        clickListener = dialogClickListener;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_pay_offline, null);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        ivTitle = (ImageView)mView.findViewById(R.id.id_iv_dialog_title);
        ivClose = (ImageView)mView.findViewById(R.id.id_iv_dialog_close);
        tvContent = (TextView)mView.findViewById(R.id.id_tv_dialog_content);

        // content is parsed as HTML, so tags in it such as bold or line breaks are styled rather
        // than shown as literal text.
        tvContent.setText(Html.fromHtml(content));
        ivTitle.setImageResource(resId);
        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so the listener runs after the dialog has closed.
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onPositiveClick();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        showDialog();
    }

    private void showDialog() {
        // The back key cannot close it; the window is 90% of screen height and half the screen
        // width, e.g. 1920 px wide gives 960 px.
        dialog.setCancelable(false);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.9); // 高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.5); // 宽度设置为屏幕的0.5
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    public interface OnDialogClickListener {
        void onPositiveClick();
    }
}
