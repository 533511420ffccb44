/*
 * Presenter for the movie collection: it reads every collected movie for the view and deletes one
 * on request. Reading runs the model's Observable through NurseApp's HttpManager, bound by
 * RxLifecycleUtil.bindUntilDestroy. Deleting calls the model directly and then refreshes the
 * collect count.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICollectModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICollectView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CollectPresenter extends BasePresenter<ICollectView, ICollectModel> {

    public CollectPresenter(ICollectView iView, ICollectModel iModel) {
        super(iView, iModel);
    }

    public void getAllCollect() {
        // A plain Observer, because the model's Observable yields the list itself; onSubscribe and
        // onComplete do nothing.
        NurseApp.httpManager().commonRequest(mIModel.getAllCollect(), new Observer<List<MovieCollect>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<MovieCollect> movies) {
                if (null != mIView) {
                    mIView.getCollectSuccess(movies);
                }
            }

            /**
             * ICollectView has no failure callback.
             */
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, RxLifecycleUtil.<List<MovieCollect>>bindUntilDestroy(mIView));
    }

    public void deleteFromMyCollect(MovieCollect movie) {
        mIModel.deleteFromMyCollect(movie);
        // The count refresh is called after the delete call, so it follows the removal; the list
        // already shown to the view is not reloaded here.
        mIModel.updateMenuCollectCount();
    }
}
