/*
 * Builds and immediately shows a centered dialog for choosing one of the given PkgsRes entries and
 * a restart time. The default time comes from setPkgStartTime, and tapping the time label opens a
 * DateTimePopWindow whose choice replaces the label text. Each button dismisses the dialog first
 * and then reports to OnDialogClickListener. Confirm passes the selected position and the label
 * text with seconds appended; the other two callbacks carry no data.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.PlanChooseAdapter;
import cn.net.i4u.app.nurse.util.DateUtil;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.Date;
import java.util.List;

public class RestartOrderDialog {

    private static final String TAG = RestartOrderDialog.class.getSimpleName();

    private Activity activity;

    private View mView;

    private RecyclerView mRecyclerView;

    private Dialog dialog;

    private PlanChooseAdapter mAdapter;

    private LinearLayout layoutSure;
    private LinearLayout layoutCancel;

    private TextView tvTime, tvAdd;

    private DateTimePopWindow mTimePicker;

    /**
     * The base instant in epoch milliseconds: the later of the first entry's end time and today's
     * midnight. It is set once and is not changed by the time picker.
     */
    private long mCurrentMillSeconds;

    private OnDialogClickListener clickListener;

    public RestartOrderDialog(Activity context, List<PkgsRes> entitys, OnDialogClickListener dialogClickListener) {
        this.activity = context;
        this.clickListener = dialogClickListener;

        // Must run before tvTime is set, because the default label derives from
        // mCurrentMillSeconds. With an empty list the value is today's midnight.
        setPkgStartTime(entitys);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_pkgs, null);

        layoutCancel = mView.findViewById(R.id.id_btn_cancel);
        layoutSure = mView.findViewById(R.id.id_btn_sure);
        tvAdd = mView.findViewById(R.id.id_tv_add_new_plan);
        tvTime = mView.findViewById(R.id.id_tv_restart_time);
        // 默认重启时间为起始时间后一分钟
        tvTime.setText(DateUtil.formateMillisToAllNoss(mCurrentMillSeconds + 60000));

        mRecyclerView = mView.findViewById(R.id.id_rv_nurse_plan);

        mAdapter = new PlanChooseAdapter(entitys, null, activity);
        // Preselects the first entry, so confirming without touching the list reports position 0.
        mAdapter.setSelectPosition(0);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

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
                    // ":00" is appended to the label text, so the chosen minute is reported with
                    // zero seconds.
                    clickListener.onPositiveClick(mAdapter.getSelectPosition(), tvTime.getText().toString() + ":00");
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.createNewPlanClick();
                }
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        // Constructing the object is enough to show the dialog; callers have no separate show
        // method to call.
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
        // Full display height, and 70% of the display width truncated to an int, e.g. a width of
        // 1080 px gives 756 px.
        p.height = d.getHeight();
        p.width = (int) (d.getWidth() * 0.7);
        p.alpha = 1.0f;

        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * Only the first entry's end time is considered, and ":00" is appended to it before parsing.
     * If that time is not after today's midnight, or the list is empty, midnight today is used
     * instead.
     */
    private void setPkgStartTime(List<PkgsRes> entitys) {
        if (!StringUtil.isEmpty(entitys)) {
            String endTime = entitys.get(0).getEndTime();
            Date dateEnd = DateUtil.formatStrDateTime(endTime + ":00");

            String currentDate = DateUtil.getCurrentTimeYMD() + " 00:00:00";
            Date date = DateUtil.formatStrDateTime(currentDate);

            if (dateEnd.after(date)) {
                mCurrentMillSeconds = dateEnd.getTime();
            } else {
                mCurrentMillSeconds = date.getTime();
            }
        } else {
            mCurrentMillSeconds = DateUtil.formatStrDateTime(DateUtil.getCurrentTimeYMD() + " 00:00:00").getTime();
        }
    }

    private void showTimePicker() {
        // Created on the first tap and reused afterward, so it keeps the arguments it was given
        // then; both time arguments are mCurrentMillSeconds.
        if (mTimePicker == null) {
            mTimePicker = new DateTimePopWindow(activity, mCurrentMillSeconds, mCurrentMillSeconds,
                    new DateTimePopWindow.OnPopDateSetListener() {
                        @Override
                        public void onPopSureClick(long millSeconds) {
                            // Only the label changes here; mCurrentMillSeconds stays at its
                            // default.
                            tvTime.setText(DateUtil.formateMillisToAllNoss(millSeconds));
                        }
                    });
        }
        mTimePicker.showPopWindow(tvTime);
    }


    public interface OnDialogClickListener {
        void onNegitiveClick();

        void onPositiveClick(int position, String time);

        void createNewPlanClick();
    }
}
