/*
 * Dagger module for the bed filter screen. It returns the view and Context passed to its
 * constructor and builds the model and presenter. Every binding is ActivityScope, so a component
 * of that scope keeps one instance of each.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.BedFilterModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.BedFilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedFilterView;

import dagger.Provides;

@dagger.Module
public class BedFilterActivityModule {
    private IBedFilterView mIView;
    private Context mContext;

    /**
     * Both arguments are stored as given, with no null check. A null view only fails later, when
     * Dagger's factory rejects it.
     */
    public BedFilterActivityModule(IBedFilterView view, Context context) {
        this.mContext = context;
        this.mIView = view;
    }

    @ActivityScope
    @Provides
    Context context() {
        return this.mContext;
    }

    @ActivityScope
    @Provides
    IBedFilterView iBedFilterView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IBedFilterModel iBedFilterModel() {
        // Builds a new BedFilterModel on every call. Sharing one model comes only from the scope
        // annotation.
        return new BedFilterModel();
    }

    /**
     * Dagger passes in the view and model bindings above, so the presenter receives the same
     * scoped instances other injections do.
     */
    @ActivityScope
    @Provides
    BedFilterPresenter provideBedFilterPresenter(IBedFilterView iView, IBedFilterModel iModel) {
        return new BedFilterPresenter(iView, iModel);
    }
}
