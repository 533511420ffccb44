/*
 * Lets the user pick or shoot a photo, passes the picker result on to cropping, uploads the
 * model's current file and reports progress and outcome to the view. The constructor registers a
 * request-progress listener for the url, and each report records the upload id and is forwarded.
 * uploadFile resets that id, runs the model's upload Observable and reads the answer as a Map
 * whose status decides success. The photo uploaded is the one returned by the model's no-argument
 * getUploadFile, not the File returned by this class's getUploadFile.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import android.content.Intent;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.http.support.ExceptionHandler;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressInfo;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.imodel.IUploadModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IUploadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

public class UploadPresenter extends BasePresenter<IUploadView, IUploadModel> {

    /**
     * Id of the running upload's progress, -1 before its first report.
     */
    private long mUploadId = -1;

    /**
     * The interceptor keeps listeners weakly, so this field holds it.
     */
    private final ProgressListener mProgressListener = new ProgressListener() {
        @Override
        public void onProgress(ProgressInfo progress) {
            // Keeps the id of the latest report, so a later failure can name which upload failed.
            mUploadId = progress.getId();
            if (null != mIView) {
                mIView.onUploading(progress);
            }
        }

        /**
         * The request fails as well and reports it.
         */
        @Override
        public void onProgressError(long id, Exception e) {
        }
    };

    public UploadPresenter(IUploadView iView, IUploadModel iModel, String url) {
        super(iView, iModel);
        // The listener is registered only here, on the request side for this url; uploadFile does
        // not register again.
        NurseApp.httpManager().addRequestListener(url, mProgressListener);
    }

    public void getImageFromAlbums() {
        // mIView is used here without a null check, unlike in the callbacks, so this and the other
        // picker calls need an attached view.
        mIModel.getImageFromAlbums(mIView.getActivity());
    }

    public void getImageFromCamera() {
        mIModel.getImageFromCamera(mIView.getActivity());
    }

    /**
     * The photo a picker result delivers, or null; a new photo then goes on to the crop screen.
     */
    public File getUploadFile(int requestCode, Intent data) {
        File file = mIModel.getUploadFile(mIView.getActivity(), requestCode, data);
        // The file is read before cropImage is called with the same requestCode and data, so the
        // value returned is what the model gave before cropping.
        mIModel.cropImage(mIView.getActivity(), requestCode, data);
        return file;
    }

    /**
     * The server answers {status, msg, data:{urls}}; status "0" means it stored the photo.
     */
    public void uploadFile() {
        // Reset so that a failure before the first progress report sends -1 rather than the id of
        // a previous upload.
        mUploadId = -1;
        NurseApp.httpManager().commonRequest(mIModel.uploadFile(mIModel.getUploadFile()), new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object result) {
                if (null == mIView) {
                    return;
                }
                Map answer = (Map) result;
                // The status is compared with the String "0"; any other status, or none, counts as
                // failure and sends msg, e.g. {status:"1", msg:"too large"} reports "too large",
                // and a missing msg reports the text "null".
                if ("0".equals(answer.get("status"))) {
                    mIView.onUploadSuccess();
                } else {
                    mIView.onUploadFail(mUploadId, String.valueOf(answer.get("msg")));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mIView) {
                    // Transport and parse errors report the same id as a refused upload, with
                    // ExceptionHandler's message in place of msg.
                    mIView.onUploadFail(mUploadId, ExceptionHandler.handleException(e).message);
                }
            }

            @Override
            public void onComplete() {
            }
        }, RxLifecycleUtil.<Object>bindUntilDestroy(mIView));
    }

    public void deleteTempFile() {
        // Like the picker calls, this reads the activity from mIView, so it must run while a view
        // is set.
        mIModel.deleteTempFile(mIView.getActivity());
    }
}
