/*
 * Shows the report menu as a grid of icons and opens a report screen for each tapped item.
 * initView builds the Dagger component, which injects the presenter. initData passes the list from
 * getMenus to a MenusAdapter on a four-column grid. The click listener maps each item's name
 * resource id to an activity.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.fragment.DaggerReportFragmentComponent;
import cn.net.i4u.app.nurse.di.module.fragment.ReportFragmentModule;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MenuIconRes;
import cn.net.i4u.app.nurse.mvp.presenter.ReportPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportEscapeOrderActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportRealtimeActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.MenusAdapter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表管理界面.
 */
public class ReportFragment extends BaseFragment<ReportPresenter> implements IReportView {
    private static final String TAG = ReportFragment.class.getSimpleName();
    @BindView(R.id.id_rv_report) RecyclerView mRecyclerView;
    private MenusAdapter mAdapter;

    public static ReportFragment getInstance() {
        return new ReportFragment();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_report;
    }

    @Override
    protected void initView() {
        // The module receives this fragment and mActivity, and inject sets mPresenter through
        // ReportFragment_MembersInjector.
        DaggerReportFragmentComponent.builder()
                .reportFragmentModule(new ReportFragmentModule(this, mActivity))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        mAdapter = new MenusAdapter(getMenus(),getActivity(),onRVItemClickListener);
        // With four columns per row, the two menu items fill half of a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Each entry's name resource id also serves as its key in the click switch, so a new menu item
     * needs a matching case there or tapping it does nothing.
     */
    private List<MenuIconRes> getMenus() {
        List<MenuIconRes> mDataList = new ArrayList<MenuIconRes>();
        MenuIconRes data;
            data = new MenuIconRes();
            data.setNameResId(R.string.str_report_data);
            data.setImgResId(R.drawable.icon_menu_data);
            mDataList.add(data);
            MenuIconRes flightslip;
            flightslip = new MenuIconRes();
            flightslip.setNameResId(R.string.str_report_flightslip);
            flightslip.setImgResId(R.drawable.icon_menu_flightslip);
            mDataList.add(flightslip);
        return mDataList;
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener already exists
     * when initData passes it to the adapter.
     */
    private MenusAdapter.OnRVItemClickListener onRVItemClickListener = new MenusAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(MenuIconRes data, int postion, View v) {
            // Switching on the string resource id rather than on the position keeps each item
            // mapped to the right screen if the list order changes.
            switch (data.getNameResId()) {
                case R.string.str_report_data:
                    // 数据统计.
                    startActivity(new Intent(mActivity, ReportRealtimeActivity.class));
                    break;
                case R.string.str_report_flightslip:
                    // 航班表.
                    startActivity(new Intent(mActivity, ReportEscapeOrderActivity.class));
                    break;
            }
        }
    };

}
