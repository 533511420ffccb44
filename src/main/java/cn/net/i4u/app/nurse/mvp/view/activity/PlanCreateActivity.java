/*
 * Runs a three-step screen that builds a nursing care plan from an order or an existing plan, both
 * passed in as JSON extras, or from neither. Step one sets the service method, location type, time
 * slot, city and address, worker, start time, package and price. Step two picks tags. Step three
 * loads and edits a list of care process items, then submits. The form state lives in shared
 * fields: type, method, timeSlot, pkgsRes, workerRes, activerRes and processAdapter. Presenter
 * requests fill the lists through the success callbacks, and a successful submit opens
 * PlanSignActivity with a summary of the new plan.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.app.Activity;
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
import cn.net.i4u.app.nurse.di.component.activity.DaggerPlanCreateActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.PlanCreateActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ActiveWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackagePkgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkerRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderInfoRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanCreateParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCitysRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.TabIndicatorItem;
import cn.net.i4u.app.nurse.mvp.presenter.PlanCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.ProcessAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.TabIndicatorAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.TagsChooseAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanCreateView;
import cn.net.i4u.app.nurse.mvp.view.widget.CityPopWindow;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonPopWindow;
import cn.net.i4u.app.nurse.mvp.view.widget.ProcessPopWindow;
import cn.net.i4u.app.nurse.mvp.view.widget.SETimePickerPopWindow;
import cn.net.i4u.app.nurse.util.DateUtil;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zhl.tabindicatorview.bean.TabItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is the view side of an MVP pair. mPresenter issues every server request, and the results
 * come back through the IPlanCreateView success and fail methods at the bottom of the class.
 * currentState records which of the three step panels is showing, and the Next and Back buttons
 * read it.
 */
public class PlanCreateActivity extends BaseToolbarActivity<PlanCreatePresenter> implements IPlanCreateView {
    private static final String TAG = PlanCreateActivity.class.getSimpleName();
    /**
     * These three constants are step identifiers. Only setCurrentState and the click listener
     * compare them, so their values just need to differ.
     */
    private static final int STATE_ONE = 100;
    private static final int STATE_TWO = 101;
    private static final int STATE_THREE = 102;
    /**
     * The screen starts at step one. setCurrentState keeps this field in step with the visible
     * panel.
     */
    private int currentState = STATE_ONE;

    /**
     * provinceList is filled once by getProvinceCitySuccess. cityList is replaced by
     * getCitySuccess each time a province's cities arrive.
     */
    private ArrayList<ProvinceCitysRes> provinceList;
    private ArrayList<ProvinceCitysRes> cityList;
    /**
     * The city popup is created on the first city tap and then reused. Later city lists reach it
     * through setCityListData.
     */
    private CityPopWindow cityPopWindow = null;

    private TabIndicatorAdapter mAdapterType;
    private TabIndicatorAdapter mAdapterMethod;
    private TabIndicatorAdapter mAdapterTimeSlot;
    private TabIndicatorAdapter mAdapterPkgs;

    /**
     * This holds the location code, "H" for hospital or "F" for home, read from the selected
     * location tab. Only "F" sends an address and a city on submit.
     */
    private String type;

    /**
     * This holds the method code, "T" for team or "P" for a dedicated person. It stays null until
     * initInfoData sets it, so the method tab listener treats the first tap as a change.
     */
    private String method;

    /**
     * This holds the time slot code sent on submit and used for the default process request: "F",
     * "D" or "N".
     */
    private String timeSlot;

    /**
     * minMillis is the earliest time the picker allows, set by setPkgStartTime. currentMillseconds
     * stays 0 until the user picks a time, and the picker then reopens on that value.
     */
    private long minMillis;
    private long currentMillseconds;

    /**
     * orderId comes from the "orderId" extra. It is replaced by the order JSON's id when an order
     * detail is given, and it is sent as the plan's id on submit.
     */
    private String orderId;
    private OrderDetailRes orderDetailRes;
    private PlanDetailRes planDetailRes;
    /**
     * cityId starts empty. It is filled from the source detail or from the city popup, and it is
     * sent only for home-type plans.
     */
    private String cityId = "";
    /**
     * workerRes is the chosen dedicated worker and activerRes is the chosen incentive person.
     * pkgsRes is the selected package, and step one will not advance while it is null.
     */
    private NurseWorkerRes workerRes;
    private NurseWorkerRes activerRes;
    private NursePackagePkgsRes pkgsRes;

    /**
     * These hold the package, worker and incentive-person lists from their success callbacks. They
     * stay null until those callbacks run, so the pickers that read them must check for null.
     */
    private ArrayList<NursePackagePkgsRes> pkgs;
    private ArrayList<NurseWorkerRes> workers;
    private ArrayList<NurseWorkerRes> activers;

    private TimePickerDialog mDialogTimePicker;
    private TagsChooseAdapter tagsChooseAdapter;

    private ProcessAdapter processAdapter;
    private ProcessPopWindow processPopWindow;
    /**
     * This holds the full process catalogue from the last getPadNurseAllProcessSuccess. It is
     * handed to processPopWindow when that popup is first built.
     */
    ArrayList<NurseProcessItemRes> process;

    @BindView(R.id.id_rv_indicator_type)
    RecyclerView mRVType;
    @BindView(R.id.id_rv_indicator_method)
    RecyclerView mRVMethod;

    @BindView(R.id.id_rv_indicator_timeslot)
    RecyclerView mRVTimeSlot;

