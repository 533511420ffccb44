/*
 * Runs a three-step wizard for creating a nursing order. Step one collects the cared person,
 * service type (hospital "H" or home "F"), package, city, address and start time. Step two shows
 * selectable tags, and step three shows success with options to make a plan or go back. initData
 * asks the presenter for packages, provinces and tags, and the IOrderCreateView callbacks store
 * the results in fields that the pickers and submitOrderData read. Submitting builds an
 * OrderCreateParams from those fields and the inputs; on success the screen moves to step three
 * and fetches the order detail that makePlan sends on.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerOrderCreateActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.OrderCreateActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackagePkgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderCreateParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCitysRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.TabIndicatorItem;
import cn.net.i4u.app.nurse.mvp.presenter.OrderCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.TabIndicatorAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.TagsChooseAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderCreateView;
import cn.net.i4u.app.nurse.mvp.view.widget.CityPopWindow;
import cn.net.i4u.app.nurse.mvp.view.widget.PkgPopWindow;
import cn.net.i4u.app.nurse.util.DateUtil;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *创建订单
 */
public class OrderCreateActivity extends BaseToolbarActivity<OrderCreatePresenter>
        implements IOrderCreateView {

    private static final String TAG = OrderCreateActivity.class.getSimpleName();

    /**
     * Step codes stored in currentState; setCurrentState switches on them to choose colors, icons,
     * buttons and the visible panel.
     */
    private static final int STATE_ONE = 100;
    private static final int STATE_TWO = 101;
    private static final int STATE_THREE = 102;

    /**
     * RES_CARED is the request code used when launching NursePeoplesActivity and matched again in
     * onActivityResult.
     */
    private static final int RES_CARED = 201;
    private static final int RES_PKG = 202;
    private static final int RES_CITY = 203;

    @BindView(R.id.id_rv_indicator) RecyclerView mRecyclerViewIndicator;
    private TabIndicatorAdapter mAdapterIndicator;

    @BindView(R.id.id_ly_order_create_one) LinearLayout lyOne;
    @BindView(R.id.id_btn_order_create_next) LinearLayout lyNext;
    @BindView(R.id.id_btn_order_create_cancel) LinearLayout lyCancel;
    @BindView(R.id.id_btn_order_create_back) LinearLayout lyBack;
    @BindView(R.id.id_btn_order_create_submit) LinearLayout lySubmit;
    @BindView(R.id.id_ly_order_create_buttom) LinearLayout lyButtom;

    @BindView(R.id.id_ly_order_create_object) LinearLayout lyObject;
    @BindView(R.id.id_ly_order_create_pkg) LinearLayout lyPkg;
    @BindView(R.id.id_ly_order_create_address) LinearLayout lyAddress;
    @BindView(R.id.id_ly_order_create_city) LinearLayout lyCity;
    @BindView(R.id.id_ly_order_create_time) LinearLayout lyTime;

    @BindView(R.id.id_btn_order_create_plan) LinearLayout lyMakePlan;
    @BindView(R.id.id_btn_order_create_back_list) LinearLayout lyBackList;

    @BindView(R.id.id_img_order_create_line2) ImageView imgLine2;
    @BindView(R.id.id_img_order_create_tags) ImageView imgTags;
    @BindView(R.id.id_img_order_create_ok) ImageView imgOk;
    @BindView(R.id.id_tv_order_create_tags) TextView tvTags;
    @BindView(R.id.id_tv_order_create_ok) TextView tvOk;

    @BindView(R.id.id_ly_order_create_tags) LinearLayout lyTwo;

    @BindView(R.id.id_rv_order_tags) RecyclerView mRecyclerView;
    private TagsChooseAdapter tagsChooseAdapter;

    @BindView(R.id.id_ly_order_create_success) LinearLayout lyThree;
    @BindView(R.id.id_tv_order_create_object) TextView tvObject;
    @BindView(R.id.id_tv_order_create_pkg) TextView tvPkg;
    @BindView(R.id.id_tv_order_create_city) TextView tvCity;
    @BindView(R.id.id_tv_order_create_time) TextView tvTime;
    @BindView(R.id.id_et_order_create_address) EditText etAddess;
    @BindView(R.id.id_et_order_create_days) EditText etDays;
    @BindView(R.id.id_et_order_create_tel) EditText etTel;
    @BindView(R.id.id_et_order_create_name) EditText etName;


    private CityPopWindow cityPopWindow = null;

    /**
     * The step now on screen, written only through setCurrentState.
     */
    private int currentState = STATE_ONE;
    /**
     * Read from the launching intent; the value "order" limits the indicator to the single home
     * tab.
     */
    private String flag;
    /**
     * When non-empty, selectCaredPerson does nothing, so the caller fixes the cared person; it is
     * submitted as an empty string when null.
     */
    private String sickId;
    private String sickName;
    /**
     * Either "H" or "F"; it decides whether the city and address rows show and whether their
     * values are submitted.
     */
    private String type = "";
    /**
     * Set only when the city popup is confirmed; submitted only for type "F".
     */
    private String cityId = "";

    private CaredPersonRes caredPersonsRes;
    private ArrayList<NursePackagePkgsRes> pkgs;
    /**
     * Selected package; submitOrderData reads its id, and checkNext makes sure tvPkg is non-empty,
     * which the package popup sets together with this field.
     */
    private NursePackagePkgsRes nursePackagePkgsRes;
    private ArrayList<ProvinceCitysRes> provinceList;
    private ArrayList<ProvinceCitysRes> cityList;
    /**
     * Filled by the order detail request made after a successful submit; makePlan only forwards it
     * once it has arrived.
     */
    private OrderDetailRes orderDetailRes;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection assigns mPresenter, so it must precede initData, which calls the presenter
        // straight away.
        DaggerOrderCreateActivityComponent.builder()
                .orderCreateActivityModule(new OrderCreateActivityModule(this))
                .build()
                .inject(this);//注入
        setToolbarCenterTitle(R.string.str_order_create_title);

        //获取传递过来的数据(病患)
        getIntentData();

        initIndicatorView();

        // A passed-in name pre-fills the cared person so the first check in checkNext passes.
        if (sickName != null) {
            tvObject.setText(sickName);
        }
    }

    private void getIntentData() {
        flag = getIntent().getStringExtra("flag");
        sickId = getIntent().getStringExtra("sickId");
        sickName = getIntent().getStringExtra("sickName");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The three requests are independent; the city list is chained from getProvinceCitySuccess
        // once provinces arrive.
        setCurrentState(STATE_ONE);
        mPresenter.getNursePackage();
        mPresenter.getProvinceCityList("1");
        mPresenter.getPadNurseTags();
    }

    private void initIndicatorView() {
        final List<TabIndicatorItem> tabs = new ArrayList<>();
        TabIndicatorItem tabItem1 = new TabIndicatorItem();
        tabItem1.setName("医院");
        tabItem1.setCode("H");

        TabIndicatorItem tabItem2 = new TabIndicatorItem();
        tabItem2.setName("居家");
        tabItem2.setCode("F");

        // Example: flag "order" gives one tab, home "F", with the city and address rows shown. Any
        // other flag gives hospital then home, starting on "H" with those rows hidden.
        if ("order".equals(flag)) {
            tabs.add(tabItem2);
            type = "F";
        } else {
            tabs.add(tabItem1);
            tabs.add(tabItem2);
            type = "H";
        }

        setCityState();

        mAdapterIndicator = new TabIndicatorAdapter(tabs, this,
                new TabIndicatorAdapter.OnRVItemClickListener() {
                    @Override public void OnRVItemClick(TabIndicatorItem item, int position) {
                        NurseLog.i(TAG, "Indicator  OnRVItemClick=" + item.getName());
                        // With a single tab, a click never changes type, so it stays "F".
                        if (tabs.size() == 2) {
                            type = item.getCode();
                            setCityState();
                        }
                    }
                });

        // Position 0 matches the starting type: hospital in the two-tab case, home in the one-tab
        // case.
        mAdapterIndicator.setSelectPostion(0);
        mAdapterIndicator.setTextSize(14);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewIndicator.setLayoutManager(layoutManager);
        mRecyclerViewIndicator.setAdapter(mAdapterIndicator);
    }

    private void setCityState() {
        // type is never null because it starts as "". Hiding the rows for "H" also skips the city
        // and address checks in checkNext, which test visibility.
        if (type.equals("H")) {
            lyCity.setVisibility(View.GONE);
            lyAddress.setVisibility(View.GONE);
        } else {
            lyCity.setVisibility(View.VISIBLE);
            lyAddress.setVisibility(View.VISIBLE);
        }
    }

    private void setAddressView() {

    }

    /**
     * Each step sets the colors and icons of the tag and done markers, the four bottom buttons and
     * which of the three panels shows.
     */
    private void setCurrentState(int state) {
        currentState = state;
        switch (state) {
            case STATE_ONE:
                setTextColors(R.color.i4u_text_color_black3, R.color.i4u_text_color_black3);
                setImageRes(R.drawable.icon_right_arrow_grey, R.drawable.icon_step_tags_grey,
                        R.drawable.icon_step_order_grey);
                // Button order is cancel, back, next, submit: step one shows cancel and next, step
                // two shows cancel, back and submit.
                setBtnState(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);

                lyOne.setVisibility(View.VISIBLE);
                lyTwo.setVisibility(View.GONE);
                lyThree.setVisibility(View.GONE);
                break;
            case STATE_TWO:
                setTextColors(R.color.i4u_text_color_blue, R.color.i4u_text_color_black3);
                setImageRes(R.drawable.icon_right_arrow_light, R.drawable.icon_step_tags_light,
                        R.drawable.icon_step_order_grey);
                setBtnState(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);

                lyOne.setVisibility(View.GONE);
                lyTwo.setVisibility(View.VISIBLE);
                lyThree.setVisibility(View.GONE);
                break;
            case STATE_THREE:
                setTextColors(R.color.i4u_text_color_blue, R.color.i4u_text_color_blue);
                setImageRes(R.drawable.icon_right_arrow_light, R.drawable.icon_step_tags_light,
                        R.drawable.icon_step_order_light);
                setBtnState(View.GONE, View.GONE, View.GONE, View.GONE);
                // Step three also hides the whole bottom bar; steps one and two never set it
                // visible again.
                lyButtom.setVisibility(View.GONE);

                lyOne.setVisibility(View.GONE);
                lyTwo.setVisibility(View.GONE);
                lyThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setImageRes(int line, int tags, int ok) {
        imgLine2.setImageResource(line);
        imgTags.setImageResource(tags);
        imgOk.setImageResource(ok);
    }

    private void setBtnState(int cancel, int back, int next, int submit) {
        lyCancel.setVisibility(cancel);
        lyBack.setVisibility(back);
        lyNext.setVisibility(next);
        lySubmit.setVisibility(submit);
    }

    private void setTextColors(int tags, int ok) {
        // The arguments are color resource ids, resolved to actual colors here.
        tvTags.setTextColor(getResources().getColor(tags));
        tvOk.setTextColor(getResources().getColor(ok));
    }

    @Override
    protected void initEvent() {
        // Every clickable row shares one listener that dispatches on the view id.
        lyCancel.setOnClickListener(listener);
        lyNext.setOnClickListener(listener);
        lyBack.setOnClickListener(listener);
        lySubmit.setOnClickListener(listener);

        lyObject.setOnClickListener(listener);
        lyPkg.setOnClickListener(listener);
        lyCity.setOnClickListener(listener);
        lyTime.setOnClickListener(listener);

        lyMakePlan.setOnClickListener(listener);
        lyBackList.setOnClickListener(listener);
    }

    /**
     * A field initializer, so it is already set when initEvent attaches it.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            switch (view.getId()) {
                case R.id.id_btn_order_create_next:
                    checkNext();
                    break;
                case R.id.id_btn_order_create_cancel:
                    OrderCreateActivity.this.finish();
                    break;
                case R.id.id_btn_order_create_back:
                    // Going back keeps everything entered in step one.
                    setCurrentState(STATE_ONE);
                    break;
                case R.id.id_btn_order_create_plan:
                    makePlan();
                    break;
                case R.id.id_btn_order_create_submit:
                    submitOrderData();
                    break;
                case R.id.id_btn_order_create_back_list:
                    setDataToOrderList();
                    break;
                case R.id.id_ly_order_create_object:
                    selectCaredPerson();
                    break;
                case R.id.id_ly_order_create_city:
                    selectCity();
                    break;
                case R.id.id_ly_order_create_pkg:
                    selectPkg();
                    break;
                case R.id.id_ly_order_create_time:
                    selectTime();
                    break;
            }
        }
    };

    private void setDataToOrderList() {
        // Reports RESULT_OK to the launching activity before closing.
        setResult(RESULT_OK);
        finish();
    }

    private void submitOrderData() {

        // The dialog is dismissed in both submit callbacks.
        showNoCancelLoadingDialog();
        OrderCreateParams params = new OrderCreateParams();
        params.setType(type);
        // For "H", address and cityId are sent empty even if home details were entered before
        // switching tabs.
        if ("F".equals(type)) {
            params.setAddress(etAddess.getEditableText().toString());
            params.setCityId(cityId);
        } else {
            params.setAddress("");
            params.setCityId("");
        }
        params.setCaredId(caredPersonsRes == null ? "" : caredPersonsRes.getId());
        params.setSickId(sickId == null ? "" : sickId);
        // Sends whatever tvTime shows: the DateUtil-formatted pick, or its current text if no time
        // was picked. checkNext validates neither time, days, phone nor contact name.
        params.setStartTime(tvTime.getText().toString());
        params.setDays(etDays.getEditableText().toString());
        params.setContactTel(etTel.getEditableText().toString());
        params.setContact(etName.getEditableText().toString());
        params.setPkgId(nursePackagePkgsRes.getId());
        params.setTags(getSelectTags());

        mPresenter.submitPadNurseOrder(params);
    }

    private String getSelectTags() {
        // When tags failed to load, an empty list is passed; otherwise the adapter's data list
        // goes to IFinder, which builds the tag string.
        return IFinder.getSelectTags(tagsChooseAdapter == null ? new ArrayList()
                : (ArrayList) tagsChooseAdapter.getDataList());
    }

    private void makePlan() {
        // If the detail has not arrived yet, no plan screen opens; either way the screen then
        // finishes with RESULT_OK.
        if (orderDetailRes != null) {
            Intent intent = new Intent(this, PlanCreateActivity.class);
            Gson gson = new Gson();
            intent.putExtra("orderDetail", gson.toJson(orderDetailRes));
            startActivity(intent);
        }

        setDataToOrderList();
    }

    private void checkNext() {
        // Checks run in order and only the first failing one shows a toast. The city and address
        // checks apply only while those rows are visible, i.e. for type "F".
        if ("".equals(tvObject.getText().toString())) {
            ToastUtil.show("请选择陪护对象");
            return;
        }

        if ("".equals(tvPkg.getText().toString())) {
            ToastUtil.show("请选择意向套餐");
            return;
        }

        if (lyCity.getVisibility() == View.VISIBLE &&
                "".equals(tvCity.getText().toString())) {
            ToastUtil.show("请选择省市");
            return;
        }

        if (lyAddress.getVisibility() == View.VISIBLE &&
                "".equals(etAddess.getText().toString())) {
            ToastUtil.show("请输入居家地址");
            return;
        }

        setCurrentState(STATE_TWO);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for RES_CARED is handled; a cancelled pick leaves the current cared
        // person unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RES_CARED:
                    getCaredRes(data);
                    break;
                default:
                    break;
            }
        }
    }

    /*************************** IOrderCreateView接口 *******************************/

    @Override public void getPadNurseOrderDetailSuccess(OrderDetailRes orderDetailRes) {
        this.orderDetailRes = orderDetailRes;
    }

    @Override
    public void getPadNurseOrderDetailFail(int errCode, String status, String msg) {
        ToastUtil.showLong(msg);
    }

    @Override public void getNursePackageSuccess(NursePackageRes res) {
        // pkgs stays null until this arrives; selectPkg passes whatever it holds at that moment.
        pkgs = res.getPkgs();
    }

    @Override public void getNursePackageFail(int errCode, String status, String msg) {
        ToastUtil.showLong("获取套餐失败");
    }

    @Override public void getProvinceCitySuccess(ProvinceCityRes res) {
        provinceList = res.getDataList();
        // Loads the first province's cities at once so the city popup opens with a list; it
        // requires at least one province.
        mPresenter.getCityList(provinceList.get(0).getId());
    }

    @Override public void getProvinceCityFail(int errCode, String status, String msg) {
        ToastUtil.showLong("获取城市列表失败");
    }

    @Override public void getCitySuccess(ProvinceCityRes res) {
        cityList = res.getDataList();

        // An open-or-created popup gets new cities here, including those requested by tapping a
        // province; otherwise they wait in cityList for its construction.
        if (cityPopWindow != null) {
            cityPopWindow.setCityListData(cityList);
        }
    }

    @Override public void getCityFail(int errCode, String status, String msg) {
        ToastUtil.showLong("获取城市列表失败");
    }

    @Override public void getPadNurseTagsSuccess(NurseTagsRes res) {
        // Built once from initData's single tag request; the adapter's data list is later read by
        // getSelectTags.
        tagsChooseAdapter = new TagsChooseAdapter(res.getGroups(), null, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(tagsChooseAdapter);
    }

    @Override public void getPadNurseTagsFail(int errCode, String status, String msg) {
        ToastUtil.showLong("获取病患标签失败");
    }

    @Override public void submitPadNurseOrderSuccess(ReturnIdRes res) {
        dismissLoadingDialog();
        // Moves to the success panel first, then requests the detail that makePlan needs.
        setCurrentState(STATE_THREE);
        mPresenter.getPadNurseOrderDetail(res.getId());
    }

    @Override public void submitPadNurseOrderFail(int errCode, String status, String msg) {
        ToastUtil.showLong("提交订单失败");
        dismissLoadingDialog();
    }

    /*************************** IOrderCreateView接口(end) ***************************/

    private void selectCity() {
        // The popup is created once with the province and city lists held at that moment. Later
        // city loads reach it through getCitySuccess.
        if (cityPopWindow == null) {
            cityPopWindow = new CityPopWindow(this, provinceList, cityList,
                    new CityPopWindow.OnPopItemClickListener() {
                        @Override
                        public void onPopProvinceClick(ProvinceCitysRes provinceRes) {
                            // The chosen province's cities come back through getCitySuccess into
                            // this popup.
                            mPresenter.getCityList(provinceRes.getId());
                        }

                        @Override public void onPopConfirmClick(ProvinceCitysRes provinceRes,
                                                                ProvinceCitysRes cityRes) {
                            // The row shows "province city", but only the city's id is kept for
                            // submission.
                            tvCity.setText(provinceRes.getName() + " " + cityRes.getName());
                            cityId = cityRes.getId();
                        }
                    });
        }

        cityPopWindow.showPopWindow(lyCity);
    }

    private TimePickerView pvTime;

    private void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 1, 1);

        // Built once and reused; each pick is formatted by DateUtil into tvTime, which
        // submitOrderData sends as the start time.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvTime.setText(DateUtil.formatDate(date));
                }
            })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .build();
        }
        pvTime.show();
    }

    private void selectCaredPerson() {
        // Picking is allowed only when the caller did not supply a sick person id.
        if (StringUtil.isEmpty(sickId)) {
            Intent intent = new Intent(this, NursePeoplesActivity.class);
            startActivityForResult(intent, RES_CARED);
        }
    }

    private void selectPkg() {
        // A new popup is built on each tap from the current pkgs.
        PkgPopWindow popWindow = new PkgPopWindow(this, pkgs, new PkgPopWindow.OnPopItemClickListener() {
            @Override public void onPopItemClick(NursePackagePkgsRes packageRes) {
                nursePackagePkgsRes = packageRes;
                tvPkg.setText(packageRes.getName());
            }
        });

        popWindow.showPopWindow(lyPkg);
    }

    private void getCaredRes(Intent data) {

        // Expects the chosen person as a JSON string extra; a value StringUtil reports empty
        // leaves the selection unchanged.
        String caredPerson = data.getStringExtra("cared_person");

        if (!StringUtil.isEmpty(caredPerson)) {
            Gson gson = new Gson();
            /*逆向解析*/
            caredPersonsRes = gson.fromJson(caredPerson, CaredPersonRes.class);
            tvObject.setText(caredPersonsRes.getName());
        }
    }
}
