/*
 * Shows a full-height popup below an anchor view that lists areas with a search box, and hands the
 * tapped area to a listener. The constructor only builds the popup; showPopWindow displays it and
 * dims the activity window, and the dismiss listener set in the constructor removes the dimming
 * through restoreView. Typing rebuilds the visible list from the full mDataList. Tapping a row
 * closes the popup before reporting that row, so there is no separate confirm step.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.ConfigUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.AreasChooseAdapter;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AreasPopWindow extends PopupWindow {
    private static final String TAG = AreasPopWindow.class.getSimpleName();
    private Activity activity;
    private View mMenuView;
    private RecyclerView mRecyclerView;
    private EditText etKey;
    private AreasChooseAdapter mAdapter;

    private OnPopClickListener clickListener;
    private List<AreaRes> mDataList;
    public interface OnPopClickListener {
        void onPopSureClick(AreaRes res);
    }

    @SuppressLint("InflateParams")
    public AreasPopWindow(Activity activity, List<AreaRes> dataList, OnPopClickListener onClickListener) {
        super(activity);
        this.activity = activity;
        this.clickListener = onClickListener;
        this.mDataList = dataList;
        // The adapter gets mList, a separate list holding the same items, while mDataList stays
        // complete as the source for each filter pass.
        List<AreaRes> mList = new ArrayList<>();
        mList.addAll(dataList);

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pop_areas, null);
        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.id_rv_areas);
        etKey = (EditText) mMenuView.findViewById(R.id.id_et_areas);

        mAdapter = new AreasChooseAdapter(mList, rvItemClickListener,activity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        etKey.addTextChangedListener(textWatcher);

        setContentView(mMenuView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The width is a quarter of the screen's long side as ConfigUtil reports it, for example
        // 480 px when that side is 1920.
        setWidth(ConfigUtil.getScreenLongSide(activity) / 4);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus is needed so the search EditText can take keyboard input inside the popup; it also
        // lets back dismiss the popup.
        setFocusable(true);
        // A fully transparent background is set because, on older Android versions, PopupWindow
        // only dismisses on an outside touch when it has a background.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        // Every way the popup can close (an outside tap, back or a row tap) passes through here,
        // so the activity's alpha and dim flag are restored in one place.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreView();
            }
        });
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
            LogTrace.i(TAG,"afterTextChanged",s.toString());
        }
    };

    /**
     * Applies the same case-sensitive substring filter on getName as the area dialog, but with no
     * selection to reset, because picking a row ends the popup.
     */
    private void filterListData(String key){
        List<AreaRes> listRes = new ArrayList<>();
        if (StringUtil.isEmpty(key)) {
            mAdapter.removeAll();
            listRes.addAll(mDataList);
            mAdapter.replaceData(listRes);
        } else {

            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getName().contains(key)) {
                    listRes.add(mDataList.get(i));
                }
            }
            mAdapter.removeAll();
            mAdapter.replaceData(listRes);
        }
    }




    private AreasChooseAdapter.OnRVItemClickListener rvItemClickListener = new AreasChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(AreaRes res, int postion) {
            // Dismiss runs first, which fires restoreView, so the activity is no longer dimmed by
            // the time the listener acts on res.
            dismiss();
            if(clickListener != null)
            {
                clickListener.onPopSureClick(res);
            }
        }
    };





    public void showPopWindow(View v){
        // The popup is shown 15 px below the anchor with no horizontal shift. The activity window
        // then drops to 70% opacity with FLAG_DIM_BEHIND until restoreView resets both.
        showAsDropDown(v, 0, 15);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void restoreView() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

}
