/*
 * Lets the user enter a patient's admission number, name, age and sex, or edit an existing record.
 * The constructor inflates the views, fills them from res when it is non-null, builds the three
 * sex tabs, wires the buttons and shows the dialog. The chosen sex is kept in a field that the tab
 * callback updates. Confirm checks that the number and the name are both filled in, then dismisses
 * the dialog and passes the four strings to the listener. Cancel dismisses and calls
 * onNegitiveClick.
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
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;

import com.zhl.tabindicatorview.bean.TabItem;
import com.zhl.tabindicatorview.view.TabIndicatorView;
import com.zhl.tabindicatorview.view.TabItemView;

import java.util.ArrayList;

/**
 * 病人入院信息编辑
 */

public class SickInEditDialog {
    private static final String TAG = SickInEditDialog.class.getSimpleName();
    private View mView;
    private Dialog dialog;
    private OnDialogClickListener clickListener;
    /**
     * A null value means a new admission. A non-null value means edit mode, and its values
     * pre-fill the fields.
     */
    private BedSickItemRes bedRes;
    private Activity activity;
    private EditText etCode;
    private EditText etName;
    private EditText etAge;
    private LinearLayout layoutCancel;
    private LinearLayout layoutSure;
    private TextView tvTitle;
    private TabIndicatorView indicatorView;
    /**
     * Holds "M", "W" or "", set only by the tab check callback; it starts empty, so it is sent as
     * "" unless that callback has run.
     */
    private String sex = "";

    public SickInEditDialog(Activity activity, BedSickItemRes res, OnDialogClickListener dialogClickListener) {
        this.activity = activity;
        this.clickListener = dialogClickListener;
        this.bedRes = res;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_sick_in, null);
        layoutCancel = (LinearLayout) mView.findViewById(R.id.id_btn_cancel);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        etCode = (EditText) mView.findViewById(R.id.id_et_sick_code);
        etName = (EditText) mView.findViewById(R.id.id_et_sick_name);
        etAge = (EditText) mView.findViewById(R.id.id_et_sick_age);
        tvTitle = (TextView) mView.findViewById(R.id.id_tv_dialog_title);
        indicatorView = (TabIndicatorView) mView.findViewById(R.id.id_tab_indicator_view);
        initSickData();
        initIndicatorView();
        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (clickListener != null) {
                    // The dialog is dismissed before the listener is told, so the callback runs
                    // with the dialog already closing.
                    clickListener.onNegitiveClick();
                }
            }
        });
        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only once submitData's checks pass. Nothing is submitted when
                // no listener is set.
                if (clickListener != null) {
                    submitData();//此处提交数据
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog();
    }


    /**
     * Only emptiness is checked, so whitespace-only text passes; age is not checked and may be
     * sent as "". If both the number and the name are empty, only the number toast shows, because
     * the first check returns early.
     */
    private void submitData() {
        if (etCode.getEditableText().toString().length() == 0) {
            ToastUtil.show("请输入住院号！");
            return;
        }
        if (etName.getEditableText().toString().length() == 0) {
            ToastUtil.show("请输入姓名！");
            return;
        }
        dialog.dismiss();
        // The arguments go in the order code, name, sex, age, which matches the parameter order of
        // onPositiveClick.
        clickListener.onPositiveClick(etCode.getEditableText().toString(),etName.getEditableText().toString(),
                sex,etAge.getEditableText().toString());
    }

    public interface OnDialogClickListener {
        /**
         * Dialog 点中 确定按钮后
         */
        void onPositiveClick(String code, String name, String sex, String age);

        /**
         * Dialog 点中 取消按钮后
         */
        void onNegitiveClick();
    }


    private void showDialog() {
        // Cancelable true lets the back key close the dialog, and that path calls neither listener
        // method.
        dialog.setCancelable(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window takes the full display height and half its width. On a 1920 by 1080 display
        // that is 1080 high and 960 wide.
        p.height = d.getHeight();
        p.width = (int) (d.getWidth() * 0.5);
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * The title depends only on whether bedRes is null: edit title when present, admission title
     * otherwise. The fields are left as the layout defines them when it is null.
     */
    private void initSickData() {
        if (bedRes != null) {
            etCode.setText(bedRes.getCode());
            etName.setText(bedRes.getUserName());
            etAge.setText(bedRes.getAge());
            tvTitle.setText(R.string.str_bed_op_edit);
        } else {
            tvTitle.setText(R.string.str_bed_op_in_sick);
        }

    }

    /**
     * Builds three tabs at positions 0, 1 and 2. The listener maps each position to the sex code
     * used in submitData.
     */
    private void initIndicatorView(){
        ArrayList<TabItem> tabItems = new ArrayList<>();
        TabItem item = new TabItem();
        item.title = "男";
        item.position = 0;
        tabItems.add(item);
        item = new TabItem();
        item.title = "女";
        item.position = 1;
        tabItems.add(item);
        item = new TabItem();
        item.title = "未知";
        item.position = 2;
        tabItems.add(item);
        indicatorView.initTabs(tabItems, new TabIndicatorView.OnTabItemCheckListener() {
            @Override
            public void onTabItemCheck(TabItemView tabView, int position) {
                LogTrace.i(TAG,"onTabItemCheck","position="+position);
                // Position 2 ("未知") and any other position clear sex to "".
                if (position==0) {
                    sex="M";
                }else if (position==1) {
                    sex="W";
                }else {
                    sex="";
                }
            }
        });
        // A tab is preselected only when the existing sex is exactly "M" or "W". Any other value,
        // or a null bedRes, leaves setDefaultCheckedPos uncalled.
        if (bedRes!=null) {
            if ("M".equals(bedRes.getSex())) {
                indicatorView.setDefaultCheckedPos(0);
            }else if ("W".equals(bedRes.getSex())) {
                indicatorView.setDefaultCheckedPos(1);
            }
        }
    }
}
