/*
 * Loads pages of movies through getPlayingMovie and getCommingMovie and adds movies to the local
 * collection. Both list calls take the model's Observable and share getMovie, which runs it
 * through HttpManager, unwraps the subjects from the HttpResult and reports them to the view with
 * the start offset. On failure, getMovie reports the code and message from ExceptionHandler
 * instead. Collecting saves a MovieCollect and then refreshes the collect count.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.http.support.ExceptionHandler;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.HttpResult;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MovieRes;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.model.imodel.IMovieMoel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IMovieView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoviePresenter extends BasePresenter<IMovieView, IMovieMoel> {

    public MoviePresenter(IMovieView iView, IMovieMoel iModel) {
        super(iView, iModel);
    }

    public void getPlayingMovie(int start, int count) {
        // start goes into the request and comes back with the result, so the view knows which page
        // each answer belongs to, e.g. start 20 with count 20 is the second page.
        getMovie(mIModel.getPlayingMovie(start, count), start);
    }

    public void getCommingMovie(int start, int count) {
        getMovie(mIModel.getCommingMovie(start, count), start);
    }

    /**
     * The movie lists come in the HttpResult envelope, not HttpRes, so a plain Observer reads
     * them.
     */
    private void getMovie(Observable<HttpResult<List<MovieRes>>> observable, final int start) {
        NurseApp.httpManager().commonRequest(observable, new Observer<HttpResult<List<MovieRes>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult<List<MovieRes>> result) {
                if (null != mIView) {
                    // Only the subjects list reaches the view; any other HttpResult content is
                    // dropped.
                    mIView.getMovieSuccess(result.getSubjects(), start);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mIView) {
                    ExceptionHandler.ResponseThrowable error = ExceptionHandler.handleException(e);
                    // ExceptionHandler maps the Throwable to the code and message given to the
                    // view, and start is added so the view knows which page failed.
                    mIView.getMovieFail(error.code, error.message, start);
                }
            }

            @Override
            public void onComplete() {
            }
        }, RxLifecycleUtil.<HttpResult<List<MovieRes>>>bindUntilDestroy(mIView));
    }

    public void addToMyCollect(MovieRes movie) {
        // id is null so that MovieCollect's autoincrement key assigns one; a movie without images
        // is stored with a null image instead of failing on getMedium.
        mIModel.addToMyCollect(new MovieCollect(null, movie.getId(), movie.getTitle(),
                movie.getImages() == null ? null : movie.getImages().getMedium()));
        // The count refresh is called after the add call, so it follows the new entry.
        mIModel.updateMenuCollectCount();
    }

    public void updateMenuCollectCount() {
        mIModel.updateMenuCollectCount();
    }
}
