/*
 * Binds the parts of the signature screen for the dependency graph. The view given to the
 * constructor is returned unchanged, a new SignatureModel backs the model type, and the presenter
 * wraps whatever view and model are resolved. No Context is bound. All providers are
 * ActivityScope, so each value is created once per component of that scope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.SignatureModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISignatureModel;
import cn.net.i4u.app.nurse.mvp.presenter.SignaturePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISignatureView;

import dagger.Provides;

@dagger.Module
public class SignatureActivityModule {
    private ISignatureView mIView;

    public SignatureActivityModule(ISignatureView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ISignatureView iSignatureView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISignatureModel iSignatureModel() {
        return new SignatureModel();
    }

    @ActivityScope
    @Provides
    SignaturePresenter provideSignaturePresenter(ISignatureView iView, ISignatureModel iModel) {
        return new SignaturePresenter(iView, iModel);
    }
}
