/*
 * Loads the nurse check orders for an area and bed, and submits the check point scores. Submitting
 * reads every field from a CheckParams object, so the caller fills that object before calling.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckParams;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.INusreCheckModel;

import io.reactivex.Observable;

public class NusreCheckModel implements INusreCheckModel{
    @Override
    public Observable getNurseWorkCheckOrders(String areaId, String bedId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getNurseWorkCheckOrders("getNurseWorkCheckOrders",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),areaId,bedId);
    }

    /**
     * checkParams must be non-null. Its fields go out in the order areaId, bedId, reportId,
     * reportIdYtd, tags, tagsYtd, and each current value is paired with its Ytd counterpart.
     */
    @Override
    public Observable submitNurseCheckPointScore(CheckParams checkParams) {
        return NurseApp.httpManager().getService(ApiService.class)
                .submitNurseCheckPointScore("submitNurseCheckPointScore",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),checkParams.getAreaId(),checkParams.getBedId(),checkParams.getReportId(),
                        checkParams.getReportIdYtd(),checkParams.getTags(),checkParams.getTagsYtd());
    }
}
