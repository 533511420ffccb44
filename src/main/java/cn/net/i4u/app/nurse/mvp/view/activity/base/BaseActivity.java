package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindColor;
import butterknife.ButterKnife;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.widget.ProgressDialog;

import javax.inject.Inject;

/**
 * Base of the screens without the shared title bar. onCreate sets the content layout, binds the
 * views, then runs initView, initData and initEvent in that order; subclasses inject their
 * presenter at the start of initView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @BindColor(R.color.colorPrimary)
    int mColor;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        // Bound before initView, which already uses the subclass's views.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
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
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.showDialog();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
