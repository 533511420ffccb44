/*
 * Combines two lookups for a filter screen: nurse packages of a given type and the list of nurse
 * areas. Both send the action name, the application token and the company clientId to ApiService.
 * The package request is built the same way as BedFilterModel's, and the area request the same way
 * as BedModel.getPadNurseAreas.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;

import io.reactivex.Observable;

public class FilterModel implements IFilterModel {
    @Override
    public Observable getPadNursePackages(String type) {
        return NurseApp.httpManager().getService(ApiService.class).getPadNursePackages("getPadNursePackages",
                NurseApplication.getInstance().getToken(),
                NurseApplication.getInstance().getCompanyRes().getClientId(),
                type);
    }

    /**
     * This takes no arguments; the request is built only from application state.
     */
    @Override
    public Observable getPadNurseAreas() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseAreas("getPadNurseAreas", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId());
    }
}
