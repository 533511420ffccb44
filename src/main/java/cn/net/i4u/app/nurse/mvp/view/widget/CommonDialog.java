/*
 * Shows a confirm dialog with a title, optional content text, an optional cancel button and a
 * confirm button. The constructor fills in the text, wires both buttons and shows the dialog at
 * once, so creating the object is enough to display it. Each button dismisses the dialog before
 * calling the matching listener method.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.util.StringUtil;

/**
 * 公用对话框
 *
 */
public class CommonDialog {

    private Activity activity = null;//Activity
    private Dialog dialog = null;//弹出框

    private View mView = null;
    private LinearLayout layoutCancel = null;//取消按钮
    private LinearLayout layoutSure = null;//确定按钮
    private TextView tvCancel = null;//取消按钮文本
    private TextView tvSure = null;//确定按钮文本

    private TextView tvTitle = null;
    private TextView tvContent = null;

    /**
     * May be null. The buttons then just close the dialog.
     */
    private OnDialogClickListener clickListener = null;//按键监听，自定义

    // 自定义的弹出框的OnItemClick接口
    public interface OnDialogClickListener {
        void onNegitiveClick();//取消按钮/监听

        void onPositiveClick();//确定按钮/监听
    }

    /**
     * When hasCancel is false, the dialog can be closed with the confirm button, or with back
     * since it is cancelable; closing it with back calls neither callback.
     */
    public CommonDialog(Activity activity, String title, String content, boolean hasCancel, OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        this.clickListener = dialogClickListener;

        // 初始化控件
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获取自定义Dialog布局中的控件
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_common, null);


        layoutCancel = (LinearLayout) mView.findViewById(R.id.id_btn_cancel);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        tvCancel = (TextView) mView.findViewById(R.id.id_tv_dialog_cancel);
        tvSure = (TextView) mView.findViewById(R.id.id_tv_dialog_sure);

        tvTitle = (TextView) mView.findViewById(R.id.id_tv_dialog_title);
        tvContent = (TextView) mView.findViewById(R.id.id_tv_dialog_content);


        // Empty content hides the content view entirely, so the title and buttons close up. The
        // text is still set below, which has no visible effect while the view is hidden.
        if(StringUtil.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        tvContent.setText(content);


        // 是否显示取消按钮
        if (hasCancel) {
            layoutCancel.setVisibility(View.VISIBLE);
        } else {
            layoutCancel.setVisibility(View.GONE);
        }


        // Dismissal comes first, so the listener runs with the dialog already closed. Confirm
        // follows the same order.
        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onNegitiveClick();
                }
            }
        });
        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onPositiveClick();
                }
            }
        });

        // 在构造函数就需要直接显示出来
        showDialog();
    }

    /**
     * 创建dialog的内容
     */
    private void showDialog() {
        // Back-key cancellation is allowed, but no cancel or dismiss listener is set, so it
        // reaches neither listener method.
        dialog.setCancelable(true);
        dialog.setContentView(mView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The size is a fraction of the default display. For example, 1920 x 1080 pixels gives a
        // height of 768 and a width of 540.
        lp.height = (int) (display.getHeight() * 0.4);
        lp.width = (int) (display.getWidth() * 0.5);
        lp.alpha = 1f;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }
}
