/*
 * Dagger module that binds the view and Context passed to its constructor, a new CollectModel per
 * call, a CollectPresenter built from the resolved view and model, and a two-column
 * GridLayoutManager. The layout manager takes its Context from the component's context() binding,
 * so it uses the Context this module was constructed with.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.CollectModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICollectModel;
import cn.net.i4u.app.nurse.mvp.presenter.CollectPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICollectView;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectActivityModule {

    private Context mContext;
    private ICollectView mICollectView;

    /**
     * The view comes first and the Context second; both are returned as is by their provider
     * methods.
     */
    public CollectActivityModule(ICollectView iCollectView, Context context) {
        mContext = context;
        mICollectView = iCollectView;
    }

    @ActivityScope
    @Provides
    ICollectView iCollectView() {
        return mICollectView;
    }

    @ActivityScope
    @Provides
    ICollectModel iCollectModel() {
        return new CollectModel();
    }

    @ActivityScope
    @Provides
    CollectPresenter collectPresenter(ICollectView iCollectView, ICollectModel iCollectModel) {
        // Gets its view and model as parameters, so the component supplies the bindings declared
        // above rather than the raw fields.
        return new CollectPresenter(iCollectView, iCollectModel);
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    GridLayoutManager gridLayoutManager(Context context) {
        // The second argument sets the span count: two columns per row.
        return new GridLayoutManager(context, 2);
    }
}
