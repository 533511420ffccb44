/*
 * Shows nurse orders for the selected category tab as a paged two-column grid, with
 * pull-to-refresh, scroll-triggered paging and a filter screen. Every request goes through
 * loadingData, which sets the page and turns the filter indexes into ids before calling the
 * presenter with a load type. The success and fail callbacks switch on that same type to decide
 * whether to replace the list, append to it or only restore the layout. Tab changes, filter
 * results and OK returns from the create and detail screens all lead to a reload from page one.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.di.component.fragment.DaggerStateFragmentComponent;
import cn.net.i4u.app.nurse.di.module.fragment.StateFragmentModule;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.CollectionUtil;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrdersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.StateRes;
import cn.net.i4u.app.nurse.mvp.presenter.StatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.FilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.StateAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.OnLoadMoreScrollListener;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.IStateView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.ArrayList;

public class StateFragment extends BaseFragment<StatePresenter> implements IStateView, StateAdapter.OnStateItemClickListener, View.OnClickListener {

    private static final String TAG = StateFragment.class.getSimpleName();

    @BindView(R.id.ll_filter)
    LinearLayout mFilterContainer;
    @BindView(R.id.filter_iv)
    ImageView mImageView;
    @BindView(R.id.id_img_home_edit)
    ImageView ivEdit;
    @BindView(R.id.id_tl_order)
    TabLayout tabLayout;
    @BindView(R.id.ll_base)
    LoadLayout mLoadLayout;
    @BindView(R.id.id_srl_order)
    SwipeRefreshLayout mSrlOrder;
    @BindView(R.id.id_rv_order)
    RecyclerView mRecyclerView;
    //---------------------------------------------------------------------------
    private StateAdapter mStateAdapter;
    /**
     * Category id sent with each request; always one entry of tabId, picked by tab position.
     */
    private String mState;
    /**
     * One-based page number; reset to 1 for INIT and REFRESH and raised by one for LOADMORE.
     */
    private int mPage = 1;
    /**
     * Set when a scroll load-more starts and cleared by either callback, so repeated scroll events
     * do not issue overlapping page requests.
     */
    private boolean isLoadingMore;
    /**
     * Parallel to tabId: tab i shows tabName[i] and filters by tabId[i], so both resource arrays
     * must be in the same order and tabId must have at least as many entries.
     */
    private String[] tabName;
    private String[] tabId;
    /**
     * Filter criteria kept between visits to the filter screen; an index of -1 means no area or
     * package is selected.
     */
    private String keyword = "";
    private int areaIndex = -1;
    private int pkgIndex = -1;
    /**
     * Request codes for startActivityForResult; the create and detail screens share RES_REFRESH
     * because an OK result from either only needs a reload.
     */
    private static final int RES_FILTER = 100;
    private static final int RES_REFRESH = 101;
    /**
     * Load types passed to the presenter; the success and fail callbacks switch on the same
     * values.
     */
    private static final int INIT = 1;
    private static final int REFRESH = 2;
    private static final int LOADMORE = 3;

    public static StateFragment getInstance() {
        return new StateFragment();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragement_state;
    }

    @Override
    protected void initView() {
        // Injection supplies mPresenter, which loadingData needs before any request can be made.
        DaggerStateFragmentComponent.builder()
                .stateFragmentModule(new StateFragmentModule(this, mActivity))
                .build()
                .inject(this);
        initTabLayout();
    }

    private void initTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabName = getResources().getStringArray(R.array.cate_name);
        tabId = getResources().getStringArray(R.array.cate_id);
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabName.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabName[i]));
        }
        mState = tabId[0];

    }

    @Override
    protected void initData() {
        // Loads started from the load layout use INIT. A failure therefore sets the layout to FAILED
        // instead of showing a toast.
        mLoadLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData(INIT);
            }
        });
        // No request is made directly here; the first list comes from the load layout calling the
        // listener above, which loads with INIT.
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {
        mFilterContainer.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        mSrlOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingData(REFRESH);
            }
        });
        mRecyclerView.addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    loadingData(LOADMORE);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position indexes tabId directly; going back to LOADING reloads the new
                // category as an INIT request, which starts again from page 1.
                mState = tabId[tab.getPosition()];
                mLoadLayout.setLayoutState(State.LOADING);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_filter:
                // The current criteria are sent to the filter screen so it can show them; the
                // chosen criteria come back in onActivityResult under RES_FILTER.
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("areaIndex", areaIndex);
                intent.putExtra("pkgIndex", pkgIndex);
                startActivityForResult(intent, RES_FILTER);
                break;
            case R.id.id_img_home_edit:
                Intent intent1 = new Intent(getActivity(), OrderCreateActivity.class);
                intent1.putExtra("flag", "order");
                startActivityForResult(intent1, RES_REFRESH);
                break;

        }
    }

    @Override
    public void onStateItemClick(OrdersRes ordersRes) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("id", ordersRes.getId());
        // Using RES_REFRESH means an OK result from the detail screen reloads the list from page
        // one.
        startActivityForResult(intent, RES_REFRESH);
    }

    @Override
    public void getPadNurseOrdersSuccess(StateRes stateRes, int type) {
        // The refresh spinner and the load-more guard are reset before any handling that depends
        // on the type.
        mSrlOrder.setRefreshing(false);
        isLoadingMore = false;
        // The adapter and the two-column vertical grid are created on the first successful
        // response, so mStateAdapter stays null until then.
        if (mStateAdapter == null) {
            mStateAdapter = new StateAdapter(new ArrayList<OrdersRes>(), this);
            mRecyclerView.setAdapter(mStateAdapter);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
            mRecyclerView.setHasFixedSize(false);
            mRecyclerView.setAdapter(mStateAdapter);
        }
        switch (type) {
            case INIT:
            case REFRESH:
                //重置
                mStateAdapter.removeAll();
                // An empty first page sets the whole layout to NO_DATA. A non-empty one replaces
                // the list contents.
                if (CollectionUtil.isEmpty(stateRes.getOrders())) {
                    mLoadLayout.setLayoutState(State.NO_DATA);
                } else {
                    mLoadLayout.setLayoutState(State.SUCCESS);
                    mStateAdapter.setLoadState(2);
                    //加载数据
                    mStateAdapter.replaceData(stateRes.getOrders());
                }
                break;
            case LOADMORE:
                isLoadingMore = false;
                if (CollectionUtil.isEmpty(stateRes.getOrders())) {
                    // An empty load-more page sets load state 3 and keeps the list. A non-empty
                    // page sets state 2 and appends its items, so pages of 5 and 3 items give 8
                    // rows, and an empty third page adds none.
                    mStateAdapter.setLoadState(3);
                } else {
                    mStateAdapter.setLoadState(2);
                    mStateAdapter.insertItems(stateRes.getOrders());
                }
                mLoadLayout.setLayoutState(State.SUCCESS);
                break;
        }
    }

    @Override
    public void getPadNurseOrdersFail(int errCode, String status, String msg, int type) {
        mSrlOrder.setRefreshing(false);
        switch (type) {
            case INIT:
                // An initial failure has no rows to show, so the whole layout goes to FAILED.
                mLoadLayout.setLayoutState(State.FAILED);
                break;
            case REFRESH:
                // On a failed refresh the message is shown, but the layout returns to SUCCESS and
                // keeps the rows already displayed.
                ToastUtil.show(msg);
                mLoadLayout.setLayoutState(State.SUCCESS);
                break;
            case LOADMORE:
                mLoadLayout.setLayoutState(State.SUCCESS);
                mStateAdapter.setLoadState(2);
                isLoadingMore = false;
                // Undoes the increment made by loadingData, so the next scroll asks for the same
                // page again. From page 2, a failed request for page 3 leaves mPage at 2, and the
                // retry asks for page 3.
                mPage--;
                ToastUtil.show("加载更多失败");
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadingData(int type) {
        //分页
        if (type == INIT || type == REFRESH) {
            mPage = 1;
        } else if (type == LOADMORE) {
            mPage++;
        }
        String pkgId = "";
        String areaId = "";
        // Indexes into the application's package and area lists are turned into ids here. An index
        // of -1 or an empty list leaves the id as an empty string, and pkgIndex 2 sends the id of
        // the third package.
        if (pkgIndex > -1 && !StringUtil.isEmpty(NurseApplication.getInstance().getPkgs())) {
            pkgId = NurseApplication.getInstance().getPkgs().get(pkgIndex).getId();
        }
        if (areaIndex > -1 && !StringUtil.isEmpty(NurseApplication.getInstance().getAreas())) {
            areaId = NurseApplication.getInstance().getAreas().get(areaIndex).getId();
        }
        // Category, keyword, package id, area id and page are sent together, so every reload keeps
        // the current tab and filter.
        mPresenter.getPadNurseOrders(mState, keyword, pkgId, areaId, mPage, "16", type);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogTrace.i(TAG, "onActivityResult", "resultCode" + resultCode + "---------------requestCode=" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RES_FILTER:
                    // The criteria are read first because the icon update and the reload both use
                    // them.
                    getResultData(data);
                    filterIconShow();
                    loadingData(REFRESH);
                    break;
                case RES_REFRESH:
                    loadingData(REFRESH);
                    break;
            }
        }
    }

    /**
     * 获取从筛选页返回的数据
     *
     * @param data 返回数据
     */
    private void getResultData(Intent data) {
        // A null data intent keeps the previous criteria; missing index extras fall back to -1.
        if (data != null) {
            keyword = data.getStringExtra("keyword");
            areaIndex = data.getIntExtra("areaIndex", -1);
            pkgIndex = data.getIntExtra("pkgIndex", -1);
        }
    }

    /**
     * Lets the host reload from page one without changing the tab or filter.
     */
    public void refreshData() {
        loadingData(REFRESH);
    }

    private void filterIconShow() {
        // Any one active criterion switches the icon to the selected filter icon.
        if (!StringUtil.isEmpty(keyword) || areaIndex > -1 || pkgIndex > -1) {
            mImageView.setImageResource(R.drawable.icon_sel_screen);
        } else {
            mImageView.setImageResource(R.drawable.icon_filter);
        }
    }
}
