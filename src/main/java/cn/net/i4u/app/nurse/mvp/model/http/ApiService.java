/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation at runtime. Each
 * call returns an RxJava Observable that issues the request when subscribed and emits the decoded
 * body. Most nurse-service methods hit the single path mobileApi/MobileService and pick the server
 * operation through an action value passed by the caller. The login, token-refresh and logout
 * calls fix their action in the path's own query string instead. Callers pass the session token
 * and client id explicitly on every call, because the interface holds no state and shares none
 * between calls.
 */
package cn.net.i4u.app.nurse.mvp.model.http;

import cn.net.i4u.app.nurse.lib.http.HttpRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ActiveWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaSicksRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BVoiceInfo;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonssRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerInfoRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ChooseBusinessRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CountryCodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.HttpResult;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ImgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.LoginRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MovieRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.QrcodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportEscapeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportRealTimeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettleRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickEditRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickInRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.StateRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    //获取即将上映的电影信息
    @GET("v2/movie/coming_soon")
    Observable<HttpResult<List<MovieRes>>> getCommingMovie(@Query("start") int start, @Query("count") int count);

    //获取正在上映的电影信息
    @GET("v2/movie/in_theaters")
    Observable<HttpResult<List<MovieRes>>> getPlayingMovie(@Query("start") int start, @Query("count") int count);

    /**
     * Overload of the typed getPlayingMovie for the same path, but it takes arbitrary query pairs
     * and returns an untyped HttpResult. Each map entry becomes one query parameter, so
     * {"start":"0","count":"10"} gives v2/movie/in_theaters?start=0&count=10. Retrofit rejects a
     * null key or null value in the map with an error instead of skipping it.
     */
    @GET("v2/movie/in_theaters")
    Observable<HttpResult> getPlayingMovie(@QueryMap Map<String, String> map);

    //获取个人信息
    @FormUrlEncoded
    @POST("请求地址")
    Observable<HttpResult> getInfo(@Field("token") String token, @Field("id") int id);

    @FormUrlEncoded
    @POST("请求地址")
    Observable<HttpResult> getInfo(@FieldMap Map<String, String> map);

    //上传文本和文件
    @Multipart
    @POST("请求地址")
    Observable<Object> upLoadTextAndFile(@Query("textKey") String textKey, @Part("fileKey\"; filename=\"test.png") RequestBody file);
    //上传文件
    @Multipart
    @POST
    Observable<Object> upLoadFile(@Url String fileUrl, @Part("fileKey\"; filename=\"a.java") RequestBody fileBody);
    //上传多个文本和文件
    @Multipart
    @POST("请求地址")
    Observable<Object> upLoadTextsAndFiles(@QueryMap Map<String, String> map, @PartMap Map<String, RequestBody> fileBody);
    //下载文件
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
    // 登陆
    @GET("mobileApi/MobileService?action=mobileLogin")
    Observable<HttpRes<LoginRes>> userLogin(@Query("code")String code, @Query("phone")String phone,@Query("lang")String lang);
    // 刷新token
    @GET("mobileApi/MobileService?action=refreshToken")
    Observable<HttpRes<LoginRes>>refreshToken(@Query("token")String token,@Query("lang")String lang);
    // 退出登陆
    @GET("mobileApi/MobileService?action=loginOut")
    Observable<HttpRes<Object>>exitLogin(@Query("token")String token,@Query("lang")String lang);
    // 获取验证码
    @GET("mobileApi/MobileService")
    Observable<HttpRes<String>>getVerifyCode(@Query("action")String action,@Query("token")String token, @Query("type")String type,
                                             @Query("phone")String phone,@Query("countryCode")String countryCode,@Query("lang")String lang);
    // 查询可用国家代码
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ArrayList<CountryCodeRes>>>getCountryCode(@Query("action")String action,@Query("lang")String lang);
    /**
     * Loads the workbench data into ChooseBusinessRes. Unlike most calls here it sends only action
     * and token, with no clientId or lang.
     */
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ChooseBusinessRes>>getMyWorkbench(@Query("action")String action,@Query("token")String token);
    // 在护人员工作板
    @GET("mobileApi/MobileService")
    Observable<HttpRes<CarerBoardRes>>getPadNurseDashboard(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId);
    // 在护板上报异常、备注
    @FormUrlEncoded
    @POST("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>>submitNurseCheckPointScore(@Field("action")String action,@Field("token")String token,@Field("clientId")String clientId,
                                                               @Field("areaId")String areaId,@Field("bedId")String bedId,@Field("reportId")String reportId,
                                                               @Field("reportIdYtd")String reportIdYtd,@Field("tags")String tags,@Field("tagsYtd")String tagsYtd);
    /** ------------------------------------护理服务计划-------------------------------------------- */
    // 所有默认流程
    @GET("mobileApi/MobileService")
    Observable<HttpRes<NurseProcessRes>>getPadNurseAllProcess(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                               @Query("keyword")String keyword,@Query("tags")String tags);
    // 默认流程
    @GET("mobileApi/MobileService")
    Observable<HttpRes<NurseProcessRes>>getPadNurseDefaultProcess(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                              @Query("pkgId")String pkgId,@Query("planId")String planId,@Query("timeSlot")String timeSlot,@Query("tags")String tags);
    // 护理套餐列表
    @GET("mobileApi/MobileService")
    Observable<HttpRes<NursePkgRes>>getNursePackage(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId);
    // 护理标签
    @GET("mobileApi/MobileService")
    Observable<HttpRes<NurseTagsRes>>getPadNurseTags(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                     @Query("orderId")String orderId);
    // 历史护理服务计划单列表
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>>getPadNurseServiceTerms(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId);
    // 护理人员列表
    @GET("mobileApi/MobileService")
    Observable<HttpRes<NurseWorkersRes>>getPadNurseWorkers(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                           @Query("orderId")String orderId,@Query("selectId")String selectId);
    // 在岗护理人员
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ActiveWorkersRes>>getPadNurseActivePersons(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId);
    //######################## 护理套餐
    @GET("mobileApi/MobileService")
    Observable<HttpRes<NursePackageRes>>getPadNursePackages(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId);
    //下拉列表
    @GET("mobileApi/MobileService")
    Observable<HttpRes<EscortRes>>getPadNursePackages(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
    @Query("type")String type);
    // 提交护理套餐
    @FormUrlEncoded
    @POST("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>>submitPadNursePlan(@Field("action")String action, @Field("token")String token,@Field("clientId")String clientId,
                                                     @Field("id")String id, @Field("type")String type, @Field("method")String method, @Field("timeSlot")String timeSlot,
                                                     @Field("address")String address, @Field("bedId")String bedId, @Field("areaId")String areaId, @Field("pkgId")String pkgId,
                                                     @Field("price")String price, @Field("startTime")String startTime, @Field("days")String days,@Field("contactTel")String contactTel,
                                                     @Field("contact")String contact, @Field("workerId")String workerId, @Field("handWorkerId")String handWorkerId, @Field("tags")String tags,
                                                     @Field("process")String process, @Field("planId")String planId, @Field("cityId")String cityId, @Field("activeId")String activeId);
    // 提交护理订单
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>>submitPadNurseOrder(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                        @Query("type")String type,@Query("address")String address,@Query("cityId")String cityId,
                                                        @Query("caredId")String caredId,@Query("sickId")String sickId,@Query("startTime")String startTime,
                                                        @Query("days")String days,@Query("contactTel")String contactTel,@Query("contact")String contact,
                                                        @Query("pkgId")String pkgId,@Query("tags")String tags);
    // 护理人员签约
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>>submitPadNursePlanSign(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                           @Query("id")String id, @Query("signId")String signId);
    // 删除护理方案
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>>deletePadNursePlan(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                       @Query("id")String id);
    // 中介端服务计划详情
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PlanDetailRes>>getPadNursePlanDetail(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                            @Query("id")String id);
    // 上传图片
    @FormUrlEncoded
    @POST("mobileApi/MobileService")
    Observable<HttpRes<ImgsRes>>uploadImage(@Field("action")String action, @Field("token")String token,@Field("file")String file, @Field("extName")String extName);
    // 上传语音
    @Multipart
    @POST("mobileApi/MobileService")
    Observable<HttpRes<BVoiceInfo>>uploadBVoice(@Query("action")String action, @Query("token")String token, @Query("type")String type,
                                                @Part("partInfo\"; filename=\"test.amr") RequestBody file,
                                                @Query("second")String second, @Query("lang")String lang);
    /** ##############################被护理人############################## */
    // 添加被护理人
    @GET("mobileApi/MobileService")
    Observable<HttpRes<CaredPersonRes>>addNurseCaredPerson(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                           @Query("id")String id,@Query("name")String name,@Query("gender")String gender,
                                                           @Query("idCard")String idCard,@Query("phone")String phone,@Query("weight")String weight,
                                                           @Query("height")String height);
    // 删除被护理人
    @GET("mobileApi/MobileService")
    Observable<HttpRes<String>>deleteNurseCaredPerson(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                      @Query("id")String id);
    // 被护理人列表
    @GET("mobileApi/MobileService")
    Observable<HttpRes<CaredPersonssRes>>getPadNurseCaredPersons(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                                 @Query("cnt")String cnt,@Query("page")String page,@Query("type")String type,
                                                                 @Query("keyword")String keyword);
    /** ##############################护理人员工作管理############################## */
    //查询区域
    @GET("mobileApi/MobileService")
    Observable<HttpRes<WardRes>>getPadNurseAreas(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId);
    //服务工作板
    @GET("mobileApi/MobileService")
    Observable<HttpRes<BedsRes>>getPadNurseBeds(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                           @Query("areaId")String areaId,@Query("type")String type);
    // 护理异常上报
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReportRealTimeRes>>getPadNurseOrderReport(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId);
    // 根据区ID获取区域下患者
    @GET("mobileApi/MobileService")
    Observable<HttpRes<AreaSicksRes>>getPadNurseAreaSicks(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                          @Query("areaId")String areaId);
    // 按关键字分页搜索患者
    @GET("mobileApi/MobileService")
    Observable<HttpRes<AreaSicksRes>>searchPadNurseAreaSicks(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                             @Query("keyword")String keyword,@Query("page")String page,@Query("cnt")String cnt);
    //服务补录
    @GET("mobileApi/MobileService")
    Observable<HttpRes<List<BedSickItemRes>>>getPadNurseBedsSickInfo(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                                     @Query("areaId")String areaId,@Query("keyword")String keyword,
                                                                     @Query("pkgId")String pkgId,@Query("time")String time);
    //对单个床位进行盘点
    @GET("mobileApi/MobileService")
    Observable<HttpRes<CheckRes>>getNurseWorkCheckOrders(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                         @Query("areaId")String areaId,@Query("bedId")String bedId);
    // 提交空床登记
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>>submitPadNurseSickOut(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("sickId")String sickId,
                                                      @Query("type")String type,@Query("time")String time,@Query("remark")String remark);
    // 提交换床
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>>changePadNurseSickBed(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                                                         @Query("sickId")String sickId,@Query("areaId")String areaId,@Query("bedId")String bedId);
    // 提交入住
    @GET("mobileApi/MobileService")
    Observable<HttpRes<SickInRes>>submitPadNurseSickIn(@Query("action")String action, @Query("token")String token, @Query("clientId")String clientId,
                                   @Query("areaId")String areaId, @Query("bedId")String bedId, @Query("code")String code,
                                   @Query("name")String name, @Query("gender")String gender, @Query("age")String age, @Query("time")String time);
    // 查询省市学历列表
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ProvinceCityRes>> getProvinceCityList(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,@Query("id")String id);
    // 根据入住单ID获取机构护理人的人员信息
    @GET("mobileApi/MobileService")
    Observable<HttpRes<CarerInfoRes>>getPadNurseUserInfo(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,@Query("id")String id);
    // 更换护理人
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReturnIdRes>> replacePadNurseWorker(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id,
                                                           @Query("workerId")String workerId,@Query("handWorkerId")String handWorkerId);
    // 停止某个设备历史单
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>> stopPadNurseService(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id);
    // 再次启动某个设备的停用服务
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>> restartPadNurseOrder(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id,
                                                     @Query("type")String type,@Query("planId")String planId,@Query("startTime")String startTime);
    // 取消某个设备的服务
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>> cancelPadNurseOrder(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id);
    // 护理床位更换区域
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>> changePadNurseSickArea(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("sickId")String sickId,
                                                       @Query("type")String type,@Query("areaId")String areaId,@Query("bedId")String bedId);
    // 护理结束服务
    @GET("mobileApi/MobileService")
    Observable<HttpRes<Object>> endPadNurseSevice(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("orderId")String orderId,
                                                  @Query("time")String time,@Query("remark")String remark);
    /**------------------------------护理结算-------------------------*/
    // 获取结算账单
    @GET("mobileApi/MobileService")
    Observable<HttpRes<SettleRes>>getPadNurseOrderBill(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id);
    // 对企业护理订单通过微信进行结算并生成付款码供机构的机构端App扫码支付
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> getPadNursePayQRCode(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id,@Query("value")String value);
    //对机构护理评估订单进行微信二维码支付
    @GET("mobileApi/MobileService")
    Observable<HttpRes<QrcodeRes>>getPadNurseEvaluateQR(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,@Query("id")String id);
    // 生成对企业护理订单通过微信进行支付的支付二维码
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> rechargePadNurseOrderByWechat(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                    @Query("id")String id,@Query("value")String value);
    //完成企业护理订单微信支付
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> checkRechargePadNurseOrderByWechat(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                    @Query("id")String id);
    // 企业护理订单通过第三方扫码支付，机构端App扫描第三方支付二维码进行支付
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> rechargePadNurseOrderByThirdParty(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                         @Query("id")String id,@Query("confirmValue")String confirmValue);
    // 查询PAD可用的支付方式
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayMethodRes>> getPadNursePayMethod(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                            @Query("type")String type);
    // 对需要现场支付的企业护理订单进行现场支付结算
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> rechargePadNurseOrderOffline(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                   @Query("id")String id,@Query("value")String value,@Query("type")String type);
    // 对中介生成的某个护理计划（某个设备）的历史订单进行查询
    @GET("mobileApi/MobileService")
    Observable<HttpRes<StateRes>> getPadNurseOrders(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                    @Query("status")String status,@Query("name")String name,@Query("pkgId")String pkgId,@Query("areaId")String areaId,
                                                    @Query("page")int page,@Query("cnt")String cnt);
    // 上传app错误日志
    @FormUrlEncoded
    @POST("mobileApi/MobileService")
    Observable<Object>sendErrorLogsLink(@Query("action")String action, @Field("token")String token, @Field("osType")String osType, @Field("appType")String appType, @Field("errors")String errors,
                                        @Field("title")String title,@Field("email")String email
                                        );
    // 检查版本更新
    @GET("mobileApi/MobileService")
    Observable<HttpRes<VersionRes>> checkVersion(@Query("action")String action,@Query("type")String type,@Query("appType")String appType);
    // 对结束服务的企业护理订单通过微信进行退款
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> refundNurseEvaluateOrderBill(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                   @Query("id")String id, @Query("value")String value, @Query("complete")String complete, @Query("remark")String remark);
    // 确认结束服务的企业护理订单通过第三方扫码进行的结算
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> confirmNurseEvaluateOrderBillByThirdQR(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                   @Query("id")String id, @Query("value")String value, @Query("complete")String complete, @Query("remark")String remark);

    // 对结束服务的企业护理订单通过微信进行结算
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> settleNurseEvaluateOrderBillByWechat(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                           @Query("id")String id, @Query("value")String value, @Query("complete")String complete, @Query("remark")String remark);
    // 查询结束服务的企业护理订单微信结算结果
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> checkSettlePadNurseOrderByWechat(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                       @Query("id")String id);
    // 对结束服务的企业护理订单通过对私银行卡转账进行结算支付验证
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> settleNurseEvaluateOrderBillByCash(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                           @Query("id")String id, @Query("value")String value, @Query("type")String type, @Query("complete")String complete, @Query("remark")String remark);
    // 对结束服务的企业护理订单通过第三方扫码进行结算
    @GET("mobileApi/MobileService")
    Observable<HttpRes<PayResultRes>> settleNurseEvaluateOrderBillByThirdQR(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                         @Query("id")String id, @Query("value")String value);

    // 获取订单详情
    @GET("mobileApi/MobileService")
    Observable<HttpRes<OrderDetailRes>> getPadNurseOrderDetail(@Query("action")String action,@Query("token")String token,@Query("clientId")String clientId,
                                                                         @Query("id")String id);
    // 护理异常上报
    @GET("mobileApi/MobileService")
    Observable<HttpRes<ReportEscapeRes>>getPadNurseOrderEscape(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
               @Query("startTime")String startTime,@Query("endTime")String endTime, @Query("page")String page,@Query("cnt")String cnt);
    // 编辑机构端患者个人信息
    @GET("mobileApi/MobileService")
    Observable<HttpRes<SickEditRes>>editPadNurseSickInfo(@Query("action")String action, @Query("token")String token,@Query("clientId")String clientId,
                             @Query("sickId")String sickId,@Query("code")String code, @Query("name")String name,
                             @Query("gender")String gender, @Query("age")String age);

}
