/*
 * Dagger module for the report escape order screen. It stores a view and an Android Context from
 * its constructor and offers both as bindings. It creates a new ReportEscapeOrderModel when one is
 * requested. It builds a ReportEscapeOrderPresenter from the bound view and model. Every binding
 * carries @ActivityScope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.ReportEscapeOrderModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportEscapeOrderModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportEscapeOrderPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportEscapeOrderView;

import dagger.Provides;

@dagger.Module
public class ReportEscapeOrderActivityModule {
    private IReportEscapeOrderView mIView;
    private Context mContext;

    public ReportEscapeOrderActivityModule(IReportEscapeOrderView iView, Context context) {
        mContext = context;
        mIView = iView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    IReportEscapeOrderView iReportEscapeOrderView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IReportEscapeOrderModel iReportEscapeOrderModel() {
        // Returns a new model on each call, because the module keeps no model field.
        return new ReportEscapeOrderModel();
    }

    @ActivityScope
    @Provides
    ReportEscapeOrderPresenter provideReportEscapeOrderPresenter(IReportEscapeOrderView iView, IReportEscapeOrderModel iModel) {
        return new ReportEscapeOrderPresenter(iView, iModel);
    }
}
