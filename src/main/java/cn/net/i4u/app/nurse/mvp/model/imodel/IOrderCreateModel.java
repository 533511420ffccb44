/*
 * Declares order-creation calls returning untyped Observables; the submit takes one
 * OrderCreateParams object instead of separate Strings.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderCreateParams;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IOrderCreateModel extends IBaseModel{
    Observable getPadNurseTags();

    Observable getPadNurseOrderDetail(String orderId);

    Observable submitPadNurseOrder(OrderCreateParams params);

    Observable getNursePackage();

    /**
     * Takes a single provinceId String.
     */
    Observable getProvinceCityList(String provinceId);

}
