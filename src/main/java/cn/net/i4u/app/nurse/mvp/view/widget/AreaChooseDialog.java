/*
 * Shows a dialog that lists areas with a search box and reports the area the user picks; the
 * dialog appears as soon as it is constructed. mDataList keeps the full list given to the
 * constructor, while the adapter shows a filtered list that filterListData rebuilds after every
 * text change. Selection starts at -1, meaning none, and tapping a row selects it. Confirm
 * dismisses the dialog and passes that row's id and name, but only when something is selected.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.AreaBedChooseAdapter;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AreaChooseDialog {
    private static final String TAG = AreaChooseDialog.class.getSimpleName();
    private Activity activity;
    private Dialog dialog;
    private View mView;
    private LinearLayout layoutCancel;
    private LinearLayout layoutSure;
    private RecyclerView mRecyclerView;
    private EditText etKey;
    private AreaBedChooseAdapter mAdapter;

    private OnDialogClickListener clickListener;
    private List<NameIdRes> mDataList;
    public interface OnDialogClickListener {
        void onNegitiveClick();

        void onPositiveClick(String id, String name);
    }

    public AreaChooseDialog(Activity activity, List<NameIdRes> dataList, OnDialogClickListener onClickListener) {
        this.activity = activity;
        this.clickListener = onClickListener;
        this.mDataList = dataList;
        // The adapter is given mList, a separate list holding the same items, not mDataList
        // itself; mDataList has to stay complete because every filter pass reads from it.
        List<NameIdRes> mList = new ArrayList<>();
        mList.addAll(dataList);
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_area_choose, null);
        layoutCancel = (LinearLayout) mView.findViewById(R.id.id_btn_cancel);
        layoutSure = (LinearLayout) mView.findViewById(R.id.id_btn_sure);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.id_rv_areas);
        etKey = (EditText) mView.findViewById(R.id.id_et_areas);

        mAdapter = new AreaBedChooseAdapter(mList, rvItemClickArea,activity);
        // -1 marks no selection, so a confirm tap before any row is chosen reports nothing.
        mAdapter.setSelectPosition(-1);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));



        etKey.addTextChangedListener(textWatcher);

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(clickListener != null)
                {
                    clickListener.onNegitiveClick();
                }
            }
        });

        layoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes on confirm even when nothing is selected, and in that case the
                // listener is simply not called, unlike cancel, which calls onNegitiveClick.
                if(clickListener != null && mAdapter.getSelectPosition() >= 0)
                {
                    clickListener.onPositiveClick(mAdapter.getSelectItem().getId(),
                            mAdapter.getSelectItem().getName());
                }
            }
        });

        showDialog();
    }

    /**
     * Refiltering runs in afterTextChanged, once the edit has been applied, so s holds the whole
     * new search text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            filterListData(s.toString());
            LogTrace.i(TAG,"afterTextChanged",s.toString());
        }
    };

    /**
     * Rebuilds the visible list from mDataList using a case-sensitive substring match on getName,
     * and shows the whole list when StringUtil.isEmpty accepts the key. For example, the key "3"
     * over the names "Ward 3", "Ward 13" and "ICU" keeps the first two.
     */
    private void filterListData(String key){
        List<NameIdRes> listRes = new ArrayList<>();
        // The selection is cleared first because positions index the filtered list, and a kept
        // index of 1 could point at a different area once the list changes.
        mAdapter.setSelectPosition(-1);
        if (StringUtil.isEmpty(key)) {
            mAdapter.removeAll();
            listRes.addAll(mDataList);
            mAdapter.replaceData(listRes);
        } else {

            // Matches keep their original order, since the loop walks mDataList from front to
            // back.
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getName().contains(key)) {
                    listRes.add(mDataList.get(i));
                }
            }
            mAdapter.removeAll();
            mAdapter.replaceData(listRes);
        }
    }




    private AreaBedChooseAdapter.OnRVItemClickListener rvItemClickArea = new AreaBedChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(NameIdRes res, int postion) {
            mAdapter.setSelectPosition(postion);


        }
    };

    /**
     * Sized like AreaBedDialog but narrower, at 90% of the display height and 50% of its width;
     * for example, a 1920x1200 display gives a window 960 wide and 1080 high.
     */
    private void showDialog() {
        dialog.setCancelable(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.9);
        p.width = (int) (d.getWidth() * 0.5);
        p.alpha = 1.0f;
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
