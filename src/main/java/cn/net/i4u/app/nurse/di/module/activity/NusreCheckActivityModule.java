/*
 * Supplies, under ActivityScope, the Context and INusreCheckView given to its constructor, a new
 * NusreCheckModel per call, and a NusreCheckPresenter built from a view and a model.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.NusreCheckModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.INusreCheckModel;
import cn.net.i4u.app.nurse.mvp.presenter.NusreCheckPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INusreCheckView;

import dagger.Provides;

@dagger.Module
public class NusreCheckActivityModule {

    private INusreCheckView mIView;
    /**
     * Set once in the constructor and handed out as is.
     */
    private Context mContext;

    public NusreCheckActivityModule(INusreCheckView iView, Context context) {
        this.mContext = context;
        this.mIView = iView;
    }

    /**
     * Returns the Context held since construction; the presenter provider in this module does not
     * take it.
     */
    @ActivityScope
    @Provides
    Context context() {return mContext;}

    @ActivityScope
    @Provides
    INusreCheckView iNusreCheckView(){
        return mIView;
    }

    @ActivityScope
    @Provides
    INusreCheckModel iNusreCheckModel() {
        return new NusreCheckModel();
    }

    @ActivityScope
    @Provides
    NusreCheckPresenter provideNusreCheckPresenter(INusreCheckView iView, INusreCheckModel iModel) {
        return new NusreCheckPresenter(iView, iModel);
    }
}
