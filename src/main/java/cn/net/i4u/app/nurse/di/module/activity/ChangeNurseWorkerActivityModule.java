/*
 * Dagger module that hands out the view passed to its constructor, a new ChangeNurseWorkerModel,
 * and a ChangeNurseWorkerPresenter built from the view and model that the component resolves for
 * those two bindings.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.ChangeNurseWorkerModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChangeNurseWorkerModel;
import cn.net.i4u.app.nurse.mvp.presenter.ChangeNurseWorkerPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChangeNurseWorkerView;

import dagger.Provides;

@dagger.Module
public class ChangeNurseWorkerActivityModule {
    /**
     * Returned as is by iChangeNurseWorkerView; a null here fails the generated factory's null
     * check at injection.
     */
    private IChangeNurseWorkerView mIView;

    public ChangeNurseWorkerActivityModule(IChangeNurseWorkerView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IChangeNurseWorkerView iChangeNurseWorkerView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IChangeNurseWorkerModel iChangeNurseWorkerModel() {
        // A new model on each call; the ActivityScope annotation lets the component keep one per
        // scope.
        return new ChangeNurseWorkerModel();
    }

    @ActivityScope
    @Provides
    ChangeNurseWorkerPresenter provideChangeNurseWorkerPresenter(IChangeNurseWorkerView iView, IChangeNurseWorkerModel iModel) {
        return new ChangeNurseWorkerPresenter(iView, iModel);
    }
}
