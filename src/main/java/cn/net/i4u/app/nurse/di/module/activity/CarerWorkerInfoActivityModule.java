/*
 * Dagger module for the carer worker info screen. It returns the ICarerWorkerInfoView and Context
 * passed to its constructor and creates the model and presenter. Every binding carries
 * ActivityScope, so a component of that scope gives out one instance of each.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.CarerWorkerInfoModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerWorkerInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.CarerWorkerInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerWorkerInfoView;

import dagger.Provides;

@dagger.Module
public class CarerWorkerInfoActivityModule {
    private ICarerWorkerInfoView mIView;
    private Context mContext;

    /**
     * Stores the view and context as given. Nothing here rejects null, so a null view is only
     * caught when Dagger's factory checks it.
     */
    public CarerWorkerInfoActivityModule(ICarerWorkerInfoView view, Context context) {
        this.mContext = context;
        this.mIView = view;
    }

    @ActivityScope
    @Provides
    Context context() {
        return this.mContext;
    }

    @ActivityScope
    @Provides
    ICarerWorkerInfoView iCarerWorkerInfoView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    ICarerWorkerInfoModel iCarerWorkerInfoModel() {
        // Returns a new CarerWorkerInfoModel on every call. Sharing within one activity comes from
        // the scope annotation alone.
        return new CarerWorkerInfoModel();
    }

    /**
     * Dagger supplies the scoped view and model, so this presenter uses the same model any other
     * injection gets.
     */
    @ActivityScope
    @Provides
    CarerWorkerInfoPresenter provideCarerWorkerInfoPresenter(ICarerWorkerInfoView iView, ICarerWorkerInfoModel iModel) {
        return new CarerWorkerInfoPresenter(iView, iModel);
    }
}
