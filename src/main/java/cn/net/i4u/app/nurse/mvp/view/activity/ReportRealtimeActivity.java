/*
 * Fetches one report through the presenter and fills five text views and a four-column grid from
 * it. The page's load layout drives the request: initData registers a listener that calls
 * loadingData and then sets the layout to LOADING. Each presenter callback then moves the layout
 * to SUCCESS or FAILED. Injection in initView has to come first so that mPresenter exists when
 * loading starts.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerReportRealtimeActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.ReportRealtimeActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportRealTimePkgRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportRealTimeRes;
import cn.net.i4u.app.nurse.mvp.presenter.ReportRealtimePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.ReportPkgAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportRealtimeView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.List;

public class ReportRealtimeActivity extends BaseToolbarActivity<ReportRealtimePresenter> implements IReportRealtimeView {

    @BindView(R.id.id_report_rtime_tv_in)
    TextView tvIn;
    @BindView(R.id.id_report_rtime_tv_out)
    TextView tvOut;
    @BindView(R.id.id_report_rtime_tv_settle)
    TextView tvSettle;
    @BindView(R.id.id_report_rtime_tv_tb_settle)
    TextView tvTbSettle;
    @BindView(R.id.id_report_rtime_tv_total_settle)
    TextView tvSettled;

    @BindView(R.id.id_rv_pkgs)
    RecyclerView recyclerView;

    private ReportPkgAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_report_realtime;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerReportRealtimeActivityComponent.builder()
                .reportRealtimeActivityModule(new ReportRealtimeActivityModule(this, this)).build().inject(this);
        setToolbarCenterTitle(R.string.str_report_realtime_title);

        // Supplies the icon and strings that the load layout shows for its empty and failed
        // states.
        getLoadLayout().setNullData(R.drawable.icon_null_data,R.string.no_data,R.string.loadFail_reload);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Data is requested only through this listener. It is registered before LOADING is set so
        // that it is in place when loading begins.
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                ReportRealtimeActivity.this.loadingData();
            }
        });
        getLoadLayout().setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void getPadNurseOrderReportSuccess(ReportRealTimeRes res) {
        // SUCCESS shows the content and FAILED the failure view, matching the two callbacks.
        getLoadLayout().setLayoutState(State.SUCCESS);
        setViewData(res);
    }

    @Override
    public void getPadNurseOrderReportFail(int errCode, String status, String errMessage) {
        ToastUtil.showLong(errMessage);
        getLoadLayout().setLayoutState(State.FAILED);
    }

    /**
     * The only place the request is made; it is called only from the load listener.
     */
    private void loadingData() {
        mPresenter.getPadNurseOrderReport();
    }

    private void setViewData(ReportRealTimeRes res) {
        // Response strings are shown unchanged, except for the total settle value.
        tvIn.setText(res.getSickIn());
        tvOut.setText(res.getSickOut());
        tvSettle.setText(res.getSettled());
        tvTbSettle.setText(res.getTobeSettle());
        // Parsed as a float and cast to int, which drops the fraction: "12.7" is shown as "12".
        tvSettled.setText((int) Float.parseFloat(res.getTotalSettle()) + "");
        List<ReportRealTimePkgRes> pkgs = res.getPkgs();

        ReportRealTimePkgRes pkgRes = new ReportRealTimePkgRes();
        pkgRes.setName("afdskfjlkdsfadsadasdasda");
        pkgRes.setTodayNum("11");
        pkgRes.setTotal("1000");

        // A new adapter is built from the response's package list on each successful load.
        adapter = new ReportPkgAdapter(pkgs,this);
        FlowLayoutManager layoutManager = new FlowLayoutManager();//实例化FlowLayoutManager

        // The spacing is 30 dp converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this, 30)));
        // Four columns with vertical scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);


    }
}
