/*
 * Shows carer counts in six categories, each a tappable tile with a name and a number, and lists
 * the entries of the selected category in one RecyclerView. Data is requested through the
 * presenter from the load layout's listener and from onRestart. The presenter answers through
 * getPadNurseDashboardSuccess or getPadNurseDashboardFail. On success the response is stored, the
 * six numbers are filled and the list is redrawn for currentType. Tapping a tile sets currentType,
 * highlights only that tile's text pair and swaps the list to that category's adapter, which is
 * built once and refilled afterwards. Row taps come back through the order and worker callbacks
 * and open a detail screen with the row's id.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerCarerBoardActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.CarerBoardActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardHospitalPersonRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardHospitalRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardRes;
import cn.net.i4u.app.nurse.mvp.presenter.CarerBoardPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardInsideAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardOutsideAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardPersonalAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardTeamAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardTotalAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardWaitAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.RVBoardItemClickListener;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerBoardView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

public class CarerBoardActivity extends BaseToolbarActivity<CarerBoardPresenter>
        implements ICarerBoardView, View.OnClickListener, RVBoardItemClickListener {

    private static final String TAG = CarerBoardActivity.class.getCanonicalName();

    @BindView(R.id.id_board_tv_total)
    TextView tvTotal;// 总人数
    @BindView(R.id.id_board_tv_total_num)
    TextView tvTotalNum;// 人数值

    @BindView(R.id.id_board_tv_wait)
    TextView tvWait;// 空闲
    @BindView(R.id.id_board_tv_wait_num)
    TextView tvWaitNum;// 人数

    @BindView(R.id.id_board_tv_personal)
    TextView tvPersonal;// 个人
    @BindView(R.id.id_board_tv_personal_num)
    TextView tvPersonalNum;

    @BindView(R.id.id_board_tv_team)
    TextView tvTeam;// 团队
    @BindView(R.id.id_board_tv_team_num)
    TextView tvTeamNum;

    @BindView(R.id.id_board_tv_inside)
    TextView tvInside;// 院内
    @BindView(R.id.id_board_tv_inside_num)
    TextView tvInsideNum;

    @BindView(R.id.id_board_tv_outside)
    TextView tvOutside;// 院外
    @BindView(R.id.id_board_tv_outside_num)
    TextView tvOutsideNum;


    @BindView(R.id.id_board_ly_total)
    LinearLayout lyTotal;
    @BindView(R.id.id_board_ly_wait)
    LinearLayout lyWait;
    @BindView(R.id.id_board_ly_personal)
    LinearLayout lyPersonal;
    @BindView(R.id.id_board_ly_team)
    LinearLayout lyTeam;
    @BindView(R.id.id_board_ly_inside)
    LinearLayout lyInside;
    @BindView(R.id.id_board_ly_outside)
    LinearLayout lyOutside;

    @BindView(R.id.id_board_rv)
    RecyclerView recyclerView;

    /**
     * Category codes shared by onClick, updateTextColor and changeRvData. Both switch methods
     * treat any value other than 1 to 5 as the outside category.
     */
    private static final int TYPE_TOTAL = 1;
    private static final int TYPE_WAIT = 2;
    private static final int TYPE_PERSONAL = 3;
    private static final int TYPE_TEAM = 4;
    private static final int TYPE_INSIDE = 5;
    private static final int TYPE_OUTSIDE = 6;

    /**
     * Survives reloads: setViewData redraws whichever category was last tapped rather than going
     * back to the total list.
     */
    private int currentType = TYPE_TOTAL;
    /**
     * The last successful response, kept so that tapping a tile can show its list without a new
     * request. Every setRV method reads it.
     */
    private CarerBoardRes carerBoardRes;

    /**
     * One adapter per category, each created on first display and then refilled with replaceData.
     * Switching tiles only reattaches the matching adapter, so the other adapters keep their last
     * data.
     */
    private BoardTotalAdapter adapterTotal;
    private BoardWaitAdapter adapterWait;
    private BoardPersonalAdapter adapterPersonal;
    private BoardTeamAdapter adapterTeam;
    private BoardInsideAdapter adapterInside;
    private BoardOutsideAdapter adapterOutside;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_carer_board;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 使用Dagger注入
        DaggerCarerBoardActivityComponent.builder()
                .carerBoardActivityModule(new CarerBoardActivityModule(this, this))
                .build()
                .inject(this);

        // The component is built and injected first, so mPresenter is set before any load can call
        // loadingData.
        setToolbarCenterTitle(R.string.str_carer_board_title);// 名称

        // Configures the empty state with an icon, a no-data text and a reload text.
        getLoadLayout().setNullData(R.drawable.icon_null_data, R.string.no_data, R.string.loadFail_reload);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The load layout calls onLoad to request data, including when the user retries after a
        // failure.
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });
        // Shows the loading state until the presenter answers with success or failure.
        getLoadLayout().setLayoutState(State.LOADING);// 加载中
    }

    @Override
    protected void initEvent() {
        // All six tiles share onClick, which tells them apart by view id.
        lyTotal.setOnClickListener(this);
        lyWait.setOnClickListener(this);
        lyPersonal.setOnClickListener(this);
        lyTeam.setOnClickListener(this);
        lyInside.setOnClickListener(this);
        lyOutside.setOnClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back to the front, for example after returning from
        // an order or worker detail screen, so the counts stay current.
        loadingData();
    }

    @Override
    public void onClick(View v) {
        // Each case stores the category before redrawing, so that a later reload through
        // setViewData keeps the same tile selected. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.id_board_ly_total:// 总人数
                currentType = TYPE_TOTAL;
                updateTextColor(TYPE_TOTAL);
                changeRvData(TYPE_TOTAL);
                break;
            case R.id.id_board_ly_wait:// 空闲
                currentType = TYPE_WAIT;
                updateTextColor(TYPE_WAIT);
                changeRvData(TYPE_WAIT);
                break;
            case R.id.id_board_ly_personal:// 个人
                currentType = TYPE_PERSONAL;
                updateTextColor(TYPE_PERSONAL);
                changeRvData(TYPE_PERSONAL);
                break;
            case R.id.id_board_ly_team:// 团队
                currentType = TYPE_TEAM;
                updateTextColor(TYPE_TEAM);
                changeRvData(TYPE_TEAM);
                break;
            case R.id.id_board_ly_inside:// 院内
                currentType = TYPE_INSIDE;
                updateTextColor(TYPE_INSIDE);
                changeRvData(TYPE_INSIDE);
                break;
            case R.id.id_board_ly_outside:// 院外
                currentType = TYPE_OUTSIDE;
                updateTextColor(TYPE_OUTSIDE);
                changeRvData(TYPE_OUTSIDE);
                break;
        }
    }

    // 修改颜色
    private void updateTextColor(int type) {
        // Exactly one tile pair gets the light style and the other five are reset to normal. The
        // final else covers the outside category and any unknown type.
        if (type == TYPE_TOTAL) {// 总人数
            setTextLight(tvTotal, tvTotalNum);
            setTextNormal(tvWait, tvWaitNum);
            setTextNormal(tvPersonal, tvPersonalNum);
            setTextNormal(tvTeam, tvTeamNum);
            setTextNormal(tvInside, tvInsideNum);
            setTextNormal(tvOutside, tvOutsideNum);
        } else if (type == TYPE_WAIT) {// 空闲
            setTextNormal(tvTotal, tvTotalNum);
            setTextLight(tvWait, tvWaitNum);
            setTextNormal(tvPersonal, tvPersonalNum);
            setTextNormal(tvTeam, tvTeamNum);
            setTextNormal(tvInside, tvInsideNum);
            setTextNormal(tvOutside, tvOutsideNum);
        } else if (type == TYPE_PERSONAL) {// 个人
            setTextNormal(tvTotal, tvTotalNum);
            setTextNormal(tvWait, tvWaitNum);
            setTextLight(tvPersonal, tvPersonalNum);
            setTextNormal(tvTeam, tvTeamNum);
            setTextNormal(tvInside, tvInsideNum);
            setTextNormal(tvOutside, tvOutsideNum);
        } else if (type == TYPE_TEAM) {// 团队
            setTextNormal(tvTotal, tvTotalNum);
            setTextNormal(tvWait, tvWaitNum);
            setTextNormal(tvPersonal, tvPersonalNum);
            setTextLight(tvTeam, tvTeamNum);
            setTextNormal(tvInside, tvInsideNum);
            setTextNormal(tvOutside, tvOutsideNum);
        } else if (type == TYPE_INSIDE) {// 院内
            setTextNormal(tvTotal, tvTotalNum);
            setTextNormal(tvWait, tvWaitNum);
            setTextNormal(tvPersonal, tvPersonalNum);
            setTextNormal(tvTeam, tvTeamNum);
            setTextLight(tvInside, tvInsideNum);
            setTextNormal(tvOutside, tvOutsideNum);
        } else {
            setTextNormal(tvTotal, tvTotalNum);
            setTextNormal(tvWait, tvWaitNum);
            setTextNormal(tvPersonal, tvPersonalNum);
            setTextNormal(tvTeam, tvTeamNum);
            setTextNormal(tvInside, tvInsideNum);
            setTextLight(tvOutside, tvOutsideNum);
        }
    }

    /**
     * The name and the number of the selected tile both use the same light style.
     */
    private void setTextLight(TextView tvName, TextView tvValue) {
        tvName.setTextAppearance(this, R.style.myTextStyleLight);
        tvValue.setTextAppearance(this, R.style.myTextStyleLight);
    }

    /**
     * Matches by reference against the bound views. In the normal state the wait and personal
     * numbers get their own styles, while every other number uses the plain normal style.
     */
    private void setTextNormal(TextView tvName, TextView tvValue) {
        if (tvName == tvWait) {
            tvName.setTextAppearance(this, R.style.myTextStyleNormal);
            tvValue.setTextAppearance(this, R.style.myTextStyleNormal_WAIT);
        } else if (tvName == tvPersonal) {
            tvName.setTextAppearance(this, R.style.myTextStyleNormal);
            tvValue.setTextAppearance(this, R.style.myTextStyleNormal_PER);
        } else {
            tvName.setTextAppearance(this, R.style.myTextStyleNormal);
            tvValue.setTextAppearance(this, R.style.myTextStyleNormal);
        }
    }

    @Override
    public void getPadNurseDashboardSuccess(CarerBoardRes carerBoardRes) {
        // SUCCESS is set before the views are filled, so the content is already visible when the
        // data lands.
        getLoadLayout().setLayoutState(State.SUCCESS);// 加载成功
        setViewData(carerBoardRes);
    }

    @Override
    public void getPadNurseDashboardFail(int errCode, String errService, String errMessage) {
        // The server message is shown as a long toast and FAILED shows the failed layout. The
        // previous response and adapters are left as they were.
        ToastUtil.showLong(errMessage);
        getLoadLayout().setLayoutState(State.FAILED);// 加载失败
    }

    /**
     * Only starts the request. The result arrives asynchronously through the two dashboard
     * callbacks.
     */
    private void loadingData() {
        mPresenter.getPadNurseDashboard();
    }

    // 设置控件值
    private void setViewData(CarerBoardRes carerBoardRes) {
        // Stored before the views are filled, because changeRvData at the end reads this field.
        this.carerBoardRes = carerBoardRes;

        // Before anything is shown, each hospital entry whose team is non-empty gets an extra
        // person entry named after that team, appended to the end of its personal list. The inside
        // adapter therefore shows the team as the last row of that hospital. This relies on
        // getPersonal() returning a list that accepts add.
        List<CarerBoardHospitalRes> hospitalResList = carerBoardRes.getHospital();
        if (!StringUtil.isEmpty(hospitalResList)) {
            for (int i = 0; i < hospitalResList.size(); i++) {
                CarerBoardHospitalRes hospitalRes = hospitalResList.get(i);
                // 用户所在团队信息
                if (!StringUtil.isEmpty(hospitalRes.getTeam())) {
                    CarerBoardHospitalPersonRes personRes = new CarerBoardHospitalPersonRes();
                    personRes.setName(hospitalRes.getTeam());
                    hospitalRes.getPersonal().add(personRes);
                }
            }
        }

        // Appending "" turns the int size into a String, so the CharSequence overload of setText
        // is used and not the overload that takes a resource id. For example, three waiting
        // entries show "3". The total, waiting, personal and outside lists must be non-null
        // because their sizes are read.
        tvTotalNum.setText(carerBoardRes.getTotal().size() + "");
        tvWaitNum.setText(carerBoardRes.getWaiting().size() + "");
        tvPersonalNum.setText(carerBoardRes.getPersonal().size() + "");
        // The team and inside numbers come from count fields of the response rather than from list
        // sizes.
        tvTeamNum.setText(carerBoardRes.getTeamNum());
        tvInsideNum.setText(carerBoardRes.getHospitalNum());
        tvOutsideNum.setText(carerBoardRes.getOutside().size() + "");

        // Redraws the list for the remembered category without changing the tile styles.
        changeRvData(currentType);
    }

    // 总人数
    private void setRVTotalData() {
        // On first use the adapter is built with this activity as the row click listener, and the
        // RecyclerView gets a fresh vertical LinearLayoutManager. Later calls replace the
        // adapter's data with the list from the latest response. The same pattern is repeated for
        // the other five categories.
        if (adapterTotal == null) {
            adapterTotal = new BoardTotalAdapter(CarerBoardActivity.this, carerBoardRes.getTotal(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarerBoardActivity.this));
        } else {
            adapterTotal.replaceData(carerBoardRes.getTotal());
        }
        // Reattached on every call, because another category's adapter may currently be on the
        // RecyclerView.
        recyclerView.setAdapter(adapterTotal);
    }

    // 空闲
    private void setRVWaitData() {
        if (adapterWait == null) {
            adapterWait = new BoardWaitAdapter(CarerBoardActivity.this, carerBoardRes.getWaiting(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarerBoardActivity.this));
        } else {
            adapterWait.replaceData(carerBoardRes.getWaiting());
        }
        recyclerView.setAdapter(adapterWait);
    }

    // 个人
    private void setRVPersonalData() {
        if (adapterPersonal == null) {
            adapterPersonal = new BoardPersonalAdapter(CarerBoardActivity.this, carerBoardRes.getPersonal(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarerBoardActivity.this));
        } else {
            adapterPersonal.replaceData(carerBoardRes.getPersonal());
        }
        recyclerView.setAdapter(adapterPersonal);
    }

    // 团队
    private void setRVTeamData() {
        if (adapterTeam == null) {
            adapterTeam = new BoardTeamAdapter(CarerBoardActivity.this, carerBoardRes.getTeam(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarerBoardActivity.this));
        } else {
            adapterTeam.replaceData(carerBoardRes.getTeam());
        }
        recyclerView.setAdapter(adapterTeam);
    }

    // 院内
    private void setRVInsideData() {
        if (adapterInside == null) {
            adapterInside = new BoardInsideAdapter(CarerBoardActivity.this, carerBoardRes.getHospital(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarerBoardActivity.this));
        } else {
            adapterInside.replaceData(carerBoardRes.getHospital());
        }
        recyclerView.setAdapter(adapterInside);
    }

    // 院外
    private void setRVOutsideData() {
        if (adapterOutside == null) {
            adapterOutside = new BoardOutsideAdapter(CarerBoardActivity.this, carerBoardRes.getOutside(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(CarerBoardActivity.this));
        } else {
            adapterOutside.replaceData(carerBoardRes.getOutside());
        }
        recyclerView.setAdapter(adapterOutside);
    }

    /**
     * Routes to the setRV method for the category. Types 1 to 5 are matched explicitly and
     * anything else shows the outside list. All routes read carerBoardRes, so they expect
     * setViewData to have stored a response.
     */
    private void changeRvData(int type) {
        if (type == TYPE_TOTAL) {
            setRVTotalData();
        } else if (type == TYPE_WAIT) {
            setRVWaitData();
        } else if (type == TYPE_PERSONAL) {
            setRVPersonalData();
        } else if (type == TYPE_TEAM) {
            setRVTeamData();
        } else if (type == TYPE_INSIDE) {
            setRVInsideData();
        } else {
            setRVOutsideData();
        }
    }

    // 订单点击事件
    @Override
    public void onRvOrderClick(String id) {
        // Opens the order detail screen and passes the clicked order's id under the key "id".
        Intent intentDetail = new Intent(this, OrderDetailActivity.class);
        intentDetail.putExtra("id", id);
        startActivity(intentDetail);
    }

    // 护工点击事件
    @Override
    public void onRvWorkerClick(String id) {
        // Opens the carer information screen and passes the clicked worker's id under the same
        // "id" key.
        Intent intentInfo = new Intent(this, CarerWorkerInfoActivity.class);
        intentInfo.putExtra("id", id);
        startActivity(intentInfo);
    }

}
