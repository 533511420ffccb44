/*
 * Shows a centered dialog that lists nurse workers and asks the user to pick one. The list is a
 * RecyclerView backed by a ChooseWorkerAdapter, and the adapter keeps track of the selection. The
 * constructor builds the dialog and shows it at once. The type string chooses the title, and on
 * confirm it decides which listener callback gets the selected worker. Confirm without a selection
 * shows a toast and keeps the dialog open.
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
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkerRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.ChooseWorkerAdapter;

import java.util.List;

/**
 * 更换护工，手动分配的对话框
 *
 */
public class ChangeWorkerDialog {
    private final static String TAG = ChangeWorkerDialog.class.getSimpleName();

    private Activity activity = null;//Activity

    /**
     * Compared with "change" in the constructor and in setSureResult, so it must not be null.
     */
    private String type = "";

    private Dialog dialog = null;//弹出框

    private View mView = null;
    private TextView tvTitle =null;
    private LinearLayout layoutCancel = null;//取消按钮
    private LinearLayout layoutSure = null;//确定按钮
    private LinearLayout layoutButtom = null;//按钮整体布局

    private ChooseWorkerAdapter mAdapter = null;
    private RecyclerView mRecyclerView = null;

    private OnDialogClickListener clickListener = null;//按键监听，自定义

    // 自定义的弹出框的OnItemClick接口
    public interface OnDialogClickListener {
        void onNegitiveClick();//取消按钮/监听

        void onPositiveClick(NurseWorkerRes res);//确定按钮/监听

        void onItemSelectClick(NurseWorkerRes res);//确定按钮/监听
    }

    /**
     * Building the object also shows the dialog. show() is only needed to show the same instance
     * again after it has been dismissed.
     */
    public ChangeWorkerDialog(Activity activity, String type, List<NurseWorkerRes> resList, OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        this.type = type;
        this.clickListener = dialogClickListener;

        // 初始化控件
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获取自定义Dialog布局中的控件
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_change_worker, null);

        tvTitle = (TextView) mView.findViewById(R.id.id_tv_pop_title);
        layoutButtom = (LinearLayout) mView.findViewById(R.id.id_ly_pop_btn_buttom);
        layoutCancel = (LinearLayout) mView.findViewById(R.id.id_btn_cancel);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.id_rv_nurse_worker);

        // The "change" type gets the select-new-worker title. Every other value gets the
        // manual-assignment title.
        if( type.equals("change")){
            tvTitle.setText(R.string.str_plan_change_select_new);
        }else{
            tvTitle.setText(R.string.str_plan_change_hand);
        }

        // 设置护工列表
        mAdapter = new ChooseWorkerAdapter(resList, null, activity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Cancel dismisses first and then notifies the listener, so the callback runs after the
        // dialog is closed.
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
                setSureResult();
            }
        });

        // 在构造函数就需要直接显示出来
        showDialog();
    }

    /**
     * 设置确定的结果，对单选框进行相应的操作
     */
    private void setSureResult() {
        // A position of -1 means nothing is selected. The method returns early, so the dialog
        // stays open and no callback fires.
        if (mAdapter.getSelectPosition() == -1) {
            ToastUtil.show("请选择护工！");
            return;
        }
        dialog.dismiss();
        if (clickListener != null) {
            // For "change" the selected worker goes to onItemSelectClick. For any other type, ""
            // included, the same worker goes to onPositiveClick.
            if( type.equals("change")){
                clickListener.onItemSelectClick(mAdapter.getItem(mAdapter.getSelectPosition()));
            }else{
                clickListener.onPositiveClick(mAdapter.getItem(mAdapter.getSelectPosition()));
            }
        }
    }

    /**
     * 创建dialog的内容
     */
    private void showDialog() {
        dialog.setCancelable(true);
        dialog.setContentView(mView);

        // The dialog is sized from the default display: full height and 70% of the width. For
        // example, a 1080-pixel-wide display gives a width of (int)(1080 * 0.7) = 756.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = display.getHeight();
        lp.width = (int) (display.getWidth() * 0.7);
        lp.alpha = 1f;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Reuses the same Dialog and adapter, so a selection made earlier still applies when the
     * dialog is shown again.
     */
    public void show() {
        dialog.show();
    }
}
