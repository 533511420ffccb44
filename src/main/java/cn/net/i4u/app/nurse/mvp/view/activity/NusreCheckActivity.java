/*
 * Shows today's and yesterday's check orders for one bed, lets the user mark orders as checked,
 * and submits scores for the marked ones. The bed arrives as JSON in the "data" extra and is
 * parsed before the title is built. The load layout's onLoad callback asks the presenter for the
 * orders, which answers through getNurseWorkCheckOrdersSuccess or its Fail twin. Two tabs switch
 * between two expandable lists, each with its own adapter. The confirm button turns checked orders
 * into score entries and submits them together with the report ids from the last response, and a
 * successful submit sets RESULT_OK and closes.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerNusreCheckActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.NusreCheckActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckPointParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckPointRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.presenter.NusreCheckPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.CheckExpListAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.INusreCheckView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;
import com.zhl.tabindicatorview.bean.TabItem;
import com.zhl.tabindicatorview.view.TabIndicatorView;
import com.zhl.tabindicatorview.view.TabItemView;

import java.util.ArrayList;
import java.util.List;

public class NusreCheckActivity extends BaseToolbarActivity<NusreCheckPresenter> implements INusreCheckView, View.OnClickListener {

    private static final String TAG = NusreCheckActivity.class.getSimpleName();

    @BindView(R.id.id_tab_indicator_view)
    TabIndicatorView indicatorView;
    @BindView(R.id.id_tv_check_name)
    TextView tvName;
    @BindView(R.id.id_tv_check_exp_list)
    ExpandableListView expListView;
    @BindView(R.id.id_tv_check_exp_list_ytd)
    ExpandableListView expListViewYtd;
    @BindView(R.id.id_btn_cancel)
    LinearLayout mCancelBtn;
    @BindView(R.id.id_btn_sure)
    LinearLayout mConfirmBtn;

    private CheckExpListAdapter mAdapter, mAdapterYtd;

    /**
     * Bed chosen by the caller, decoded from the "data" extra; its area id and id address both the
     * load and the submit requests.
     */
    private BedSickItemRes  bedRes;

    /**
     * Last successful load response. Submission reads its order lists and report ids, so it stays
     * null until a load succeeds.
     */
    private CheckRes checkRes;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_nusre_check;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerNusreCheckActivityComponent.builder().nusreCheckActivityModule(new NusreCheckActivityModule(this, this)).build().inject(this);
        // Must run before the title line below, which reads bedRes.
        getIntentData();
        setToolbarCenterTitle(R.string.str_check_title);
        // Builds the label as "user - areabed" with no separator between area and bed: user "U",
        // area "W3" and bed "B12" give "U - W3B12".
        tvName.setText(bedRes.getUserName() + " - " + bedRes.getAreaName() + bedRes.getBedName());
        initIndicatorView();
        getLoadLayout().setNullData(R.drawable.icon_null_data, R.string.no_data, R.string.loadFail_reload);// 设置空数据
        mAdapter = new CheckExpListAdapter(this);
        expListView.setAdapter(mAdapter);
        mAdapterYtd = new CheckExpListAdapter(this);
        expListViewYtd.setAdapter(mAdapterYtd);

    }

    private void getIntentData() {
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();

        bedRes = gson.fromJson(data, BedSickItemRes.class);
    }

    /**
     * 初始化Tab标签
     */
    private void initIndicatorView() {
        // Two tabs at positions 0 and 1. Choosing one shows its list and hides the other, so only
        // one list is visible at a time.
        ArrayList<TabItem> indicators = new ArrayList<>();
        TabItem item = new TabItem();
        item.title = "今日陪护";
        item.position = 0;
        indicators.add(item);
        item = new TabItem();
        item.title = "昨日陪护";
        item.position = 1;
        indicators.add(item);
        indicatorView.initTabs(indicators, new TabIndicatorView.OnTabItemCheckListener() {
            @Override
            public void onTabItemCheck(TabItemView view, int position) {
                if (position == 0) {
                    expListView.setVisibility(View.VISIBLE);
                    expListViewYtd.setVisibility(View.GONE);
                } else {
                    expListView.setVisibility(View.GONE);
                    expListViewYtd.setVisibility(View.VISIBLE);
                }
            }
        });
        indicatorView.setDefaultCheckedPos(0);
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });

        // The onLoad listener registered above is the only path in this class to loadingData.
        getLoadLayout().setLayoutState(State.LOADING);// 加载中
    }

    @Override
    protected void initEvent() {
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group click only ever marks an order as checked; nothing here clears the flag.
                // Returning false leaves the default expand or collapse in place.
                mAdapter.getGroup(groupPosition).setCheck(true);
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group, so at most one group stays open in this list.
                int count = mAdapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (i != groupPosition) {
                        expListView.collapseGroup(i);
                    }
                }
            }
        });

        expListViewYtd.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Same rule for the yesterday list: a click marks the order checked and leaves
                // expansion to the default handling.
                mAdapterYtd.getGroup(groupPosition).setCheck(true);
                mAdapterYtd.notifyDataSetChanged();
                return false;
            }
        });
        expListViewYtd.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps at most one group open in the yesterday list.
                int count = mAdapterYtd.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (i != groupPosition) {
                        expListViewYtd.collapseGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_btn_cancel:// 取消
                finish();
                break;
            case R.id.id_btn_sure:// 完成
                submitCheckData();
                break;
        }
    }


    @Override
    public void getNurseWorkCheckOrdersSuccess(CheckRes checkRes) {
        this.checkRes = checkRes;
        List<CheckItemRes> mList = this.checkRes.getOrders();
        List<CheckItemRes> ytdList = this.checkRes.getOrdersYtd();
        // A status of "Y" from the server pre-marks the order as checked, so such orders are
        // submitted even if the user never taps them. Other statuses leave the flag as parsed.
        for (int i = 0; i < mList.size(); i++) {
            // Checked	选中的话 Y | 否则 N
            if ("Y".equals(mList.get(i).getStatus())){
                mList.get(i).setCheck(true);
            }
        }
        for (int i = 0; i < ytdList.size(); i++) {
            // Checked	选中的话 Y | 否则 N
            if ("Y".equals(ytdList.get(i).getStatus())){
                ytdList.get(i).setCheck(true);
            }
        }
        mAdapter.setmDataList(mList);
        mAdapterYtd.setmDataList(ytdList);
        // Switched to success only after both adapters have their lists.
        getLoadLayout().setLayoutState(State.SUCCESS);// 加载成功
    }

    @Override
    public void getNurseWorkCheckOrdersFail(int errCode, String errMsg, String msg) {
        ToastUtil.show(msg);
        getLoadLayout().setLayoutState(State.FAILED);// 加载失败
    }


    @Override
    public void submitNurseCheckPointScoreSuccess(ReturnIdRes returnIdRes) {
        // Closes the dialog opened by submitNurseCheckPointScore; the fail callback closes it too.
        dismissLoadingDialog();
        ToastUtil.showLong("提交成功！");
        // RESULT_OK carries no data and only tells the caller that a submission went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitNurseCheckPointScoreFail(int errCode, String errMsg, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong(msg);
    }

    private void loadingData() {
        // Orders are fetched by the bed's area id and bed id.
        mPresenter.getNurseWorkCheckOrders(bedRes.getAreaId(), bedRes.getId());
    }


    private void submitCheckData() {
        // Both lists are flattened into score entries. For example, two checked orders today with
        // 3 and 2 check points and nothing checked yesterday give 5 entries, and 5 > 0 allows the
        // submit.
        List<CheckPointParams> checkPoins =  getCheckPoints(checkRes.getOrders());
        List<CheckPointParams> checkYtdPoins =  getCheckPoints(checkRes.getOrdersYtd());
        // 抽检过的才需要提交
        if(checkPoins.size() + checkYtdPoins.size() > 0)
            submitNurseCheckPointScore(checkPoins, checkYtdPoins);
        else
            ToastUtil.showLong("请至少质控一项陪护内容！");

    }



    /**
     * 提交
     *
     * @param checkPoins
     * @param checkYtdPoins
     */
    private void submitNurseCheckPointScore(List<CheckPointParams> checkPoins, List<CheckPointParams> checkYtdPoins) {
        Gson gson = new Gson();
        String reportId = checkRes.getReportId();// 今日报告ID
        String reportIdYtd = checkRes.getReportIdYtd(); // 昨日报告ID
        CheckParams params = new CheckParams();
        params.setAreaId(bedRes.getAreaId());
        params.setBedId(bedRes.getId());
        params.setReportId(reportId);
        params.setReportIdYtd(reportIdYtd);
        // Each list is sent as a JSON array string; an empty list serializes as "[]".
        params.setTags(gson.toJson(checkPoins));
        params.setTagsYtd(gson.toJson(checkYtdPoins));
        mPresenter.submitNurseCheckPointScore(params);

        // Shown after the request is dispatched and closed by either submit callback.
        showNoCancelLoadingDialog();
    }

    private List<CheckPointParams>  getCheckPoints(List<CheckItemRes> childs){
        // Emits one entry per check point of each checked order. Every entry repeats its order's
        // id and nurse content id, so an order with 3 points yields 3 entries; unchecked orders
        // yield none.
        List<CheckPointParams> checkPoins = new ArrayList<>();
        for (int i = 0; i < childs.size(); i++) {
            CheckItemRes childRes = childs.get(i);
            if (childRes.isCheck()) {
                for (int j = 0; j < childRes.getChecks().size(); j++) {
                    CheckPointRes checkPointRes = childRes.getChecks().get(j);
                    CheckPointParams cp = new CheckPointParams();
                    cp.setId(childRes.getId());//Id	String	1	抽检明细ID
                    cp.setNurseContentId(childRes.getNurseContentId());//	String	1	护理等级ID
                    cp.setCheckId(checkPointRes.getId());//	String	1	抽检项目ID
                    // 若页面没有填写 抽检得分 则赋予默认分数！
                    if (StringUtil.isEmpty(checkPointRes.getCheckScore())) {
                        cp.setScore(checkPointRes.getBindScore());//	String	1	抽检得分
                    } else {
                        cp.setScore(checkPointRes.getCheckScore());//	String	1	抽检得分
                    }
                    // The point's own score is sent as the base score, whichever value was used
                    // above.
                    cp.setBaseScore(checkPointRes.getScore());//	String	1	基准分
                    checkPoins.add(cp);
                }
            }
        }
        return checkPoins;
    }
}
