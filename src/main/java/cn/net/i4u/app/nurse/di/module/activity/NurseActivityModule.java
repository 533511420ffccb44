/*
 * Provides the nurse screen's objects to Dagger: the Context and INurseView passed to the
 * constructor are returned as given, each INurseModel request builds a new NurseModel, and
 * nursePresenter joins a view and a model into a NursePresenter. Each method carries
 * ActivityScope, so within one scoped component every object is made once and then reused.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.NurseModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.INurseModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INurseView;

import dagger.Provides;

@dagger.Module
public class NurseActivityModule {

    private Context mContext;
    private INurseView mINurseView;

    public NurseActivityModule(INurseView iNurseView, Context context) {
        this.mContext = context;
        this.mINurseView = iNurseView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return this.mContext;
    }

    @ActivityScope
    @Provides
    INurseView iNurseView() {
        return this.mINurseView;
    }

    @ActivityScope
    @Provides
    INurseModel iNurseModel() {
        return new NurseModel();
    }

    @ActivityScope
    @Provides
    NursePresenter nursePresenter(INurseView iNurseView, INurseModel iNurseModel) {
        return new NursePresenter(iNurseView, iNurseModel);
    }

}
