/*
 * Builds the remote requests for plan creation: packages, province and city lists, tags, workers,
 * active persons, default and full process lists, and the final plan submission. Each method gets
 * the API service from the shared HTTP manager and returns its Observable unchanged, so the caller
 * handles subscription, threading and errors. Every call follows one pattern: a string literal
 * equal to the service method name, then the session token and company client id read fresh from
 * the application singleton, then the method's own arguments in order. The class has no fields, so
 * no state is kept between calls.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanCreateParams;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanCreateModel;

import io.reactivex.Observable;

public class PlanCreateModel implements IPlanCreateModel {


    /**
     * Although the interface method is named getNursePackage, it calls getPadNursePackages, not
     * the getNursePackage request used by the package info model.
     */
    @Override
    public Observable getNursePackage() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNursePackages(
                        "getPadNursePackages",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId()
                );
    }

    /**
     * Passes id through unchanged as the last argument; this model does not check it for null or
     * empty.
     */
    @Override
    public Observable getProvinceCityList(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getProvinceCityList(
                        "getProvinceCityList",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }

    /**
     * The trailing argument is fixed to an empty string, so this request carries no value from the
     * caller.
     */
    @Override
    public Observable getPadNurseTags() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseTags(
                        "getPadNurseTags",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        ""
                );
    }

    /**
     * Uses the same service method as the plan-detail model's worker lookup, but here the argument
     * after orderId is always an empty string rather than a caller-supplied selection.
     */
    @Override
    public Observable getPadNurseWorkers(String orderId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseWorkers(
                        "getPadNurseWorkers",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        orderId,
                        ""
                );
    }

    @Override
    public Observable getPadNurseActivePersons() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseActivePersons(
                        "getPadNurseActivePersons",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId()
                );
    }

    /**
     * The four caller arguments are forwarded by position as pkgId, planId, timeSlot, tags;
     * because all are Strings, swapping two of them still compiles but sends the wrong values.
     */
    @Override
    public Observable getPadNurseDefaultProcess(String pkgId, String planId,
                                                String timeSlot, String tags) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseDefaultProcess(
                        "getPadNurseDefaultProcess",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        pkgId,
                        planId,
                        timeSlot,
                        tags
                );
    }

    /**
     * keyword and tags are forwarded as given, with no trimming or validation in this model.
     */
    @Override
    public Observable getPadNurseAllProcess(String keyword, String tags) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseAllProcess(
                        "getPadNurseAllProcess",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        keyword,
                        tags
                );
    }

    /**
     * Flattens PlanCreateParams into twenty positional values after the token and client id, so
     * the getter order here must match the service method's parameter order exactly. A null params
     * throws NullPointerException at the first getter, before any request is built.
     */
    @Override
    public Observable submitPadNursePlan(PlanCreateParams params) {
        // All getters are evaluated at this call, so changing params afterwards does not change
        // the request built here.
        return NurseApp.httpManager().getService(ApiService.class)
                .submitPadNursePlan(
                        "submitPadNursePlan",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        params.getId(),
                        params.getType(),
                        params.getMethod(),
                        params.getTimeSlot(),
                        params.getAddress(),
                        params.getBedId(),
                        params.getAreaId(),
                        params.getPkgId(),
                        params.getPrice(),
                        params.getStartTime(),
                        params.getDays(),
                        params.getContactTel(),
                        params.getContact(),
                        params.getWorkerId(),
                        params.getHandWorkerId(),
                        params.getTags(),
                        params.getProcess(),
                        params.getPlanId(),
                        params.getCityId(),
                        params.getActiveId()
                );
    }
}
