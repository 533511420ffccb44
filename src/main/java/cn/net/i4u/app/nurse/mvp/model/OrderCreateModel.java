/*
 * Supplies the data for creating an order: an existing order's detail, the package list, province
 * and city lookups and the tag list, and then submits the order itself. Every request sends an
 * action name, NurseApplication's token and the company clientId to ApiService. Submitting reads
 * every order field from an OrderCreateParams, so the caller fills that object from the lookups
 * first.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderCreateParams;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderCreateModel;

import io.reactivex.Observable;

public class OrderCreateModel implements IOrderCreateModel {
    @Override
    public Observable getPadNurseOrderDetail(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseOrderDetail("getPadNurseOrderDetail", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id);
    }

    /**
     * This uses the three-argument form of getPadNursePackages and sends no type, unlike
     * BedFilterModel and FilterModel.
     */
    @Override
    public Observable getNursePackage() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNursePackages("getPadNursePackages", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId());
    }

    /**
     * The same call serves provinces and cities; the id argument picks which list the server
     * returns.
     */
    @Override
    public Observable getProvinceCityList(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getProvinceCityList("getProvinceCityList",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id);
    }

    /**
     * The last argument is a fixed literal rather than a caller value, so every call requests the
     * same tag list.
     */
    @Override
    public Observable getPadNurseTags() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseTags("getPadNurseTags",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),"");
    }

    /**
     * params must be non-null. Eleven getters are read in the order type, address, cityId,
     * caredId, sickId, startTime, days, contactTel, contact, pkgId, tags, and that order has to
     * match ApiService.submitPadNurseOrder.
     */
    @Override
    public Observable submitPadNurseOrder(OrderCreateParams params) {
        return NurseApp.httpManager().getService(ApiService.class)
                .submitPadNurseOrder("submitPadNurseOrder",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        params.getType(),params.getAddress(),params.getCityId(),params.getCaredId(),params.getSickId(),
                        params.getStartTime(),params.getDays(),params.getContactTel(),params.getContact(),params.getPkgId(),
                        params.getTags());
    }
}
