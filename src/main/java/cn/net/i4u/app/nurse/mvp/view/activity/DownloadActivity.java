/*
 * Downloads the file at the server's base URL plus files/app.apk through the presenter and reports
 * progress, success and failure back through the IDownloadView callbacks. The download button is
 * disabled when a download starts and enabled again by either the success or the failure callback,
 * so it cannot start a second download while one runs. Progress updates fill the bar, the speed
 * and the byte counts, and success shows the saved path.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerDownloadActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.DownloadActivityModule;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressInfo;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.presenter.DownloadPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.IDownloadView;

/**
 * Downloads the app's apk from the server with its progress, then shows where it was saved.
 */
public class DownloadActivity extends BaseActivity<DownloadPresenter> implements IDownloadView {

    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_download)
    Button mBtnDownload;
    @BindView(R.id.pb_download)
    ProgressBar mPbDownload;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_length)
    TextView mTvLength;
    @BindString(R.string.download)
    String mStrTitle;
    @BindString(R.string.download_success)
    String mStrSuccess;

    private TextView mTvPath;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_download;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes first in initView, so mPresenter exists before any click can reach
        // downloadFile.
        DaggerDownloadActivityComponent.builder()
                .downloadActivityModule(new DownloadActivityModule(this,
                        NurseApp.configureHttp().getBaseUrl() + "files/app.apk"))
                .build()
                .inject(this);
        // Not bound with BindView, so it is looked up by hand after the content view is set.
        mTvPath = findViewById(R.id.tv_path);
        mToolbar.setTitle(mStrTitle);
        mToolbar.setNavigationIcon(R.drawable.icon_back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar and any old path are cleared so a retry starts from zero.
                mBtnDownload.setEnabled(false);
                mPbDownload.setProgress(0);
                mTvPath.setText("");
                mPresenter.downloadFile();
            }
        });
    }

    @Override
    public void onDownloading(ProgressInfo progressInfo) {
        // A negative percent shows as an empty bar rather than going below 0.
        mPbDownload.setProgress(Math.max(progressInfo.getPercent(), 0));
        mTvSpeed.setText(getString(R.string.transfer_speed, Formatter.formatFileSize(this, progressInfo.getSpeed())));
        // A negative content length is shown as zero bytes, so an unknown total reads as 0 next to
        // the bytes received.
        mTvLength.setText(getString(R.string.transfer_length,
                Formatter.formatFileSize(this, progressInfo.getCurrentBytes()),
                Formatter.formatFileSize(this, Math.max(progressInfo.getContentLength(), 0))));
    }

    @Override
    public void onDownloadSuccess(String file) {
        mBtnDownload.setEnabled(true);
        ToastUtil.show(mStrSuccess);
        mTvPath.setText(file);
    }

    @Override
    public void onDownloadFail(long progress, String msg) {
        mBtnDownload.setEnabled(true);
        // The progress is cast to int to fit the message format.
        ToastUtil.show(getString(R.string.download_fail, (int) progress, msg));
    }
}
