/*
 * Shows the results of a paged report query over a year-month range, ten rows per page. Dagger
 * supplies the presenter in initView, initData puts the current month into both ends of the range,
 * and initEvent wires the two month pickers, the search button and the scroll listener. searchData
 * sends startTime, endTime and mPage to the presenter. The success or failure callback then
 * updates the adapter and clears isLoadingMore so that scrolling can ask for the next page. Page
 * one replaces the list and later pages append to it.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerReportEscapeOrderActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.ReportEscapeOrderActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportEscapeRes;
import cn.net.i4u.app.nurse.mvp.presenter.ReportEscapeOrderPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.ReportEscapeAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.OnLoadMoreScrollListener;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportEscapeOrderView;
import cn.net.i4u.app.nurse.mvp.view.widget.YearMonthPopWindow;
import cn.net.i4u.app.nurse.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own click listener; onClick picks the action by the clicked view's id from the three
 * bound clickable layouts.
 */
public class ReportEscapeOrderActivity extends BaseToolbarActivity<ReportEscapeOrderPresenter> implements IReportEscapeOrderView, View.OnClickListener {

    @BindView(R.id.id_rv_infos)
    RecyclerView mRecyclerView;

    @BindView(R.id.id_report_escape_ly_start)
    LinearLayout lyStart;
    @BindView(R.id.id_report_escape_ly_end)
    LinearLayout lyEnd;
    @BindView(R.id.id_report_escape_tv_start)
    TextView tvStart;
    @BindView(R.id.id_report_escape_tv_end)
    TextView tvEnd;
    @BindView(R.id.id_btn_sure)
    LinearLayout lySearch;
    @BindView(R.id.id_report_escape_ly)
    LinearLayout lyInfos;
    private final static String TAG = ReportEscapeOrderActivity.class.getSimpleName();
    private YearMonthPopWindow mTimePicker;
    /**
     * Year-month strings that hold the chosen range; both pickers adjust them so the start is
     * never later than the end.
     */
    private String startTime, endTime;
    private ReportEscapeAdapter mAdapter;
    /**
     * Blocks a second load-more request while one is still pending; both presenter callbacks reset
     * it.
     */
    private boolean isLoadingMore;
    /**
     * Page number sent with each request, starting at 1; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int mPage = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_report_escape_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passes this activity as both module arguments and fills mPresenter before any request
        // can be made.
        DaggerReportEscapeOrderActivityComponent.builder()
                .reportEscapeOrderActivityModule(new ReportEscapeOrderActivityModule(this, this)).build().inject(this);

        setToolbarCenterTitle(R.string.str_report_escape_title);

        initRVAdapter();

    }

    private void initRVAdapter() {
        // Starts empty; rows arrive only through replaceData or insertItems in the success
        // callback.
        mAdapter = new ReportEscapeAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both bounds start at the same month, so the range is valid before the user picks
        // anything.
        startTime = endTime = DateUtil.getCurrentTimeYM();
        tvStart.setText(startTime);
        tvEnd.setText(endTime);
    }

    @Override
    protected void initEvent() {
        lyStart.setOnClickListener(this);
        lyEnd.setOnClickListener(this);
        lySearch.setOnClickListener(this);
        initRV();
    }

    private void initRV() {
        mRecyclerView.addOnScrollListener(new OnLoadMoreScrollListener() {

            @Override
            public void onLoadMore() {
                // Only one load-more request runs at a time; scroll events that arrive while it is
                // pending are ignored.
                if (!isLoadingMore) {
                    NurseLog.i(TAG, "11111-----------");
                    isLoadingMore = true;
                    mAdapter.setLoadState(1);
                    // The page is advanced before the request so searchData sends the next page
                    // number; the failure callback steps it back.
                    mPage++;
                    ReportEscapeOrderActivity.this.searchData();
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_report_escape_ly_start:
                selectStartTime();
                break;
            case R.id.id_report_escape_ly_end:
                selectEndTime();
                break;
            case R.id.id_btn_sure:
                // a new search always starts from the first page
                mPage = 1;
                searchData();
                break;
            default:
                break;
        }
    }

    private void selectStartTime() {
        // Appends a day and a time so the shown year-month parses as midnight on the first day of
        // that month, which becomes the picker's starting position.
        String currentDate = tvStart.getText().toString() + "-01 00:00:00";
        String minDate = "2010-01-01 00:00:00";
        // The picker is limited to a fixed earliest date and the current time.
        String maxDate = DateUtil.getCurrentTime();
        long mCurrentMillSeconds = DateUtil.formatStrDateTime(currentDate).getTime();
        long mMinMillseconds = DateUtil.formatStrDateTime(minDate).getTime();
        long mMaxMillseconds = DateUtil.formatStrDateTime(maxDate).getTime();
        mTimePicker = new YearMonthPopWindow(this,
                mCurrentMillSeconds,
                mMinMillseconds,
                mMaxMillseconds,
                new YearMonthPopWindow.OnPopDateSetListener() {
                    @Override
                    public void onPopSureClick(long millSeconds) {
                        startTime = DateUtil.formatyyMM(new Date(millSeconds));
                        // Removing the dashes lets each year-month be compared as one integer; a
                        // start later than the end is pulled back to the end month.
                        if (Integer.parseInt(startTime.replace("-","")) > Integer.parseInt(endTime.replace("-",""))) {
                            startTime = endTime;
                        }
                        tvStart.setText(startTime);
                    }
                });
        mTimePicker.showPopWindow(lyStart);
    }

    private void selectEndTime() {
        String currentDate = tvEnd.getText().toString() + "-01 00:00:00";
        String minDate = "2010-01-01 00:00:00";
        String maxDate = DateUtil.getCurrentTime();
        long mCurrentMillSeconds = DateUtil.formatStrDateTime(currentDate).getTime();
        long mMinMillseconds = DateUtil.formatStrDateTime(minDate).getTime();
        long mMaxMillseconds = DateUtil.formatStrDateTime(maxDate).getTime();
        mTimePicker = new YearMonthPopWindow(this,
                mCurrentMillSeconds,
                mMinMillseconds,
                mMaxMillseconds,
                new YearMonthPopWindow.OnPopDateSetListener() {
                    @Override
                    public void onPopSureClick(long millSeconds) {
                        endTime = DateUtil.formatyyMM(new Date(millSeconds));
                        // Same comparison as the start picker, but here an end earlier than the
                        // start is raised to the start month.
                        if (Integer.parseInt(startTime.replace("-","")) > Integer.parseInt(endTime.replace("-",""))) {
                            endTime = startTime;
                        }
                        tvEnd.setText(endTime);
                    }
                });
        mTimePicker.showPopWindow(lyEnd);
    }

    private void searchData() {
        // The page number is sent as a string and the page size is fixed at "10".
        mPresenter.getPadNurseOrderEscape(startTime, endTime, mPage + "", "10");
        // Only a fresh search blocks the screen with a dialog; load-more pages show progress
        // through the adapter's load state instead. Both callbacks dismiss the dialog.
        if (mPage == 1) {
            showNoCancelLoadingDialog();
        }
    }

    @Override
    public void getPadNurseOrderEscapeSuccess(ReportEscapeRes res, String page) {
        dismissLoadingDialog();
        // The toast appears only for an empty first page; an empty later page shows nothing.
        if (page.equals("1") && res.getTotal() == 0) {
            ToastUtil.showLong("暂无数据！");
        }

        lyInfos.setVisibility(View.VISIBLE);
        // Page "1" replaces the list, so a new search drops earlier rows; any other page is
        // appended.
        if (page.equals("1")) {
            mAdapter.replaceData(res.getInfos());
        } else {
            mAdapter.insertItems(res.getInfos());
        }
        // More pages remain while the reported total is larger than the number of rows held. For
        // example, with a total of 25, pages 1 and 2 leave 20 rows (state 2), and page 3 brings
        // the count to 25 (state 3).
        if (res.getTotal() > mAdapter.getDataList().size()) {
            NurseLog.i(TAG, "getPadNurseOrderEscapeSuccess--------total=" + res.getTotal() + "   count=" + mAdapter.getItemCount());
            mAdapter.setLoadState(2);
        } else {
            NurseLog.i(TAG, "getPadNurseOrderEscapeSuccess=========total=" + res.getTotal() + "   count=" + mAdapter.getItemCount());
            mAdapter.setLoadState(3);
        }
        isLoadingMore = false;
    }

    @Override
    public void getPadNurseOrderEscapeFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.showLong(errMessage);
        // The failed page number is given back so the next load-more request asks for it again;
        // page 1 is never lowered below 1.
        mAdapter.setLoadState(2);
        if (mPage > 1) {
            mPage--;
        }
        // Cleared so that scrolling can start another request.
        isLoadingMore = false;
    }
}
