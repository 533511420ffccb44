/*
 * Joins the new-order view to its model via BasePresenter; it defines no requests, so everything
 * it does comes from the base class.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.mvp.model.imodel.INewOrderModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INewOrderView;

public class NewOrderPresenter extends BasePresenter<INewOrderView, INewOrderModel> {

    public NewOrderPresenter(INewOrderView iView, INewOrderModel iModel) {
        super(iView, iModel);
    }
}
