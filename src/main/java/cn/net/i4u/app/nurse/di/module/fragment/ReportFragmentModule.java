/*
 * Dagger module that stores the report view and context handed to its constructor and creates a
 * new ReportModel and ReportPresenter when asked. provideReportPresenter takes the view and model
 * as parameters, so the graph resolves them through iReportView and iReportModel rather than
 * reading the fields directly.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.model.ReportModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportView;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportFragmentModule {

    private IReportView mIView;
    private Context mContext;

    public ReportFragmentModule(IReportView iView, Context context) {
        mIView = iView;
        mContext = context;
    }

    @FragmentScope
    @Provides
    IReportView iReportView() {
        return mIView;
    }

    @FragmentScope
    @Provides
    IReportModel iReportModel() {
        // A new ReportModel is created on every call, so sharing one depends on the FragmentScope
        // binding.
        return new ReportModel();
    }

    @FragmentScope
    @Provides
    Context context() {
        return mContext;
    }

    @FragmentScope
    @Provides
    ReportPresenter provideReportPresenter(IReportView iView, IReportModel iModel) {
        return new ReportPresenter(iView, iModel);
    }
}
