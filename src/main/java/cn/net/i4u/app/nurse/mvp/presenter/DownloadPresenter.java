/*
 * Downloads one file and reports progress, success and failure to the view. The constructor
 * registers a progress listener with HttpManager for the given url, and each report updates the
 * stored percent and is forwarded. downloadFile runs the model's download Observable and hands its
 * String result to the view as the path. A failure reports the stored percent along with a message
 * from ExceptionHandler.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.http.support.ExceptionHandler;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressInfo;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.imodel.IDownloadModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IDownloadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DownloadPresenter extends BasePresenter<IDownloadView, IDownloadModel> {

    /**
     * Percent reached by the running download, reported with a failure.
     */
    private long mProgress;

    /**
     * The interceptor keeps listeners weakly, so this field holds it.
     */
    private final ProgressListener mProgressListener = new ProgressListener() {
        @Override
        public void onProgress(ProgressInfo progress) {
            // Negative percents are clamped, e.g. a report of -1 stores 0, so the failure callback
            // never receives a value below zero.
            mProgress = Math.max(progress.getPercent(), 0);
            if (null != mIView) {
                mIView.onDownloading(progress);
            }
        }

        /**
         * The request fails as well and reports it.
         */
        @Override
        public void onProgressError(long id, Exception e) {
        }
    };

    public DownloadPresenter(IDownloadView iView, IDownloadModel iModel, String url) {
        super(iView, iModel);
        // The listener is registered only here; downloadFile does not register again, so progress
        // follows the url given to this constructor.
        NurseApp.httpManager().addResponseListener(url, mProgressListener);
    }

    public void downloadFile() {
        // Reset so that a failure before any progress report sends 0, not the percent left over
        // from a previous download.
        mProgress = 0;
        NurseApp.httpManager().commonRequest(mIModel.downloadFile(), new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String path) {
                if (null != mIView) {
                    mIView.onDownloadSuccess(path);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mIView) {
                    // The percent reached so far goes with the message, e.g. a drop at 40 percent
                    // reports 40.
                    mIView.onDownloadFail(mProgress, ExceptionHandler.handleException(e).message);
                }
            }

            @Override
            public void onComplete() {
            }
        }, RxLifecycleUtil.<String>bindUntilDestroy(mIView));
    }
}
