/*
 * Shows a non-cancelable dialog with one text field and passes the field's raw text to the
 * listener when the confirm button is pressed. The close icon dismisses without any callback, so
 * the caller is not told about a cancel. The constructor displays the dialog.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.i4u.app.nurse.R;

public class PayConfirmDialog {

    private Activity activity;
    private Dialog dialog;
    private View mView;
    private LinearLayout layoutSure;

    private ImageView ivClose;
    private EditText etValue;


    private OnDialogClickListener clickListener;

    public PayConfirmDialog(Activity activity,
                            OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        clickListener = dialogClickListener;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_pay_confirm, null);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        etValue = (EditText) mView.findViewById(R.id.id_et_recharge_value);
        ivClose = (ImageView)mView.findViewById(R.id.id_iv_dialog_close);

        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickListener != null) {
                    // The text is passed unparsed and unchecked: an empty field gives an empty
                    // string, and any conversion is left to the listener.
                    clickListener.onPositiveClick(etValue.getText().toString());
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
        // Only the two buttons can close it because cancelable is false; the size is 90% of screen
        // height by 35% of screen width.
        dialog.setCancelable(false);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.9); // 高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.35); // 宽度设置为屏幕的0.35
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * The only callback; the close icon has none.
     */
    public interface OnDialogClickListener {
        void onPositiveClick(String content);
    }
}
