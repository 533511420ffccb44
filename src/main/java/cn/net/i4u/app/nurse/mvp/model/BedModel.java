/*
 * Wraps the area, bed and patient calls of ApiService: listing areas and beds, reading patient
 * info, submitting sick-in and sick-out, moving a patient to another bed or area, and editing
 * patient details. Every method builds its request the same way: an action string equal to the
 * endpoint name, then NurseApplication's token and the company clientId, then its own arguments in
 * the order they are declared. It keeps no state, and each method returns the service's Observable
 * for the caller to subscribe to.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedModel;

import io.reactivex.Observable;

public class BedModel implements IBedModel {
	@Override
	public Observable getPadNurseAreas() {
		// getCompanyRes() must return a non-null object here and in every method below, or the
		// call throws NullPointerException before any request is built.
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.getPadNurseAreas("getPadNurseAreas", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId());
	}

	@Override
	public Observable getPadNurseBeds(String areaId, String type) {
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.getPadNurseBeds("getPadNurseBeds", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), areaId,type);
	}

	@Override
	public Observable getPadNurseBedsSickInfo(String areaId, String keyword, String pkgId, String time) {
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.getPadNurseBedsSickInfo("getPadNurseBedsSickInfo", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), areaId,keyword,pkgId,time);
	}

	/**
	 * Seven caller strings follow the token and clientId: areaId, bedId, code, name, gender, age,
	 * time; every one is a String, so the order is the only thing that links them to the right
	 * fields.
	 */
	@Override
	public Observable submitPadNurseSickIn(String areaId, String bedId, String code,
                                           String name, String gender, String age,String time) {
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.submitPadNurseSickIn("submitPadNurseSickIn", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), areaId,bedId,code,name,gender,age,time);
	}
	/**
	 * sickId, type, time and remark are forwarded as given, with no check here for null or empty
	 * values.
	 */
	@Override
	public Observable submitPadNurseSickOut(String sickId,String type,String time,String remark) {
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.submitPadNurseSickOut("submitPadNurseSickOut", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), sickId,type,time,remark);
	}

	/**
	 * 更换床位
	 */
	@Override
	public Observable changePadNurseSickBed(String sickId,String areaId, String bedId){
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.changePadNurseSickBed("changePadNurseSickBed", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), sickId,areaId,bedId);
	}


	/**
	 * 修改病人信息
	 */
	@Override
	public Observable editPadNurseSickInfo(String sickId,String code,String name,String gender,String age){
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.editPadNurseSickInfo("editPadNurseSickInfo", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), sickId,code,name,gender,age);
	}

	/**
	 * 修改分区
	 */
	@Override
	public Observable changePadNurseSickArea(String sickId,String type,String areaId, String bedId){
		return NurseApp.httpManager()
				.getService(ApiService.class)
				.changePadNurseSickArea("changePadNurseSickArea", NurseApplication.getInstance().getToken(),
						NurseApplication.getInstance().getCompanyRes().getClientId(), sickId,type,areaId,bedId);
	}
}
