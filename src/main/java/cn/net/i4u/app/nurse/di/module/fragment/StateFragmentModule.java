/*
 * Dagger module that keeps the state view and context given to its constructor and creates a new
 * StateModel and StatePresenter on request. statePresenter receives its view and model as
 * parameters, so the graph supplies them through iStateView and iStateModel.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.StateModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IStateModel;
import cn.net.i4u.app.nurse.mvp.presenter.StatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IStateView;

import dagger.Module;
import dagger.Provides;

@Module
public class StateFragmentModule {

    private Context mContext;
    private IStateView mIStateView;

    public StateFragmentModule(IStateView iStateView, Context context) {
        mContext = context;
        mIStateView = iStateView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    IStateView iStateView() {
        return mIStateView;
    }

    @ActivityScope
    @Provides
    IStateModel iStateModel() {
        // A new StateModel is built on each call, so reuse depends on the scoped binding.
        return new StateModel();
    }

    @ActivityScope
    @Provides
    StatePresenter statePresenter(IStateView iStateView, IStateModel iStateModel) {
        // The view comes first and the model second, matching the order of the StatePresenter
        // constructor.
        return new StatePresenter(iStateView,iStateModel);
    }
}
