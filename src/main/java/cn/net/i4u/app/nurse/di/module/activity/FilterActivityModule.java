/*
 * Provides the filter screen's objects to Dagger: the Context and IFilterView handed to the
 * constructor are returned as given, each IFilterModel request builds a new FilterModel, and
 * filterPresenter joins a view and a model into a FilterPresenter. Every method carries
 * ActivityScope, so within one scoped component each object is produced once and then reused.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.FilterModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.FilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;

import dagger.Provides;

@dagger.Module
public class FilterActivityModule {

    private Context mContext;
    private IFilterView mFilterView;

    public FilterActivityModule(IFilterView filterView, Context context) {
        this.mContext = context;
        this.mFilterView = filterView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return this.mContext;
    }

    @ActivityScope
    @Provides
    IFilterView iFilterView() {
        return this.mFilterView;
    }

    @ActivityScope
    @Provides
    IFilterModel iFilterModel() {
        return new FilterModel();
    }

    @ActivityScope
    @Provides
    FilterPresenter filterPresenter(IFilterView iFilterView, IFilterModel iFilterModel) {
        return new FilterPresenter(iFilterView, iFilterModel);
    }

}
