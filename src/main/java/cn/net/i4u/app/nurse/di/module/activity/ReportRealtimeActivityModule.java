/*
 * Dagger module for the report realtime screen. It stores a view and an Android Context given at
 * construction and offers both as bindings. It creates a new ReportRealtimeModel when asked. It
 * combines the bound view and model into a ReportRealtimePresenter. Every binding is marked
 * @ActivityScope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.ReportRealtimeModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportRealtimeModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportRealtimePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportRealtimeView;

import dagger.Provides;

@dagger.Module
public class ReportRealtimeActivityModule {
    private IReportRealtimeView mIView;
    private Context mContext;

    public ReportRealtimeActivityModule(IReportRealtimeView iView, Context context) {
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
    IReportRealtimeView iReportRealtimeView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IReportRealtimeModel iReportRealtimeModel() {
        // Returns a new model on each call; the module holds no model field to reuse.
        return new ReportRealtimeModel();
    }

    @ActivityScope
    @Provides
    ReportRealtimePresenter provideReportRealtimePresenter(IReportRealtimeView iView, IReportRealtimeModel iModel) {
        return new ReportRealtimePresenter(iView, iModel);
    }
}
