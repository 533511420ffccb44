/*
 * Dagger module for the order-detail screen. The constructor captures the view and a Context, and
 * the two provider methods hand them back unchanged. The presenter method combines the bound view
 * with a newly built OrderDetailModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.OrderDetailModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.OrderDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderDetailView;

import dagger.Provides;

@dagger.Module
public class OrderDetailActivityModule {

    private Context mContext;
    private IOrderDetailView mOrderDetailView;

    public OrderDetailActivityModule(IOrderDetailView orderDetailView, Context context) {
        mContext = context;
        mOrderDetailView = orderDetailView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    IOrderDetailView iOrderDetailView() {
        return mOrderDetailView;
    }

    @ActivityScope
    @Provides
    IOrderDetailModel iOrderDetailModel() {
        return new OrderDetailModel();
    }

    @ActivityScope
    @Provides
    OrderDetailPresenter orderDetailPresenter(IOrderDetailView iOrderDetailView,
                                              IOrderDetailModel iOrderDetailModel) {
        return new OrderDetailPresenter(iOrderDetailView, iOrderDetailModel);
    }
}
