/*
 * Lets the user pick a photo from the album or take one with the camera, shows a scaled-down copy
 * and uploads the file through the presenter. The photo dialog reports the choice through onAlbum
 * or onCamera. The camera path checks the camera permission and, if it is missing, shows an
 * explaining dialog whose confirm button asks the system. The picked file comes back through
 * onActivityResult, where the presenter turns the request code and intent into a file. The upload
 * button stays disabled until a photo is shown and during an upload, and the success and failure
 * callbacks enable it again.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerUploadActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressInfo;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.presenter.UploadPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.IUploadView;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PhotoDialogFragment;

import java.io.File;

import javax.inject.Inject;

/**
 * Picks a photo from the album or the camera, shows it and uploads it with its progress.
 */
public class UploadActivity extends BaseActivity<UploadPresenter> implements IUploadView, PhotoDialogFragment.OnPhotoSelectListener {

    /**
     * Matches the permission request with its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 100;

    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_select_photo)
    ImageView mIvPhoto;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    @BindView(R.id.pb_upload)
    ProgressBar mPbUpload;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_length)
    TextView mTvLength;
    @BindString(R.string.upload)
    String mStrTitle;
    @BindString(R.string.operate_fail)
    String mStrOperateFail;
    @BindString(R.string.permission_request)
    String mStrPermission;

    @Inject
    PhotoDialogFragment mPhotoDialogFragment;
    /**
     * Asks for the camera permission before the system does.
     */
    @Inject
    MaterialDialog mPermissionDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, since mPermissionDialog is configured just below and
        // mPresenter is needed by every callback.
        DaggerUploadActivityComponent.builder()
                .uploadActivityModule(new UploadActivityModule(this, this,
                        NurseApp.configureHttp().getBaseUrl() + "upload"))
                .build()
                .inject(this);
        mToolbar.setTitle(mStrTitle);
        mToolbar.setNavigationIcon(R.drawable.icon_back);
        // Enabled once a photo is shown.
        mBtnUpload.setEnabled(false);
        mPermissionDialog.setMessage(mStrPermission);
        mPermissionDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.str_widget_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button triggers the system prompt; its answer arrives in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(UploadActivity.this,
                        new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            }
        });
        // Cancel has no listener, so the dialog just closes and the camera is not opened.
        mPermissionDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.str_widget_cancel), (DialogInterface.OnClickListener) null);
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
        // The dialog fragment reports album or camera back to this activity.
        mPhotoDialogFragment.setOnPhotoSelectListener(this);
        mIvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialogFragment.show(getSupportFragmentManager(), "photo");
            }
        });
        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until onUploadSuccess or onUploadFail runs, so a second tap
                // cannot start another upload.
                mBtnUpload.setEnabled(false);
                mPbUpload.setProgress(0);
                mPresenter.uploadFile();
            }
        });
    }

    @Override
    public void onAlbum() {
        mPresenter.getImageFromAlbums();
    }

    @Override
    public void onCamera() {
        // With the permission already granted, the explaining dialog is skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mPresenter.getImageFromCamera();
        } else {
            mPermissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of other permission requests are left to the superclass call above.
        if (requestCode != REQUEST_PERMISSION_CAMERA) {
            return;
        }
        // The grant array can be empty when the request is interrupted, so its length is checked
        // before the first entry is read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPresenter.getImageFromCamera();
        } else {
            ToastUtil.show(mStrOperateFail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns no OK result, so nothing changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A null file shows nothing and leaves the upload button as it was.
        File file = mPresenter.getUploadFile(requestCode, data);
        if (file != null) {
            showPhoto(file);
        }
    }

    /**
     * Decoded at about the view's size, so a camera photo does not fill the memory.
     */
    private void showPhoto(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // The ratio of image width to view width: 4000 pixels into a 1000 pixel view gives 4, and
        // an image narrower than the view gives 0, which is raised to 1 for full size. The inner
        // max keeps a view with no width yet from dividing by zero.
        options.inSampleSize = Math.max(1, options.outWidth / Math.max(mIvPhoto.getWidth(), 1));
        options.inJustDecodeBounds = false;
        mIvPhoto.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
        mBtnUpload.setEnabled(true);
    }

    @Override
    public void onUploading(ProgressInfo progressInfo) {
        mPbUpload.setProgress(Math.max(progressInfo.getPercent(), 0));
        mTvSpeed.setText(getString(R.string.transfer_speed, Formatter.formatFileSize(this, progressInfo.getSpeed())));
        mTvLength.setText(getString(R.string.transfer_length,
                Formatter.formatFileSize(this, progressInfo.getCurrentBytes()),
                Formatter.formatFileSize(this, Math.max(progressInfo.getContentLength(), 0))));
    }

    @Override
    public void onUploadSuccess() {
        mBtnUpload.setEnabled(true);
        ToastUtil.show(R.string.upload_success);
    }

    @Override
    public void onUploadFail(long uploadId, String errorMsg) {
        mBtnUpload.setEnabled(true);
        // The server's message follows the generic failure text after a full-width colon.
        ToastUtil.show(mStrOperateFail + "：" + errorMsg);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, which destroys the presenter.
        mPresenter.deleteTempFile();
        super.onDestroy();
    }
}
