/*
 * Shows a centered two-list picker: provinces on one side and the cities of the chosen province on
 * the other. Each list has its own CityChooseAdapter. Tapping a province selects it, empties the
 * city list and asks the listener for that province's cities. The caller then hands them back
 * through setCityListData, which also selects the first city. Confirm passes both selected items
 * to the listener, and cancel only closes. Showing dims the activity's window, and the dismiss
 * listener undoes the dimming.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCitysRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.CityChooseAdapter;

import java.util.List;

/**
 * 弹出窗口
 *
 */
public class CityPopWindow extends PopupWindow {
    private final static String TAG = CityPopWindow.class.getSimpleName();

    private Activity activity = null;
    private View mMenuView;

    private RecyclerView mRecyclerViewProvice;
    private RecyclerView mRecyclerViewCity;

    private CityChooseAdapter mAdapterProvince = null;
    private CityChooseAdapter mAdapterCity = null;

    private LinearLayout llayoutCancel = null;
    private LinearLayout llayoutSure = null;


    /**
     * Receives province taps as they happen and the final province and city pair on confirm.
     */
    private OnPopItemClickListener clickListener = null;//按键监听，自定义

    // 自定义的弹出框的OnItemClick接口
    public interface OnPopItemClickListener {
        /**
         * Called with the tapped province after the city list has been emptied.
         */
        void onPopProvinceClick(ProvinceCitysRes res);

        void onPopConfirmClick(ProvinceCitysRes provinceRes, ProvinceCitysRes cityRes);
    }

    /**
     * The two item listeners and the dismiss listener work together, so the adapters must exist
     * before the popup can be shown.
     */
    @SuppressLint("InflateParams")
    public CityPopWindow(Activity activity, List<ProvinceCitysRes> mDataList,  List<ProvinceCitysRes> mDataListCity, OnPopItemClickListener onItemClickListener) {
        super(activity);
        this.activity = activity;
        this.clickListener = onItemClickListener;//传递过来的点击事件

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pop_city, null);
        mRecyclerViewProvice = (RecyclerView) mMenuView.findViewById(R.id.id_rv_nurse_province);
        mRecyclerViewCity = (RecyclerView) mMenuView.findViewById(R.id.id_rv_nurse_city);
        llayoutCancel = (LinearLayout) mMenuView.findViewById(R.id.id_btn_pop_cancel);
        llayoutSure = (LinearLayout) mMenuView.findViewById(R.id.id_btn_pop_sure);


        // rvItemClickListenerP and rvItemClickListenerC are field initializers. They are assigned
        // after super(activity) returns and before this line runs, so the adapters never receive
        // null listeners.
        mAdapterProvince = new CityChooseAdapter(mDataList, rvItemClickListenerP, activity);
        mRecyclerViewProvice.setAdapter(mAdapterProvince);
        mRecyclerViewProvice.setLayoutManager(new LinearLayoutManager(activity));


        mAdapterCity = new CityChooseAdapter(mDataListCity, rvItemClickListenerC, activity);
        mRecyclerViewCity.setAdapter(mAdapterCity);
        mRecyclerViewCity.setLayoutManager(new LinearLayoutManager(activity));

        // 确定按钮
        llayoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both selected items are passed even if the user never tapped a row; what
                // getSelectItem returns then depends on the adapter. The popup dismisses even when
                // there is no listener.
                if (clickListener != null) {
                    clickListener.onPopConfirmClick(mAdapterProvince.getSelectItem(), mAdapterCity.getSelectItem());
                    LogTrace.i(TAG, "mAdapterProvince = ", "" + mAdapterProvince.getSelectPosition());
                }
                dismiss();
            }
        });
        // 取消按钮
        llayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not call the listener. It only logs the province position and
                // closes.
                LogTrace.i(TAG, "mAdapterProvince = ", "" + mAdapterProvince.getSelectPosition());
                dismiss();
            }
        });

        // 设置弹出窗体的内容布局
        setContentView(mMenuView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // Touches outside the popup dismiss it without a callback, just like cancel.
        setOutsideTouchable(true);// 点之外消失

        // Window回复自身原状
        setOnDismissListener(new OnDismissListener() {
            // Runs on every dismissal and returns the activity window to full opacity with no
            // dimming.
            @Override
            public void onDismiss() {
                restoreView();
            }
        });
    }

    /**
     * Refills the city list that a province tap emptied and moves the city selection to the first
     * row.
     */
    public void setCityListData(List<ProvinceCitysRes> mDataList){
        mAdapterCity.replaceData(mDataList);
        mAdapterCity.setSelectPosition(0);
    }

    /**
     * RecyclerView列表的监听
     */
    private CityChooseAdapter.OnRVItemClickListener rvItemClickListenerP = new CityChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(ProvinceCitysRes provinceRes, int position) {
            // The city list is cleared before the listener is told. If the listener answers at
            // once with setCityListData, the new cities arrive after removeAll and are not wiped
            // out.
            mAdapterProvince.setSelectPosition(position);
            mAdapterCity.removeAll();
            if (clickListener != null) {
                clickListener.onPopProvinceClick (provinceRes);
            }

        }
    };

    /**
     * A city tap only moves the selection. Nothing is reported until confirm.
     */
    private CityChooseAdapter.OnRVItemClickListener rvItemClickListenerC = new CityChooseAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(ProvinceCitysRes cityRes, int position) {
            mAdapterCity.setSelectPosition(position);

        }
    };

    /**
     * 显示popupWindow
     *
     * @param parent 显示在相对于此控件的位置
     */
    public void showPopWindow(View parent) {
        // Unlike BedOperateWindow, this popup always appears in the middle of the parent's window,
        // with no anchor arithmetic.
        showAtLocation(parent, Gravity.CENTER, 0, 0);

        // Dims the activity window to alpha 0.7 with FLAG_DIM_BEHIND. restoreView reverses both.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        LogTrace.i(TAG, "mAdapterProvince = ", "" + mAdapterProvince.getSelectPosition());

    }

    /**
     * 恢复界面的原状
     */
    private void restoreView() {
        // Sets alpha back to 1 and clears the dim flag, undoing showPopWindow.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

}
