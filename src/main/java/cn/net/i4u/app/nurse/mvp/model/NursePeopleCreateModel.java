/*
 * Adds and deletes cared persons. Adding reads the fields of a CaredPersonRes; deleting sends only
 * an id. Both calls also send an action name, the application token and the company clientId.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeopleCreateModel;

import io.reactivex.Observable;

public class NursePeopleCreateModel implements INursePeopleCreateModel {



    /**
     * caredPersonRes must be non-null. Its getters are read in the order id, name, sex, cardId,
     * phone, weight, height, and that order has to match ApiService.addNurseCaredPerson, because
     * the values are passed by position.
     */
    @Override
    public Observable addNurseCaredPersons(CaredPersonRes caredPersonRes) {
        return NurseApp.httpManager()
                .getService(ApiService.class)
                .addNurseCaredPerson("addPadNurseCaredPerson", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(), caredPersonRes.getId(), caredPersonRes.getName(),
                        caredPersonRes.getSex(),caredPersonRes.getCardId(),caredPersonRes.getPhone(),
                        caredPersonRes.getWeight(),caredPersonRes.getHeight());
    }

    @Override
    public Observable deleteNurseCaredPersons(String id) {
        return NurseApp.httpManager()
                .getService(ApiService.class)
                .deleteNurseCaredPerson("deletePadNurseCaredPerson", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(), id);
    }


}
