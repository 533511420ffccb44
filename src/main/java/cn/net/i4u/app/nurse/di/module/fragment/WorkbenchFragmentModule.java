/*
 * Dagger module that holds the workbench view and context passed to its constructor and creates a
 * new WorkbenchModel and WorkbenchPresenter on request. Every binding here is FragmentScope.
 * provideWorkbenchPresenter gets its view and model through parameters, which the graph fills from
 * iWorkbenchView and iWorkbenchModel.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.model.WorkbenchModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;
import cn.net.i4u.app.nurse.mvp.presenter.WorkbenchPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IWorkbenchView;

import dagger.Module;
import dagger.Provides;

/**
 * The factory classes in this package call iWorkbenchView, iWorkbenchModel and provideWorkbenchPresenter by name.
 * Renaming one needs matching changes there.
 */
@Module
public class WorkbenchFragmentModule {

    private IWorkbenchView mIView;
    private Context mContext;

    /**
     * Both arguments are stored as given, and nothing checks them for null. A null view is caught
     * only when the view factory calls checkNotNull.
     */
    public WorkbenchFragmentModule(IWorkbenchView iView, Context context) {
        mIView = iView;
        mContext = context;
    }

    @FragmentScope
    @Provides
    IWorkbenchView iWorkbenchView() {
        return mIView;
    }

    @FragmentScope
    @Provides
    IWorkbenchModel iWorkbenchModel() {
        // Returns a new WorkbenchModel on every call, so any sharing comes from the scope and not
        // from this method.
        return new WorkbenchModel();
    }

    @FragmentScope
    @Provides
    Context context() {
        return mContext;
    }

    @FragmentScope
    @Provides
    WorkbenchPresenter provideWorkbenchPresenter(IWorkbenchView iView, IWorkbenchModel iModel) {
        return new WorkbenchPresenter(iView, iModel);
    }
}
