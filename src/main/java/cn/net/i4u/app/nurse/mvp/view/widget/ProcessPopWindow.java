/*
 * Shows a full-height popup, centered over the activity, that lists NurseProcessItemRes items
 * under a search field with cancel and confirm buttons. Typing rebuilds the adapter's list from
 * mDataList, the full list passed to the constructor, keeping the items whose content contains the
 * text. Confirming collects the checked items among those currently listed, gives each a
 * 00:00–00:15 span and passes them to OnPopClickListener before dismissing. showPopWindow dims the
 * activity window, and the dismiss listener undoes that whichever way the popup closes.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.ProcessChooseAdapter;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProcessPopWindow extends PopupWindow {

    private static final String TAG = ProcessPopWindow.class.getSimpleName();

    private Activity activity;

    private View mMenuView;
    private RecyclerView mRecyclerView;
    private LinearLayout llayoutCancel;
    private LinearLayout llayoutSure;

    private ProcessChooseAdapter mAdapter;

    private OnPopClickListener clickListener;

    /**
     * The caller's full list. Filtering always reads from it, never from the adapter, so clearing
     * the search brings every item back.
     */
    private List<NurseProcessItemRes> mDataList;

    private EditText etKey;

    @SuppressLint("InflateParams")
    public ProcessPopWindow(Activity context, List<NurseProcessItemRes> dataList, OnPopClickListener itemsOnClick) {
        super(context);

        this.activity = context;
        this.clickListener = itemsOnClick;
        this.mDataList = dataList;
        // The adapter gets its own ArrayList copy, so removeAll and replaceData on the adapter
        // side work on a different list object than mDataList.
        ArrayList<NurseProcessItemRes> items = new ArrayList<>();
        items.addAll(dataList);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pop_process, null);

        mRecyclerView = mMenuView.findViewById(R.id.id_rv_nurse_process);

        llayoutCancel = mMenuView.findViewById(R.id.id_btn_pop_cancel);
        llayoutSure = mMenuView.findViewById(R.id.id_btn_pop_sure);
        etKey = mMenuView.findViewById(R.id.id_et_process);

        mAdapter = new ProcessChooseAdapter(items, rvItemClickListener, activity);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        llayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llayoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, while the adapter still holds the
                // filtered list that getSelectList reads.
                if (clickListener != null)
                    clickListener.onPopSureClick(getSelectList());
                dismiss();
            }
        });

        etKey.addTextChangedListener(textWatcher);

        //add content view
        this.setContentView(mMenuView);
        // The popup hosts an EditText, so the window resizes for the soft keyboard and is made
        // focusable so the field can take input.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x00000000);

        this.setBackgroundDrawable(dw);
        // A touch outside the content dismisses the popup, which then goes through the same
        // dismiss listener as the buttons.
        this.setOutsideTouchable(true);

        // Every dismissal path (cancel, confirm, outside touch) ends here, so the dim set by
        // showPopWindow is undone each time.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                restoreView();
            }
        });
    }

    private ProcessChooseAdapter.OnRVItemClickListener rvItemClickListener = new ProcessChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(NurseProcessItemRes entity, int position) {
        }
    };

    /**
     * Rebuilds the visible list from mDataList. Blank text restores everything; otherwise only
     * items whose content contains s are kept. The match is a case-sensitive substring test, e.g.
     * "Wash" keeps "Wash hands" but not "wash hands".
     */
    private void filterListData(String s) {
        ArrayList<NurseProcessItemRes> items = new ArrayList<>();
        if (StringUtil.isEmpty(s)) {
            mAdapter.removeAll();
            items.addAll(mDataList);
            mAdapter.replaceData(items);
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getContent().contains(s)) {
                    items.add(mDataList.get(i));
                }
            }

            // The kept entries are the same objects held in mDataList, so whatever select flag an
            // item carries stays with it when it is hidden and shown again.
            mAdapter.removeAll();
            mAdapter.replaceData(items);
        }
    }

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
            LogTrace.i(TAG, "afterTextChanged", s.toString());
        }
    };

    /**
     * Returns only the checked items in the adapter's current list, so a checked item hidden by
     * the active filter is left out. Each returned item is changed in place: its begin and end
     * times become 00:00 and 00:15, replacing any earlier values.
     */
    private ArrayList<NurseProcessItemRes> getSelectList() {
        ArrayList<NurseProcessItemRes> resList = (ArrayList) mAdapter.getDataList();

        ArrayList<NurseProcessItemRes> selectList = new ArrayList<>();

        for (int i = 0; i < resList.size(); i++) {
            if (resList.get(i).isSelect()) {
                resList.get(i).setBeginTime("00:00");
                resList.get(i).setEndTime("00:15");
                selectList.add(resList.get(i));
            }
        }
        return selectList;
    }

    /**
     * 居中显示护理操作选择窗口，并调暗背景
     */
    public void showPopWindow(View parent) {
        // Lowers the activity window's alpha to 0.7 and adds FLAG_DIM_BEHIND; restoreView resets
        // both when the popup closes.
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the checked, time-stamped items when confirm is pressed. It is not called on cancel
     * or on an outside dismissal.
     */
    public interface OnPopClickListener {
        void onPopSureClick(ArrayList<NurseProcessItemRes> selectList);
    }
}
