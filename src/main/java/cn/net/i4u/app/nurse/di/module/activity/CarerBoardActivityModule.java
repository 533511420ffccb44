/*
 * Dagger module for the carer board screen. It returns the ICarerBoardView and Context given to
 * its constructor and builds the CarerBoardModel and CarerBoardPresenter. Every binding is under
 * ActivityScope, so a component of that scope holds one of each.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.CarerBoardModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerBoardModel;
import cn.net.i4u.app.nurse.mvp.presenter.CarerBoardPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerBoardView;

import dagger.Provides;

@dagger.Module
public class CarerBoardActivityModule {
    private ICarerBoardView mIView;
    private Context mContext;

    /**
     * No null checks here. A null view is caught later by the factory's checkNotNull.
     */
    public CarerBoardActivityModule(ICarerBoardView view, Context context) {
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
    ICarerBoardView iCarerBoardView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    ICarerBoardModel iCarerBoardModel() {
        // Creates a new CarerBoardModel on each call. Reuse within an activity relies on the
        // ActivityScope annotation.
        return new CarerBoardModel();
    }

    /**
     * Receives the scoped view and model from Dagger, so the presenter and any other consumer
     * share the same model instance.
     */
    @ActivityScope
    @Provides
    CarerBoardPresenter provideCarerBoardPresenter(ICarerBoardView iView, ICarerBoardModel iModel) {
        return new CarerBoardPresenter(iView, iModel);
    }
}
