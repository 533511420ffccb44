/*
 * Shows a grid of the collected movies and lets each one be deleted. The load layout's LOADING
 * state is paired with a listener that asks the presenter for every collected movie. The presenter
 * answers through getCollectSuccess, which fills the adapter and picks the no-data or success
 * state. A delete asks the presenter to remove the entry, while the adapter drops the row at once
 * without reloading.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerCollectActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule;
import cn.net.i4u.app.nurse.lib.util.CollectionUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.presenter.CollectPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.CollectAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICollectView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The collected movies; deleting one removes it from the table and the drawer count follows.
 */
public class CollectActivity extends BaseActivity<CollectPresenter> implements ICollectView, CollectAdapter.OnDeleteClickListener {

    @BindView(R.id.ll_collect)
    LoadLayout mLoadLayout;
    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_collect)
    RecyclerView mRvCollect;
    @BindString(R.string.my_collect)
    String mStrTitle;

    @Inject
    GridLayoutManager mLayoutManager;

    private CollectAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first, since mLayoutManager and mPresenter are both filled by this injection
        // and used below.
        DaggerCollectActivityComponent.builder()
                .collectActivityModule(new CollectActivityModule(this, this))
                .build()
                .inject(this);
        mToolbar.setTitle(mStrTitle);
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        // Starts empty; the rows arrive later through replaceData.
        mAdapter = new CollectAdapter(new ArrayList<MovieCollect>(), this);
        mRvCollect.setLayoutManager(mLayoutManager);
        mRvCollect.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the state is set to LOADING; it is the only place here that requests
        // the list.
        mLoadLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                mPresenter.getAllCollect();
            }
        });
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getCollectSuccess(List<MovieCollect> movies) {
        mAdapter.replaceData(movies);
        // An empty list shows the no-data state instead of an empty grid.
        mLoadLayout.setLayoutState(CollectionUtil.isEmpty(movies) ? State.NO_DATA : State.SUCCESS);
    }

    @Override
    public void onDeleteClick(MovieCollect movie, int position) {
        mPresenter.deleteFromMyCollect(movie);
        // The row goes locally without waiting for the delete to finish; with one row left,
        // deleting it gives a count of 0 and the no-data state.
        mAdapter.removeItem(position);
        if (mAdapter.getItemCount() == 0) {
            mLoadLayout.setLayoutState(State.NO_DATA);
        }
    }
}
