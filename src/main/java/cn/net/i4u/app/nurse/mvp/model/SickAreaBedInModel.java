/*
 * Issues the ward and bed requests: list areas, list patients in an area, search patients page by
 * page, and submit an area or bed change. Each call gets the API service, adds the session token
 * and company client id, and returns the Observable without subscribing.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISickAreaBedInModel;

import io.reactivex.Observable;

public class SickAreaBedInModel implements ISickAreaBedInModel {


    @Override
    public Observable getPadNurseAreas() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseAreas(
                        "getPadNurseAreas",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId()
                );
    }

    /**
     * Forwards areaId unchanged, with no check that it came from getPadNurseAreas.
     */
    @Override
    public Observable getPadNurseAreaSicks(String areaId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseAreaSicks(
                        "getPadNurseAreaSicks",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        areaId
                );
    }

    /**
     * keyword, page and cnt are all Strings sent as given; this model does not validate the paging
     * values.
     */
    @Override
    public Observable searchPadNurseAreaSicks(String keyword, String page, String cnt) {
        return NurseApp.httpManager().getService(ApiService.class)
                .searchPadNurseAreaSicks(
                        "searchPadNurseAreaSicks",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        keyword,
                        page,
                        cnt
                );
    }

    /**
     * Sends sickId, type, areaId and bedId by position; all four are Strings, so the call still
     * compiles if areaId and bedId are swapped.
     */
    @Override
    public Observable changePadNurseSickArea(String sickId, String type, String areaId, String bedId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .changePadNurseSickArea(
                        "changePadNurseSickArea",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        sickId,
                        type,
                        areaId,
                        bedId
                );
    }
}