    @BindView(R.id.id_btn_order_create_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.id_btn_order_create_back)
    LinearLayout lyBack;
    @BindView(R.id.id_btn_order_create_next)
    LinearLayout lyNext;
    @BindView(R.id.id_btn_order_create_submit)
    LinearLayout lySubmit;
    @BindView(R.id.id_ly_order_create_one)
    LinearLayout lyOne;
    @BindView(R.id.id_ly_order_create_tags)
    LinearLayout lyTwo;
    @BindView(R.id.id_ly_order_create_success)
    LinearLayout lyThree;
    @BindView(R.id.id_ly_order_create_buttom)
    LinearLayout lyButtom;
    @BindView(R.id.id_ly_plan_create_city)
    LinearLayout lyCity;
    @BindView(R.id.id_ly_plan_create_time)
    LinearLayout lyStartTime;
    @BindView(R.id.id_ly_plan_create_nurser)
    LinearLayout lyNurser;
    @BindView(R.id.id_ly_plan_create_active_user)
    LinearLayout lyActiveUser;
    @BindView(R.id.id_ly_plan_create_active)
    LinearLayout lyActive;
    @BindView(R.id.id_tv_plan_create_city)
    TextView tvCity;
    @BindView(R.id.id_tv_plan_create_nurser)
    TextView tvNurser;
    @BindView(R.id.id_tv_plan_create_active_user)
    TextView tvActiver;
    @BindView(R.id.id_tv_plan_create_active)
    TextView tvActive;
    @BindView(R.id.id_tv_plan_create_time)
    TextView tvStartTime;
    @BindView(R.id.id_tv_plan_create_add_content)
    TextView tvAddContent;
    @BindView(R.id.id_ly_plan_create_address)
    LinearLayout lyAddress;
    @BindView(R.id.id_et_plan_create_name)
    EditText etName;
    @BindView(R.id.id_img_order_create_line2)
    ImageView imgLine2;
    @BindView(R.id.id_tv_order_create_tags)
    TextView tvTags;
    @BindView(R.id.id_img_order_create_tags)
    ImageView imgTags;
    @BindView(R.id.id_tv_order_create_ok)
    TextView tvOk;
    @BindView(R.id.id_img_order_create_ok)
    ImageView imgOk;
    @BindView(R.id.id_et_plan_create_days)
    EditText etDays;
    @BindView(R.id.id_et_plan_create_address)
    EditText etAddess;
    @BindView(R.id.id_et_plan_create_tel)
    EditText etTel;
    @BindView(R.id.id_rv_order_tags)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_rv_pkgs)
    RecyclerView mRecyclerViewPkgs;
    @BindView(R.id.id_et_plan_create_price)
    EditText etPrice;
    @BindView(R.id.id_rv_order_process)
    RecyclerView mRecyclerViewProcess;

    @Override
    protected int getContentLayout() {
        // This layout holds all three step panels. setCurrentState shows one panel and hides the
        // other two.
        return R.layout.activity_plan_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This injection sets mPresenter, and every presenter call in this class depends on it.
        DaggerPlanCreateActivityComponent.builder().planCreateActivityModule(new PlanCreateActivityModule(this))
                .build().inject(this);
        setToolbarCenterTitle(R.string.str_plan_create_title);

        // The intent must be parsed before the indicator rows are built. Which tabs they offer,
        // and which tab starts selected, depends on orderDetailRes and planDetailRes.
        getIntentData();

        // initIndicatorViewMethod ends in initInfoData, which also builds the location row. For
        // that reason there is no separate location call here.
        initIndicatorViewMethod();
        initIndicatorViewSlot();

    }

    /**
     * An order detail takes precedence over a plan detail. With neither, only the optional orderId
     * extra is kept, and the start time text stays untouched because no setPkgStartTime overload
     * runs.
     */
    private void getIntentData() {
        String orderDetail = getIntent().getStringExtra("orderDetail");
        String planDetail = getIntent().getStringExtra("planDetail");

        orderId = getIntent().getStringExtra("orderId");
        Gson gson = new Gson();
        if (!StringUtil.isEmpty(orderDetail)) {
            orderDetailRes = gson.fromJson(orderDetail, OrderDetailRes.class);

            // The order JSON's own id overrides the "orderId" extra. The request for the worker
            // list and the submitted params both use this value.
            orderId = orderDetailRes.getId();

            // For an order, the earliest start is tied to the end time of the order's first
            // package.
            setPkgStartTime(orderDetailRes.getPkgs());
        } else if (!StringUtil.isEmpty(planDetail)) {
            planDetailRes = gson.fromJson(planDetail, PlanDetailRes.class);
            // For a plan, the earliest start is tied to the plan's stored start time.
            setPkgStartTime(planDetailRes.getStartTime());

        } else {
            NurseLog.i(TAG, "getIntentData orderDetailRes=================null");

        }
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        // Step one is shown at once, before any of the requests below answer.
        setCurrentState(STATE_ONE);
        // These five requests run independently, and their callbacks may arrive in any order. The
        // worker request passes orderId, which is null when no order id was supplied.
        mPresenter.getNursePackage();
        // The argument is passed through unchanged. getProvinceCitySuccess then chains a request
        // for the cities of the first province returned.
        mPresenter.getProvinceCityList("1");
        mPresenter.getPadNurseTags();
        mPresenter.getPadNurseWorkers(orderId);
        mPresenter.getPadNurseActivePersons();

    }

    @Override
    protected void initEvent() {
        // Every tappable control shares one listener, which switches on the view id.
        lyCancel.setOnClickListener(listener);
        lyNext.setOnClickListener(listener);
        lyBack.setOnClickListener(listener);
        lySubmit.setOnClickListener(listener);
        lyCity.setOnClickListener(listener);
        lyStartTime.setOnClickListener(listener);
        lyNurser.setOnClickListener(listener);
        lyActiveUser.setOnClickListener(listener);
        tvAddContent.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.id_ly_plan_create_city:
                    selectCity();
                    break;
                case R.id.id_ly_plan_create_nurser:
                    selectNurser();
                    break;
                case R.id.id_ly_plan_create_active_user:
                    selectActiveNurser();
                    break;
                case R.id.id_ly_plan_create_time:
                    selectStartTime();
                    break;
                // From step one, Next goes through validation. Next is hidden in step three, so
                // the else branch only runs from step two and moves to step three, which loads the
                // process.
                case R.id.id_btn_order_create_next:
                    if (currentState == STATE_ONE) {
                        checkNextStep();
                    } else {
                        setCurrentState(STATE_THREE);
                    }
                    break;
                // setBtnState hides Back in step one, so the else branch only runs from step three
                // and returns to step two.
                case R.id.id_btn_order_create_back:
                    if (currentState == STATE_TWO) {
                        setCurrentState(STATE_ONE);
                    } else {
                        setCurrentState(STATE_TWO);
                    }
                    break;
                // Cancel closes the screen without calling setResult.
                case R.id.id_btn_order_create_cancel:
                    PlanCreateActivity.this.finish();
                    break;
                case R.id.id_btn_order_create_submit:
                    submitPlanData();
                    break;
                case R.id.id_tv_plan_create_add_content:
                    showAllProcessContent();
                    break;
            }

        }
    };

    /**
     * Sets the earliest selectable start time from the end time of the first package,
     * falling back to the start of today.
     * @param mPkgRes
     */
    private void setPkgStartTime(List<PkgsRes> mPkgRes) {
        // This holds today at midnight, built by appending a zero time to today's date string. It
        // is the fallback lower bound.
        String currentDate = DateUtil.getCurrentTimeYMD() + " 00:00:00";
        Date date = DateUtil.formatStrDateTime(currentDate);
        if (!StringUtil.isEmpty(mPkgRes)) {
            String endTime = mPkgRes.get(0).getEndTime();
            if(!StringUtil.isEmpty(endTime)){
                // Package end times carry no seconds, so ":00" is appended to parse them. For
                // example, an end time of 18:30 today is later than midnight, so minMillis becomes
                // 18:30 and the field shows 18:31.
                Date dateEnd = DateUtil.formatStrDateTime(endTime+":00");
                // An end time at or before today's midnight falls back to midnight, so the picker
                // never allows a time earlier than today.
                if (dateEnd.after(date)) {
                    minMillis = dateEnd.getTime();
                } else {
                    minMillis = date.getTime();
                }
            }else{
                minMillis = date.getTime();
            }
        } else {
            minMillis = date.getTime();
        }
        // The text shows one minute past the bound, so the default start lies strictly after it.
        // The submit step appends ":00" to this text.
        tvStartTime.setText(DateUtil.formateMillisToAllNoss(minMillis + 60 * 1000));
    }

    /**
     * For a plan, the bound is set one minute before the stored start, so the displayed default
     * equals that start. For example, a start of 09:00 gives minMillis at 08:59 and shows 09:00.
     */
    private void setPkgStartTime(String startTime) {
        if(!StringUtil.isEmpty(startTime)){
            Date date = DateUtil.formatStrDateTime(startTime);
            minMillis = date.getTime() -60 * 1000;
        }else{
            String currentDate = DateUtil.getCurrentTimeYMD() + " 00:00:00";
            Date date = DateUtil.formatStrDateTime(currentDate);
            minMillis = date.getTime();
        }
        tvStartTime.setText(DateUtil.formateMillisToAllNoss(minMillis + 60 * 1000));
    }

    /**
     * A new dialog is built on each tap, so it always uses the current minMillis and the last
     * picked time.
     */
    private void selectStartTime() {
        mDialogTimePicker = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // A pick of exactly midnight is moved forward one minute. For example,
                        // 00:00:00 becomes 00:01, so a start never lands on the day boundary.
                        if(DateUtil.formateMillisToHHSSMM(millseconds).equals("00:00:00")){
                            millseconds = millseconds + 60 * 1000;
                        }

                        // Storing the pick makes the next dialog open on it rather than on
                        // minMillis.
                        currentMillseconds = millseconds;
                        tvStartTime.setText(DateUtil.formateMillisToAllNoss(millseconds));
                    }

                    @Override
                    public void onDateSet(long millseconds) {

                    }
                })
                .setTitleStringId("")
                .setMinMillseconds(minMillis)
                .setCurrentMillseconds(currentMillseconds == 0 ? minMillis : currentMillseconds)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.i4u_text_color_blue))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(17)
                .build();
        // The tag "all" is the fragment tag under which the dialog is shown.
        mDialogTimePicker.show(getSupportFragmentManager(), "all");
    }

    /**
     * Validates only visible fields; city and address are hidden for hospital type, and the worker
     * is hidden for team method. The check is for an exact empty string, so whitespace passes. The
     * start time and the package are always checked.
     */
    private void checkNextStep() {
        // Each failed check shows a toast and returns, so only the first missing field is
        // reported.
        if (lyCity.getVisibility() == View.VISIBLE) {
            if ("".equals(tvCity.getText().toString())) {
                ToastUtil.show("请选择省市");
                return;
            }
        }
        if (lyAddress.getVisibility() == View.VISIBLE) {
            if ("".equals(etAddess.getText().toString())) {
                ToastUtil.show("请输入居家地址");
                return;
            }
        }
        if (lyNurser.getVisibility() == View.VISIBLE) {
            if ("".equals(tvNurser.getText().toString())) {
                ToastUtil.show("请选择护工");
                return;
            }
        }

        if ("".equals(tvStartTime.getText().toString())) {
            ToastUtil.show("请选择开始时间");
            return;
        }
        // pkgsRes is set when the package list loads or when a package tab is tapped. It stays
        // null if the package request failed or returned no packages.
        if (pkgsRes == null) {
            ToastUtil.show("请选择套餐");
            return;
        }
        // Passing validation only reveals the tag panel. Nothing is sent to the server here.
        setCurrentState(STATE_TWO);
    }

    //将tabs源数据组装成一级Tab标签集合
    private ArrayList<TabItem> makeTabList(String[] tabs) {
        // Each tab receives its title and its zero-based index in the input array, in input order.
        ArrayList<TabItem> items = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            TabItem tabItem = new TabItem();
            tabItem.title = tabs[i];
            tabItem.position = i;
            items.add(tabItem);
        }
        return items;
    }

    /**
     * This rebuilds the location row with a new adapter on every method change. A team plan offers
     * only the hospital tab. Otherwise a source detail with an empty area offers only the home
     * tab, and all other cases offer both tabs.
     */
    private void initIndicatorViewLocation(boolean team) {
        NurseLog.i(TAG, "initIndicatorViewLocation team=" + team);
        List<TabIndicatorItem> tabs = new ArrayList<>();

        TabIndicatorItem tabItem1 = new TabIndicatorItem();
        tabItem1.setName("医院");
        tabItem1.setCode("H");
        TabIndicatorItem tabItem2 = new TabIndicatorItem();
        tabItem2.setName("居家");
        tabItem2.setCode("F");
        if (team) {
            tabs.add(tabItem1);
        } else {

            if(orderDetailRes != null) {
                OrderInfoRes orderInfo = orderDetailRes.getOrderInfo();
                if (StringUtil.isEmpty(orderInfo.getArea())) {
                    tabs.add(tabItem2);
                } else {
                    tabs.add(tabItem1);
                    tabs.add(tabItem2);
                }
            }else if(planDetailRes != null){
                if(StringUtil.isEmpty(planDetailRes.getPlanInfo().getArea())){
                    tabs.add(tabItem2);
                }else{
                    tabs.add(tabItem1);
                    tabs.add(tabItem2);
                }
            }else{
                tabs.add(tabItem1);
                tabs.add(tabItem2);
            }
        }
        // A tap only changes type when both tabs exist. With a single tab, type stays at the value
        // set at the end of this method.
        mAdapterType = new TabIndicatorAdapter(tabs, this, new TabIndicatorAdapter.OnRVItemClickListener() {
            @Override
            public void OnRVItemClick(TabIndicatorItem item, int position) {
                NurseLog.i(TAG, "Indicator  OnRVItemClick=" + item.getName());
                if (mAdapterType.getDataList().size() == 2) {
                    type = item.getCode();
                    setCityState();
                }
            }
        });
        mAdapterType.setTextSize(14);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRVType.setLayoutManager(layoutManager);
        mRVType.setAdapter(mAdapterType);

        // With two tabs, the stored flag "F" selects the home tab at index 1, and any other flag
        // selects hospital at index 0. A single tab always selects index 0.
        if (!team && tabs.size() != 1) {
            if(orderDetailRes != null) {
                if ("F".equals(orderDetailRes.getOrderInfo().getFlag())) {
                    mAdapterType.setSelectPostion(1);
                } else {
                    mAdapterType.setSelectPostion(0);
                }
            }else if(planDetailRes != null){
                if ("F".equals(planDetailRes.getPlanInfo().getFlag())) {
                    mAdapterType.setSelectPostion(1);
                } else {
                    mAdapterType.setSelectPostion(0);
                }
            } else {
                mAdapterType.setSelectPostion(0);
            }
        } else {
            mAdapterType.setSelectPostion(0);
        }
        // type is read back from whichever tab ends up selected. For example, a person plan whose
        // order has an empty area gets the lone home tab, so type becomes "F" and the city and
        // address rows appear.
        type = mAdapterType.getItem(mAdapterType.getSelectPostion()).getCode();
        setCityState();
    }

    /**
     * Only "H" hides the city and address rows. Hidden rows are skipped by checkNextStep's
     * validation.
     */
    private void setCityState() {
        if (type.equals("H")) {
            lyCity.setVisibility(View.GONE);
            lyAddress.setVisibility(View.GONE);
        } else {
            lyCity.setVisibility(View.VISIBLE);
            lyAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An order or plan with an empty area offers only the person tab. Otherwise both team and
     * person tabs are offered, with team at index 0.
     */
    private void initIndicatorViewMethod() {
        List<TabIndicatorItem> tabs = new ArrayList<>();

        TabIndicatorItem tabTeam = new TabIndicatorItem();
        tabTeam.setName("团队");
        tabTeam.setCode("T");
        TabIndicatorItem tabPerson = new TabIndicatorItem();
        tabPerson.setName("专人");
        tabPerson.setCode("P");
        if(orderDetailRes != null) {
            OrderInfoRes orderInfo = orderDetailRes.getOrderInfo();
            if (StringUtil.isEmpty(orderInfo.getArea())) {
                tabs.add(tabPerson);
            } else {
                tabs.add(tabTeam);
                tabs.add(tabPerson);
            }
        }else if(planDetailRes != null){
            if(StringUtil.isEmpty(planDetailRes.getPlanInfo().getArea())){
                tabs.add(tabPerson);
            }else{
                tabs.add(tabTeam);
                tabs.add(tabPerson);
            }
        }else{
            tabs.add(tabTeam);
            tabs.add(tabPerson);
        }
        mAdapterMethod = new TabIndicatorAdapter(tabs, this, new TabIndicatorAdapter.OnRVItemClickListener() {
            @Override
            public void OnRVItemClick(TabIndicatorItem item, int position) {
                NurseLog.i(TAG, "Indicator  OnRVItemClick=" + item.getName());
                // A tap acts only when the method actually changes. Re-tapping the current tab
                // therefore does not rebuild the location row or reset its selection.
                if ("T".equals(item.getCode())) {
                    if (!"T".equals(method)) {
                        method = "T";
                        // A team plan hides the worker row, so checkNextStep skips the worker
                        // check and submit sends no workerId.
                        lyNurser.setVisibility(View.GONE);
                        initIndicatorViewLocation(true);
                    }
                } else {
                    if (!"P".equals(method)) {
                        method = "P";
                        lyNurser.setVisibility(View.VISIBLE);
                        initIndicatorViewLocation(false);
                    }
                }

            }
        });
        mAdapterMethod.setTextSize(14);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRVMethod.setLayoutManager(layoutManager);
        mRVMethod.setAdapter(mAdapterMethod);

        // A plan's stored worker is restored into both workerRes and the label, so the worker
        // check passes without opening the picker.
        if (planDetailRes != null) {//plan
            if (!StringUtil.isEmpty(planDetailRes.getWorkerId())) {
                workerRes = new NurseWorkerRes();
                workerRes.setId(planDetailRes.getWorkerId());
                workerRes.setName(planDetailRes.getWorker());
                tvNurser.setText(planDetailRes.getWorker());
            }
        }
        // This must come after mAdapterMethod is created, because initInfoData selects a method
        // tab on it and then builds the location row.
        initInfoData();


    }

    /**
     * This prefills the form from the source detail and picks the initial method. A flag of "F"
     * selects the person tab: index 1 when both tabs exist, or index 0 when person is the only
     * tab. It also restores city, address and cityId. Any other flag selects index 0, which is
     * team when both tabs exist.
     */
    private void initInfoData() {
        if(orderDetailRes != null) {
            OrderInfoRes orderInfo = orderDetailRes.getOrderInfo();
            NurseLog.i(TAG, "initInfoData Flag==========" + orderInfo.getFlag());
            if ("F".equals(orderInfo.getFlag())) {
                if (mAdapterMethod.getDataList().size() == 1) {
                    mAdapterMethod.setSelectPostion(0);
                } else {
                    mAdapterMethod.setSelectPostion(1);
                }

                tvCity.setText(orderInfo.getCity());
                etAddess.setText(orderInfo.getAddress());
                cityId = orderInfo.getCityId();
            }else{
                mAdapterMethod.setSelectPostion(0);
            }
            // Days and contact details are restored whatever the flag.
            etDays.setText(orderInfo.getDays());
            etName.setText(orderInfo.getContactName());
            etTel.setText(orderInfo.getContactTel());
        }else if(planDetailRes != null) {
            if ("F".equals(planDetailRes.getPlanInfo().getFlag())) {
                if (mAdapterMethod.getDataList().size() == 1) {
                    mAdapterMethod.setSelectPostion(0);
                } else {
                    mAdapterMethod.setSelectPostion(1);
                }
                tvCity.setText(planDetailRes.getPlanInfo().getCity());
                etAddess.setText(planDetailRes.getPlanInfo().getAddress());
                cityId = planDetailRes.getPlanInfo().getCityId();

            }else{
                mAdapterMethod.setSelectPostion(0);
            }
            etDays.setText(planDetailRes.getPlanInfo().getDays());
            etName.setText(planDetailRes.getPlanInfo().getContactName());
            etTel.setText(planDetailRes.getPlanInfo().getContactTel());
        }else{
            mAdapterMethod.setSelectPostion(0);
        }
        // method is read from the selected tab, which also drives the worker row's visibility and
        // whether the location row offers only hospital.
        method = mAdapterMethod.getItem(mAdapterMethod.getSelectPostion()).getCode();
        if ("T".equals(method)) {
            lyNurser.setVisibility(View.GONE);
            initIndicatorViewLocation(true);
        } else {
            lyNurser.setVisibility(View.VISIBLE);
            initIndicatorViewLocation(false);
        }
    }

    /**
     * The time slot row offers all day, day and night in that fixed order. The tab index matches
     * that order.
     */
    private void initIndicatorViewSlot() {
        List<TabIndicatorItem> tabs = new ArrayList<>();

        TabIndicatorItem tabItem1 = new TabIndicatorItem();
        tabItem1.setName("全天");
        tabItem1.setCode("F");
        TabIndicatorItem tabItem2 = new TabIndicatorItem();
        tabItem2.setName("白天");
        tabItem2.setCode("D");
        TabIndicatorItem tabItem3 = new TabIndicatorItem();
        tabItem3.setName("夜间");
        tabItem3.setCode("N");
        tabs.add(tabItem1);
        tabs.add(tabItem2);
        tabs.add(tabItem3);
        mAdapterTimeSlot = new TabIndicatorAdapter(tabs, this, new TabIndicatorAdapter.OnRVItemClickListener() {
            @Override
            public void OnRVItemClick(TabIndicatorItem item, int position) {
                NurseLog.i(TAG, "Indicator  OnRVItemClick=" + item.getName());
                timeSlot = item.getCode();

            }
        });
        mAdapterTimeSlot.setTextSize(14);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRVTimeSlot.setLayoutManager(layoutManager);
        mRVTimeSlot.setAdapter(mAdapterTimeSlot);

        if (planDetailRes != null) {//plan
            // The plan's raw slot value is kept. Any code other than "F" or "D" highlights the
            // night tab at index 2.
            timeSlot = planDetailRes.getTimeSlot();
            if ("F".equals(planDetailRes.getTimeSlot())) {
                mAdapterTimeSlot.setSelectPostion(0);
            } else if ("D".equals(planDetailRes.getTimeSlot())) {
                mAdapterTimeSlot.setSelectPostion(1);
            } else {
                mAdapterTimeSlot.setSelectPostion(2);
            }
        } else {
            mAdapterTimeSlot.setSelectPostion(0);
            // New plans and orders default to the all-day slot at index 0.
            timeSlot = "F";
        }

    }

    /**
     * This restores price, incentive person and package from a plan's stored data. The package
     * flag and percentage come from the plan's active section, not from the package list.
     */
    private void initIndicatorViewPkgs(PlanDetailRes planDetailRes) {
        etPrice.setText(planDetailRes.getPlanInfo().getUnitPrice());
        if (!StringUtil.isEmpty(planDetailRes.getActive().getActiveId())) {
            activerRes = new NurseWorkerRes();
            activerRes.setId(planDetailRes.getActive().getActiveId());
            activerRes.setName(planDetailRes.getActive().getActiveName());
            lyActive.setVisibility(View.VISIBLE);
            // The label shows the percentage parameter followed by the sales wording, for example
            // a param of 5 reads "5%销售额".
            tvActive.setText(planDetailRes.getActive().getParam() + "%销售额");
            tvActiver.setText(planDetailRes.getActive().getActiveName());
        } else {
            lyActive.setVisibility(View.GONE);
        }
        pkgsRes = new NursePackagePkgsRes();
        pkgsRes.setId(planDetailRes.getPlanInfo().getPackageId());
        pkgsRes.setName(planDetailRes.getPlanInfo().getPackageName());
        pkgsRes.setFlag(planDetailRes.getActive().getFlag());
        pkgsRes.setParam(planDetailRes.getActive().getParam());

    }

    private void initIndicatorViewPkgs() {
        // position is the index of the package to preselect. It stays 0 unless an order names a
        // matching package, and if several match, the last match wins.
        int position = 0;
        List<TabIndicatorItem> tabs = new ArrayList<>();
        // The tabs keep the order of pkgs, so a tab's position can index pkgs directly.
        for (int i = 0; i < pkgs.size(); i++) {

            TabIndicatorItem tabItem = new TabIndicatorItem();
            tabItem.setName(pkgs.get(i).getName());
            tabItem.setCode(pkgs.get(i).getId());
            tabs.add(tabItem);
            if (orderDetailRes != null) {
                if (orderDetailRes.getOrderInfo().getPackageId().equals(pkgs.get(i).getId())) {
                    position = i;
                }
            }
        }
        mAdapterPkgs = new TabIndicatorAdapter(tabs, this, new TabIndicatorAdapter.OnRVItemClickListener() {
            @Override
            public void OnRVItemClick(TabIndicatorItem item, int position) {
                NurseLog.i(TAG, "Pkgs  OnRVItemClick=" + item.getName());
                // The adapter's position is used as an index into pkgs, which works because the
                // tabs were built in the same order. A tap also loads that package's price into
                // the price field.
                pkgsRes = pkgs.get(position);
                etPrice.setText(pkgsRes.getPrice());

                // Only packages flagged "P" show the incentive row with their percentage. Submit
                // also sends an activeId only for that flag.
                if ("P".equals(pkgsRes.getFlag())) {
                    lyActive.setVisibility(View.VISIBLE);
                    tvActive.setText(pkgsRes.getParam() + "%销售额");
                } else {
                    lyActive.setVisibility(View.GONE);
                }

            }
        });
        // The selection is set only when at least one package exists.
        if (tabs.size() > 0) {
            mAdapterPkgs.setSelectPostion(position);
            mAdapterPkgs.setTextSize(14);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewPkgs.setLayoutManager(layoutManager);
        mRecyclerViewPkgs.setAdapter(mAdapterPkgs);
        // For a plan, pkgsRes and the price come from the plan's stored values rather than from
        // the loaded list.
        if (planDetailRes != null) {//plan
            etPrice.setText(planDetailRes.getPlanInfo().getUnitPrice());
            if (!StringUtil.isEmpty(planDetailRes.getActive().getActiveId())) {
                activerRes = new NurseWorkerRes();
                activerRes.setId(planDetailRes.getActive().getActiveId());
                activerRes.setName(planDetailRes.getActive().getActiveName());
                lyActive.setVisibility(View.VISIBLE);
                tvActive.setText(planDetailRes.getActive().getParam() + "%销售额");
                tvActiver.setText(planDetailRes.getActive().getActiveName());
            } else {
                lyActive.setVisibility(View.GONE);
            }
            pkgsRes = new NursePackagePkgsRes();
            pkgsRes.setId(planDetailRes.getPlanInfo().getPackageId());
            pkgsRes.setName(planDetailRes.getPlanInfo().getPackageName());
            pkgsRes.setFlag(planDetailRes.getActive().getFlag());
            pkgsRes.setParam(planDetailRes.getActive().getParam());
        } else if (!pkgs.isEmpty()) {
            // For an order or a new plan, the preselected list entry becomes pkgsRes, so step one
            // can pass without a package tap.
            pkgsRes = pkgs.get(position);
        }
    }


    /**
     * This records the step, then updates the step header colours and icons, the four buttons (in
     * the order cancel, back, next, submit) and the one visible panel.
     */
    private void setCurrentState(int state) {
        currentState = state;
        switch (state) {
            case STATE_ONE:
                setTextColors(R.color.i4u_text_color_black3, R.color.i4u_text_color_black3);
                setImageRes(R.drawable.icon_right_arrow_grey, R.drawable.icon_step_tags_grey,
                        R.drawable.icon_step_order_grey);
                // Step one hides Back and Submit. The listener relies on this when it routes Back
                // and Next.
                setBtnState(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);

                lyOne.setVisibility(View.VISIBLE);
                lyTwo.setVisibility(View.GONE);
                lyThree.setVisibility(View.GONE);
                break;
            case STATE_TWO:
                setTextColors(R.color.i4u_text_color_blue, R.color.i4u_text_color_black3);
                setImageRes(R.drawable.icon_right_arrow_light, R.drawable.icon_step_tags_light,
                        R.drawable.icon_step_order_grey);
                setBtnState(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);

                lyOne.setVisibility(View.GONE);
                lyTwo.setVisibility(View.VISIBLE);
                lyThree.setVisibility(View.GONE);
                break;
            case STATE_THREE:
                setTextColors(R.color.i4u_text_color_blue, R.color.i4u_text_color_blue);
                setImageRes(R.drawable.icon_right_arrow_light, R.drawable.icon_step_tags_light,
                        R.drawable.icon_step_order_light);
                // Only step three shows Submit, and it hides Next.
                setBtnState(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);

                lyOne.setVisibility(View.GONE);
                lyTwo.setVisibility(View.GONE);
                lyThree.setVisibility(View.VISIBLE);

                // The process is fetched on every entry into step three, so tag or slot changes
                // made in step two reach the default process request.
                getNurseProcess();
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
        tvTags.setTextColor(getResources().getColor(tags));
        tvOk.setTextColor(getResources().getColor(ok));
    }

    /**
     * For an order, every entry into step three clears the list and requests a default process
     * built from the package, time slot and selected tags. For a plan, the stored process is shown
     * only the first time, so later visits keep the user's edits.
     */
    private void getNurseProcess() {
        if (orderDetailRes != null) {
            showNoCancelLoadingDialog();
            // Clearing first means the old list does not stay visible while the new one loads.
            if (processAdapter != null) {
                processAdapter.removeAll();
            }
            // Needs pkgsRes, set when the package list arrives; step one does not go on without
            // it.
            mPresenter.getPadNurseDefaultProcess(pkgsRes.getId(), "", timeSlot, getSelectTags());
        } else if (planDetailRes != null) {
            if (processAdapter == null) {
                showProcess(planDetailRes.getProcess());
            }
        }
    }

    /**
     * Creates processAdapter on the given list; tapping an item's time opens the time picker.
     */
    private void showProcess(List<NurseProcessItemRes> process) {
        // Each call installs a new adapter and layout manager, replacing any earlier list in the
        // view.
        processAdapter = new ProcessAdapter(process, new ProcessAdapter.OnRVItemClickListener() {
            @Override
            public void onRvItemClick(NurseProcessItemRes res, int postion, TextView tvTime) {
                showSETimePicker(res, postion, tvTime);
            }
        }, this);
        mRecyclerViewProcess.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewProcess.setAdapter(processAdapter);
    }

    /**
     * No tags are selected until getPadNurseTagsSuccess has created tagsChooseAdapter.
     */
    private String getSelectTags() {
        // A null adapter is replaced by an empty list, so IFinder receives a list in every case.
        return IFinder.getSelectTags(tagsChooseAdapter == null ? new ArrayList()
                : (ArrayList) tagsChooseAdapter.getDataList());
    }

    /**
     * Nothing happens until the worker list has loaded. The popup entries are built in the same
     * order as workers, so the popup position indexes workers.
     */
    private void selectNurser() {
        ArrayList<NameIdRes> mDatas = new ArrayList<>();
        if(workers == null){
            return;
        }
        for (int i = 0; i < workers.size(); i++) {
            NameIdRes nameIdRes = new NameIdRes();
            nameIdRes.setId(workers.get(i).getId());
            nameIdRes.setName(workers.get(i).getName());
            mDatas.add(nameIdRes);
        }
        CommonPopWindow popWindow = new CommonPopWindow(this,
                mDatas,
                new CommonPopWindow.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClick(NameIdRes res, int position) {
                        // The full worker record is kept so that submit can send its id.
                        workerRes = workers.get(position);
                        tvNurser.setText(res.getName());
                    }
                },
                "选择护工");

        popWindow.showPopWindow(lyNurser);
    }

    /**
     * This mirrors selectNurser for the incentive-person list. It does nothing until that list has
     * loaded.
     */
    private void selectActiveNurser() {
        ArrayList<NameIdRes> mDatas = new ArrayList<>();
        if(activers == null){
            return;
        }
        for (int i = 0; i < activers.size(); i++) {
            NameIdRes nameIdRes = new NameIdRes();
            nameIdRes.setId(activers.get(i).getId());
            nameIdRes.setName(activers.get(i).getName());
            mDatas.add(nameIdRes);
        }
        CommonPopWindow popWindow = new CommonPopWindow(this,
                mDatas,
                new CommonPopWindow.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClick(NameIdRes res, int position) {
                        // The tapped entry replaces any default person set from the order or plan.
                        activerRes = activers.get(position);
                        tvActiver.setText(res.getName());
                    }
                },
                "选择激励对象");

        popWindow.showPopWindow(lyActiveUser);
    }

    /**
     * The popup gets whichever lists have loaded by the first tap. Later province taps request
     * cities, and getCitySuccess pushes the new list into the popup.
     */
    private void selectCity() {

        if (cityPopWindow == null) {

            cityPopWindow = new CityPopWindow(this, provinceList, cityList, new CityPopWindow.OnPopItemClickListener() {
                @Override
                public void onPopProvinceClick(ProvinceCitysRes provinceRes) {
                    // Choosing a province starts an asynchronous city request. The popup's city
                    // list updates when getCitySuccess runs.
                    mPresenter.getCityList(provinceRes.getId());
                }

                @Override
                public void onPopConfirmClick(ProvinceCitysRes provinceRes, ProvinceCitysRes cityRes) {
                    // The label joins the province and city names with a space, and the city's id
                    // becomes the submitted cityId.
                    tvCity.setText(provinceRes.getName() + " " + cityRes.getName());
                    cityId = cityRes.getId();
                }
            });
        }
        cityPopWindow.showPopWindow(lyCity);
    }

    /**
     * The first tap fetches the whole catalogue, and the popup is built and shown in the success
     * callback. Later taps reuse that popup without fetching again, so they reuse the catalogue
     * and tags from the first load.
     */
    private void showAllProcessContent() {
        if (processPopWindow == null) {
            showNoCancelLoadingDialog();
            mPresenter.getPadNurseAllProcess("", getSelectTags());
        } else {
            processPopWindow.showPopWindow(mRecyclerViewProcess);
        }
    }

    /**
     * processAdapter exists once step three has loaded a process or content has been added. A
     * missing adapter or an empty process list blocks submission.
     */
    private void submitPlanData() {
        if (processAdapter == null) {
            ToastUtil.showLong("请添加陪护内容！");
            return;
        }
        ArrayList<NurseProcessItemRes> process = (ArrayList<NurseProcessItemRes>) processAdapter.getDataList();

        if (StringUtil.isEmpty(process)) {
            ToastUtil.showLong("请添加陪护内容！");
            return;
        }

        // The params are assembled from the shared fields and the form fields as they stand when
        // Submit is tapped.
        PlanCreateParams params = new PlanCreateParams();
        params.setId(orderId);
        params.setType(type);
        params.setMethod(method);
        params.setTimeSlot(timeSlot);
        // Only home plans send an address and a city. Hospital plans send empty strings for both,
        // even if these fields were filled earlier.
        if ("F".equals(type)) {
            params.setAddress(etAddess.getEditableText().toString());
            params.setCityId(cityId);
        } else {
            params.setAddress("");
            params.setCityId("");
        }

        // Bed and area are always sent as empty strings from this screen.
        params.setBedId("");
        params.setAreaId("");
        // pkgsRes is non-null here because step one refuses to advance without it.
        params.setPkgId(pkgsRes.getId());
        // The price field is in yuan and is sent in cents, rounded rather than truncated. For
        // example, "0.53" parses to a float just under 0.53, times 100 gives about 52.999996, and
        // Math.round turns that into 53 where an int cast would give 52.
        float price;
        try {
            price = Float.parseFloat(etPrice.getEditableText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showLong("请输入正确的价格！");
            return;
        }
        // price is entered in yuan and sent in cents
        params.setPrice("" + Math.round(price * 100));

        // The displayed start time has no seconds, so ":00" completes it. For example, 09:00 is
        // sent as 09:00:00.
        params.setStartTime(tvStartTime.getText().toString()+":00");
        params.setDays(etDays.getEditableText().toString());
        params.setContactTel(etTel.getEditableText().toString());
        params.setContact(etName.getEditableText().toString());
        // workerId is set only for person plans, and it is sent empty if no worker was chosen.
        // Team plans leave it unset.
        if (method.equals("P")) {
            params.setWorkerId(workerRes == null ? "" : workerRes.getId());
        }
        params.setHandWorkerId("");
        params.setTags(getSelectTags());
        // The process goes as a JSON array of the adapter's current items, including any times
        // edited through the picker.
        params.setProcess(getProcessJson());

        // planId carries the source plan's id, or an empty string when the plan was started from
        // an order or with no source.
        if (planDetailRes != null) {
            params.setPlanId(planDetailRes.getId());
        } else {
            params.setPlanId("");
        }

        if ("P".equals(pkgsRes.getFlag())) {
            params.setActiveId(activerRes == null ? "" : activerRes.getId());
        } else {
            params.setActiveId("");
        }
        // The loading dialog cannot be cancelled. Both submit callbacks dismiss it.
        showNoCancelLoadingDialog();
        mPresenter.submitPadNursePlan(params);
    }


    /**
     * This serializes the list currently held by processAdapter. submitPlanData calls it only
     * after confirming the adapter exists.
     */
    private String getProcessJson() {
        ArrayList<NurseProcessItemRes> process = (ArrayList<NurseProcessItemRes>) processAdapter.getDataList();
        Gson gson = new Gson();
        return gson.toJson(process);
    }
    @Override
    public void getNursePackageSuccess(NursePackageRes res) {
        // The package row is built only after this response, which is when pkgsRes first gets a
        // value.
        pkgs = res.getPkgs();
        initIndicatorViewPkgs();
    }

    @Override
    public void getNursePackageFail(int errCode, String status, String msg) {
        ToastUtil.showLong("获取套餐失败");
    }

    @Override
    public void getProvinceCitySuccess(ProvinceCityRes res) {
        provinceList = res.getDataList();
        // This reads the first province, so it expects a non-empty list. The request gives the
        // city popup an initial city list.
        mPresenter.getCityList(provinceList.get(0).getId());
    }

    @Override
    public void getProvinceCityFail(int errCode, String status, String msg) {
        ToastUtil.showLong(msg);
    }

    @Override
    public void getCitySuccess(ProvinceCityRes res) {
        cityList = res.getDataList();
        // Before the popup exists, the list is only stored, and the popup picks it up when it is
        // built.
        if (cityPopWindow != null) {
            cityPopWindow.setCityListData(cityList);
        }
    }

    @Override
    public void getCityFail(int errCode, String status, String msg) {
        ToastUtil.showLong(msg);
    }

    @Override
    public void getPadNurseTagsSuccess(NurseTagsRes res) {
        // For orders, the tags already chosen on the order are pre-marked by matching group id and
        // item id. Plan details leave every tag unselected.
        List<NurseTagRes> groups = res.getGroups();
        if (orderDetailRes != null) {
            List<NurseTagRes> groupsSelect = orderDetailRes.getGroups();

            for (int i = 0; i < groupsSelect.size(); i++) {
                for (int j = 0; j < groupsSelect.get(i).getItems().size(); j++) {
                    changeSelectItems(groups, groupsSelect.get(i).getId(), groupsSelect.get(i).getItems().get(j).getId());
                }
            }
        }
        // Once this adapter exists, getSelectTags reads real selections instead of an empty list.
        tagsChooseAdapter = new TagsChooseAdapter(res.getGroups(), null, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(tagsChooseAdapter);

    }

    /**
     * This scans every group and item and marks each one whose group id and item id both match.
     * Repeated ids only set the same flag again.
     */
    private void changeSelectItems(List<NurseTagRes> groups, String groupId, String itemId) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getItems().size(); j++) {
                if (groups.get(i).getId().equals(groupId) && groups.get(i).getItems().get(j).getId().equals(itemId)) {
                    groups.get(i).getItems().get(j).setSelect(true);
                }
            }
        }
    }

    /**
     * The popup edits the tapped item's times. Its confirm callback then refreshes the whole list
     * so the new times show.
     */
    private void showSETimePicker(NurseProcessItemRes res, int position, TextView tvTime) {
        SETimePickerPopWindow pickerPopWindow = new SETimePickerPopWindow(this,
                res,
                position,
                new SETimePickerPopWindow.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClick(NurseProcessItemRes nurseProcessItemRes) {
                        processAdapter.notifyDataSetChanged();
                    }
                });
        pickerPopWindow.showPopWindow(tvTime);
    }

    @Override
    public void getPadNurseTagsFail(int errCode, String status, String msg) {
        ToastUtil.showLong(msg);
    }

    @Override
    public void getPadNurseWorkersSuccess(NurseWorkersRes res) {
        // The stored list is read later by selectNurser.
        workers = res.getWorkers();
    }

    @Override
    public void getPadNurseWorkersFail(int errCode, String status, String msg) {
        ToastUtil.showLong(msg);
    }

    @Override
    public void getPadNurseActivePersonsSuccess(ActiveWorkersRes res) {
        // For orders, the first listed person becomes the default incentive person. Plans keep the
        // person restored from their own data.
        activers = res.getWorkers();
        if (orderDetailRes != null) {
            if(!StringUtil.isEmpty(activers)){
                activerRes = activers.get(0);
                tvActiver.setText(activerRes.getName());
            }

        }
    }

    @Override
    public void getPadNurseActivePersonsFail(int errCode, String status, String msg) {
        ToastUtil.showLong(msg);
    }

    @Override
    public void getPadNurseDefaultProcessSuccess(NurseProcessRes res) {
        // The first response creates the list. Later responses clear it and load the new default
        // process.
        dismissLoadingDialog();
        if (processAdapter == null) {
            showProcess(res.getProcess());
        } else {
            processAdapter.removeAll();
            processAdapter.replaceData(res.getProcess());
        }
    }

    @Override
    public void getPadNurseDefaultProcessFail(int errCode, String status, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong("获取流程失败");
    }

    @Override
    public void getPadNurseAllProcessSuccess(NurseProcessRes res) {
        dismissLoadingDialog();
        // The newest catalogue is stored, but an existing popup keeps the list it was built with.
        process = res.getProcess();

        if (processPopWindow == null) {
            // The popup is built once. Confirming it appends the chosen items to the current
            // process list.
            processPopWindow = new ProcessPopWindow(this, process, new ProcessPopWindow.OnPopClickListener() {
                @Override
                public void onPopSureClick(ArrayList<NurseProcessItemRes> list) {
                    // Chosen items are appended to the current process list, which starts from
                    // them when none has loaded.
                    if (processAdapter == null) {
                        showProcess(new ArrayList<NurseProcessItemRes>(list));
                    } else {
                        processAdapter.insertItems(list);
                    }
                }
            });
        }
        processPopWindow.showPopWindow(mRecyclerViewProcess);
    }

    @Override
    public void getPadNurseAllProcessFail(int errCode, String status, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong(msg);

    }

    @Override
    public void submitPadNursePlanSuccess(ReturnIdRes res) {
        // RESULT_OK is set before finishing, so the calling screen learns a plan was created.
        Intent intent1 = new Intent();
        setResult(Activity.RESULT_OK, intent1);
        dismissLoadingDialog();
        // This local PkgsRes shadows the field, so this.pkgsRes is needed to read the chosen
        // package's name.
        PkgsRes pkgsRes = new PkgsRes();
        pkgsRes.setId(res.getId());
        pkgsRes.setUnitPrice(etPrice.getEditableText().toString());
        pkgsRes.setName(this.pkgsRes.getName());
        pkgsRes.setStartTime(tvStartTime.getText().toString());
        pkgsRes.setDays(etDays.getEditableText().toString());
        if(orderDetailRes != null){
            // The summary's status field carries the cared person's name from whichever source
            // detail was given.
            pkgsRes.setStatus(orderDetailRes.getCaredInfo().getName());
        }else{
            pkgsRes.setStatus(planDetailRes.getCaredInfo().getName());
        }

        Gson gson = new Gson();
        Intent intent = new Intent(this, PlanSignActivity.class);
        // The summary travels as JSON under the "plan" extra, and this screen then finishes, so
        // Back does not return to the form.
        intent.putExtra("plan", gson.toJson(pkgsRes));

        startActivity(intent);
        finish();
    }

    @Override
    public void submitPadNursePlanFail(int errCode, String status, String msg) {
        // On failure the form stays as it was, so the user can change it and submit again.
        ToastUtil.showLong("方案创建失败");
        dismissLoadingDialog();
    }
}
