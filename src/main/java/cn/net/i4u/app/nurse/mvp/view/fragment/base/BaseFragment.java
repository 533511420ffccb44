/*
 * Runs the shared fragment setup. It inflates getContentLayout, binds views with ButterKnife,
 * calls the subclass hooks in order, and tears everything down again. onActivityCreated calls
 * initView, then initEvent, then initData, either at once or through lazyLoad. setUserVisibleHint
 * and onHiddenChanged also call lazyLoad. isViewCreated and isDataLoaded make initData run once
 * per created view. onDestroyView resets both flags, so a recreated view loads again. mPresenter
 * is filled by whatever injection the subclass performs.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.widget.ProgressDialog;

import javax.inject.Inject;

/**
 * Base of the tab fragments. initView and initEvent run once the view exists; initData runs then
 * too, or, when isLazyLoad() is true, the first time the fragment is visible to the user.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    @Inject
    protected P mPresenter;

    protected Activity mActivity;

    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, so mActivity is available before onCreateView and initView run.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View view = inflater.inflate(getContentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initView so that lazyLoad's check can pass from here on.
        isViewCreated = true;
        initView();
        initEvent();
        // On the eager path isDataLoaded is set first, so later visibility changes do not call
        // initData a second time.
        if (isLazyLoad()) {
            lazyLoad();
        } else {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists. lazyLoad then does nothing, and
        // onActivityCreated tries again.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    /**
     * Loads once, when the view exists and the fragment is neither hidden nor marked invisible.
     */
    private void lazyLoad() {
        // All four conditions must hold. For example, a page made visible before onActivityCreated
        // is skipped here and loads from onActivityCreated instead.
        if (isViewCreated && !isDataLoaded && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            initData();
        }
    }

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    protected boolean isLazyLoad() {
        return false;
    }

    protected void showNoCancelLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
        }
        // The dialog is reused across calls, so it is made non-cancelable again each time.
        mProgressDialog.setCancelable(false);
        mProgressDialog.showDialog();
    }

    protected void dismissLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Clearing both flags lets lazyLoad and initData run again for the next view.
        isDataLoaded = false;
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog still showing before the presenter is destroyed. The presenter
        // may be null if injection never ran.
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
