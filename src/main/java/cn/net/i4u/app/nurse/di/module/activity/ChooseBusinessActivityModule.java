/*
 * Dagger module that binds the view and Context given to its constructor, a new
 * ChooseBusinessModel per call, and a ChooseBusinessPresenter built from the resolved view and
 * model. The Context is stored and exposed as a binding, but the presenter does not take it.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.ChooseBusinessModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChooseBusinessModel;
import cn.net.i4u.app.nurse.mvp.presenter.ChooseBusinessPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChooseBusinessView;

import dagger.Provides;

/**
 * The presenter provider keeps the name loginPresenter, which its generated factory uses.
 */
@dagger.Module
public class ChooseBusinessActivityModule {
    private Context mContext;
    private IChooseBusinessView mIView;

    /**
     * The view comes first and the Context second, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public ChooseBusinessActivityModule(IChooseBusinessView iView, Context context) {
        this.mContext = context;
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return this.mContext;
    }

    @ActivityScope
    @Provides
    IChooseBusinessView iChooseBusinessView() {
        // Returns the constructor's view unchanged; a null view fails the generated factory's null
        // check when injected.
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IChooseBusinessModel iChooseBusinessModel() {
        return new ChooseBusinessModel();
    }

    @ActivityScope
    @Provides
    ChooseBusinessPresenter loginPresenter(IChooseBusinessView iChooseBusinessView, IChooseBusinessModel iChooseBusinessModel) {
        return new ChooseBusinessPresenter(iChooseBusinessView, iChooseBusinessModel);
    }
}
