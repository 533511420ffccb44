/*
 * Builds and immediately shows a centred, title-less dialog for ending an order, with four
 * caller-supplied string-resource texts, an editable remark and a tappable end time. The time
 * label starts at the construction moment. Tapping it opens a DateTimePopWindow, created once and
 * then reused, and confirming a time there rewrites the label. The confirm button dismisses the
 * dialog and passes the remark and the label text plus ':00' to OnDialogClickListener; cancel
 * dismisses and calls onNegitiveClick. Callers need no show call because the constructor ends by
 * displaying the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.util.DateUtil;

public class EndOrderDialog {

    private static final String TAG = EndOrderDialog.class.getSimpleName();

    private Activity activity;
    private Dialog dialog;
    private View mView;
    private LinearLayout layoutCancel;
    private LinearLayout layoutSure;
    private TextView tvTitle;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvTimeTitle;
    private TextView tvTime;
    private EditText etRemark;
    private OnDialogClickListener clickListener;
    private DateTimePopWindow mTimePicker;
    /**
     * One minute before construction; it seeds the time picker, and the first label adds the
     * minute back. For example, construction at 10:30:00 stores 10:29:00, and the label is
     * formatted from 10:30:00.
     */
    private long mCurrentMillSeconds = System.currentTimeMillis() - 60000L;


    /**
     * title, content1, content2 and contentTime are string resource ids, passed to
     * TextView.setText(int).
     */
    public EndOrderDialog(
            Activity activity,
            int title,
            int content1,
            int content2,
            int contentTime,
            OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        clickListener = dialogClickListener;
        dialog = new Dialog(activity, R.style.DialogStyle);
        // Must come before setContentView in showDialog, since requesting a window feature after
        // content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_end_order, null);
        layoutCancel = (LinearLayout) mView.findViewById(R.id.id_btn_cancel);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        tvTitle = (TextView)mView.findViewById(R.id.id_tv_dialog_title);
        tvContent1 = (TextView)mView.findViewById(R.id.id_tv_dialog_content1);
        tvContent2 = (TextView)mView.findViewById(R.id.id_tv_dialog_content2);
        tvTimeTitle = (TextView)mView.findViewById(R.id.id_tv_dialog_time_title);

        tvTitle.setText(title);
        tvContent1.setText(content1);
        tvContent2.setText(content2);
        tvTimeTitle.setText(contentTime);

        tvTime = (TextView) mView.findViewById(R.id.id_tv_end_time);
        etRemark = (EditText)mView.findViewById(R.id.id_et_order_remark);
        tvTime.setText(DateUtil.formateMillisToAllNoss(mCurrentMillSeconds + 60000L));

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before calling back, so the listener runs with the dialog
                // already closed.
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
                    // The time is the label text with ':00' appended, so it reflects the last
                    // picker confirmation or else the initial value; the remark may be an empty
                    // string.
                    clickListener.onPositiveClick(
                            etRemark.getEditableText().toString(),
                            tvTime.getText().toString() + ":00");
                }
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });

        showDialog();
    }

    private void createNewPlan() {


    }

    /**
     * Sized to full screen height and 70% of screen width, e.g. 1920 px wide gives (int)(1920*0.7)
     * = 1344 px; being cancelable, the back key closes it without either callback.
     */
    private void showDialog() {
        dialog.setCancelable(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = d.getHeight(); // 高度设置为屏幕高度
        p.width = (int) (d.getWidth() * 0.70); // 宽度设置为屏幕的0.7
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    public interface OnDialogClickListener {
        void onPositiveClick(String remark, String time);
        void onNegitiveClick();
    }

    /**
     * Creates the picker only on first use, passing the stored seed value for both time arguments;
     * later taps reuse the same instance and each confirmation rewrites the label.
     */
    private void showTimePicker() {
        if (mTimePicker == null) {
            mTimePicker = new DateTimePopWindow(activity, mCurrentMillSeconds, mCurrentMillSeconds, new DateTimePopWindow.OnPopDateSetListener() {
                @Override
                public void onPopSureClick(long millSeconds) {
                    tvTime.setText(DateUtil.formateMillisToAllNoss(millSeconds));
                }
            });
        }
        mTimePicker.showPopWindow(tvTime);
    }

}
