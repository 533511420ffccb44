/*
 * Builds each titled screen from a shared frame: a title bar over a LoadLayout, into which the
 * subclass layout is inflated. onCreate sets that frame, binds the views and sets up the bar, then
 * runs initView, initData and initEvent in order, with presenter injection left to the subclass.
 * Helpers set the centred title and the right-hand text or image, hide the bar, expose the load
 * layout and show one reused progress dialog. On destroy the dialog is dismissed and the presenter
 * released.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.widget.ProgressDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;

import javax.inject.Inject;

/**
 * Base of the screens with the shared title bar. The subclass layout is inflated into the load
 * layout under the bar, which starts in the content state; getLoadLayout switches it.
 */
public abstract class BaseToolbarActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @BindView(R.id.base_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_center_title)
    TextView mTvToolbarCenter;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.id_title_underline)
    View viewLine;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindColor(R.color.colorPrimary)
    int mColor;

    private LoadLayout mLoadLayout;
    private ProgressDialog mProgressDialog;
    /**
     * Null by default, in which case the back arrow finishes the screen.
     */
    private OnBackKeyClickListener mOnBackKeyClickListener;

    /**
     * Replaces the finish() of the title bar's back arrow.
     */
    public interface OnBackKeyClickListener {
        void clickBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        mLoadLayout = (LoadLayout) findViewById(R.id.base_load_layout);
        // Attached directly into the load layout, so the subclass views sit under the title bar
        // inside it.
        LayoutInflater.from(this).inflate(getContentLayout(), mLoadLayout, true);
        // Binding comes after the inflate, so the subclass views are already in the tree and are
        // found together with the bar's views.
        ButterKnife.bind(this);
        // Runs before initView, so a subclass can change the bar's title and buttons there.
        initToolbar();
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title shows in the centred TextView instead.
            actionBar.setDisplayShowTitleEnabled(false);
            // Shows the back arrow; its click goes to the listener set below.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set through setOnKeyListener takes over the arrow only; the hardware
                // back key does not come through here.
                if (mOnBackKeyClickListener != null) {
                    mOnBackKeyClickListener.clickBack();
                } else {
                    finish();
                }
            }
        });
    }

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    protected void setToolbarCenterTitle(int resId) {
        mTvToolbarCenter.setText(resId);
    }

    protected void setToolbarRightTv(int resId) {
        mTvToolbarRight.setText(resId);
    }

    protected void setToolbarRightTv(String text) {
        mTvToolbarRight.setText(text);
    }

    protected void setToolbarRightImage(int resId) {
        mIvToolbarRight.setImageResource(resId);
    }

    protected TextView getTvToolbarRight() {
        return mTvToolbarRight;
    }

    protected ImageView getToolBarRightImage() {
        return mIvToolbarRight;
    }

    /**
     * Shows or hides the title bar together with its underline.
     */
    protected void setTitleBarLayoutState(boolean show) {
        appBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected LoadLayout getLoadLayout() {
        return mLoadLayout;
    }

    /**
     * Replaces any earlier listener; passing null brings back finish().
     */
    protected void setOnKeyListener(OnBackKeyClickListener listener) {
        mOnBackKeyClickListener = listener;
    }

    protected void showLoadingDialog() {
        showProgressDialog(true);
    }

    /**
     * The back key does not close this one; a success or fail callback has to dismiss it.
     */
    protected void showNoCancelLoadingDialog() {
        showProgressDialog(false);
    }

    protected void dismissLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
        }
    }

    private void showProgressDialog(boolean cancelable) {
        // Created on first use and then reused, so repeated calls show the same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        // Cancelability is set on every call, so a no-cancel call followed by a plain one makes
        // the dialog cancelable again.
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.showDialog();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown so it is not left showing on a finishing
        // activity.
        dismissLoadingDialog();
        // Null when a subclass never injected a presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
