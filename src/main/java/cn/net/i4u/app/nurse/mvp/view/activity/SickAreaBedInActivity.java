/*
 * Lets a nurse move a patient into a ward area and, when a bed is passed in, into that bed. The
 * intent supplies the target area and an optional bed as JSON. The presenter first loads the
 * areas, then loads the chosen area's patients into the first list; typing a keyword switches to a
 * second, paged search list. Tapping a patient in either list opens a confirmation dialog whose
 * positive button sends the change request, and success sets RESULT_OK and closes the screen.
 * Answers come back through the ISickAreaBedInView callbacks at the end, and mPresenter exists
 * only after the inject call in initView.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerSickAreaBedInActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.SickAreaBedInActivityModule;
import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaSickRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaSicksRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.presenter.SickAreaBedInPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.NurseSicksAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.OnLoadMoreScrollListener;
import cn.net.i4u.app.nurse.mvp.view.iview.ISickAreaBedInView;
import cn.net.i4u.app.nurse.mvp.view.widget.AreaChooseDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonDialog;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SickAreaBedInActivity extends BaseToolbarActivity<SickAreaBedInPresenter> implements ISickAreaBedInView, View.OnClickListener {

    /**
     * Patients of the current area, shown while the keyword box is empty.
     */
    @BindView(R.id.id_rv_sick1)
    RecyclerView mRVSick1;
    /**
     * Search results, hidden at start and shown only while the keyword box holds text.
     */
    @BindView(R.id.id_rv_sick2)
    RecyclerView mRVSick2;
    @BindView(R.id.id_change_in_et_key)
    EditText etKeyword;
    @BindView(R.id.id_change_in_ly_area)
    LinearLayout lyArea;
    @BindView(R.id.id_change_in_tv_area)
    TextView tvArea;

    private static final String TAG = SickAreaBedInActivity.class.getSimpleName();

    private static final int INIT = 1;
    private static final int LOADMORE = 2;
    /**
     * Set when a next-page search is sent and cleared by both search callbacks, so scrolling
     * cannot queue a second page request while one is still pending.
     */
    private boolean isLoadingMore;

    /**
     * Search page number: reset to 1 on every keyword change, raised by load-more, and lowered
     * again when that page fails.
     */
    private int mPage = 1;

    /**
     * Areas as id/name pairs for the chooser dialog; null until getPadNurseAreasSuccess fills it.
     */
    private List<NameIdRes> mListArea;
    private String areaName ;
    private String areaId;
    /**
     * Area whose patients fill the first list; it starts from the intent extras and is overwritten
     * by the chooser dialog.
     */
    private AreaRes areaRes;
    /**
     * Stays null when the "bedRes" extra is empty, which drops the bed name from the confirmation
     * text and sends a null bed id.
     */
    private BedSickItemRes bedRes;

    private NurseSicksAdapter mAdapter1;
    /**
     * Created by the first search answer and null until then.
     */
    private NurseSicksAdapter mAdapter2;  //搜索数据

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sick_area_bed_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any presenter call, because this injection is what sets mPresenter.
        DaggerSickAreaBedInActivityComponent.builder().sickAreaBedInActivityModule(new SickAreaBedInActivityModule(this)).build().inject(this);
        setToolbarCenterTitle(R.string.str_bed_op_in_sick);
        mRVSick2.setVisibility(View.GONE);
        getIntentData();
    }

    private void getIntentData(){
        String temp = getIntent().getStringExtra("bedRes");
        areaName = getIntent().getStringExtra("areaName");
        // areaName and areaId keep these intent values for the whole screen; only areaRes is
        // changed by the chooser.
        areaId = getIntent().getStringExtra("areaId");
        areaRes = new AreaRes();
        areaRes.setId(areaId);
        areaRes.setName(areaName);

        // JSON is parsed only when the extra holds text, so a missing bed leaves bedRes null
        // instead of failing in Gson.
        if(!StringUtil.isEmpty(temp)){
            Gson gson = new Gson();
            bedRes =  gson.fromJson(temp,BedSickItemRes.class);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Patients are not requested here; the area answer in getPadNurseAreasSuccess triggers the
        // first patient load.
        mPresenter.getPadNurseAreas();
    }

    @Override
    protected void initEvent() {
        initRV();
        etKeyword.addTextChangedListener(textWatcher);
        lyArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_change_in_ly_area) {
            showAreaDialog();
        }
    }

    private void showAreaDialog() {
        // On confirm, the shared areaRes takes the picked id and name, the label shows it, and the
        // first list reloads for that area; cancel changes nothing.
        new AreaChooseDialog(this, mListArea, new AreaChooseDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(String id, String name) {
                areaRes.setId(id);
                areaRes.setName(name);
                tvArea.setText(areaRes.getName());
                loadingSicks();
            }

            @Override
            public void onNegitiveClick() {

            }
        });
    }

    private void initRV() {
        // Paging applies only to the search list. Reaching its end raises mPage and asks for the
        // next page unless one is already pending. For example, once page 2 is sent, further
        // scroll events are ignored until its answer or failure clears isLoadingMore.
        mRVSick2.addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    mAdapter2.setLoadState(1);
                    ++mPage;
                    loadData();
                }
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit restarts at page 1, so new keyword results replace the old rows instead of
            // being appended to them.
            mPage = 1;
            LogTrace.i(TAG, "afterTextChanged", "s=" + s.toString().length());
            // Non-empty text sends a search on every change and swaps the area list and chooser
            // for the search list; empty text swaps back and empties the search rows.
            if (s.toString().length() > 0) {
                loadData();
                mRVSick1.setVisibility(View.GONE);
                lyArea.setVisibility(View.GONE);
                mRVSick2.setVisibility(View.VISIBLE);
            } else {
                mRVSick1.setVisibility(View.VISIBLE);
                lyArea.setVisibility(View.VISIBLE);
                mRVSick2.setVisibility(View.GONE);
                // the search adapter only exists after the first search result arrived
                if (mAdapter2 != null) {
                    mAdapter2.removeAll();
                }
            }
        }
    };

    private void loadData() {
        // Sends the current keyword, the page as text and a fixed "16".
        mPresenter.searchPadNurseAreaSicks(etKeyword.getEditableText().toString(), "" + mPage, "16");
    }

    private void loadingSicks() {
        if(areaRes != null) {
            mPresenter.getPadNurseAreaSicks(areaRes.getId());
        }
    }

    /**
     * The first call creates the adapter and layout manager; later calls, for example after
     * another area is picked, swap in the new rows.
     */
    private void setDataToRV1(List<AreaSickRes> listSick) {
        if (mAdapter1 == null) {
            mAdapter1 = new NurseSicksAdapter(listSick, rvItemClick1);
            mRVSick1.setAdapter(mAdapter1);
            mRVSick1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter1.setLoadState(3);
        } else {
            mAdapter1.removeAll();
            mAdapter1.replaceData(listSick);
        }
    }

    /**
     * Page 1 replaces the search rows and later pages append to them.
     */
    private void setDataToRV2(AreaSicksRes res) {
        if (mAdapter2 == null) {
            mAdapter2 = new NurseSicksAdapter(res.getSicks(), rvItemClick1);
            mAdapter2.setShowArea(true);
            mRVSick2.setAdapter(mAdapter2);
            mRVSick2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter2.setLoadState(3);
        } else {
            if (mPage == 1) {
                mAdapter2.removeAll();
                mAdapter2.replaceData(res.getSicks());
            } else {
                mAdapter2.insertItems(res.getSicks());
            }
        }
        // Compares the rows now shown with the server total. With total "40" and 16 rows per
        // answer, the list reaches 16 and 32 rows (state 2) and then 40 rows (state 3), after
        // which scrolling has nothing more to fetch.
        if (mAdapter2.getDataList().size() == Integer.parseInt(res.getTotal())) {
            mAdapter2.setLoadState(3);
        } else {
            mAdapter2.setLoadState(2);
        }
    }

    private NurseSicksAdapter.OnRVItemClickListener rvItemClick1 = new NurseSicksAdapter.OnRVItemClickListener() {
        @Override
        public void onRVItemItemClick(AreaSickRes res) {
            submitBedChangeInDialog(res);
        }
    };
    private NurseSicksAdapter.OnRVItemClickListener rvItemClick2 = new NurseSicksAdapter.OnRVItemClickListener() {
        @Override
        public void onRVItemItemClick(AreaSickRes res) {
            submitBedChangeInDialog(res);
        }
    };

    private void submitBedChangeInDialog(final AreaSickRes res){
        // Joins the patient name and code with areaName from the intent and, if present, the bed
        // name.
        String content = "确定将" + res.getName()+res.getCode() + "转科到" + areaName+(bedRes != null ? bedRes.getBedName() : "");
        new CommonDialog(this, "提示", content, true, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                submitBedChangeIn(res);
            }

            @Override
            public void onNegitiveClick() {

            }
        });
    }

    private void submitBedChangeIn(AreaSickRes res){
        // The loading dialog cannot be dismissed by the user and stays until one of the change
        // callbacks closes it.
        showNoCancelLoadingDialog();
        // Sends the patient id, a fixed "I", the area id read from the intent, and the bed id or
        // null.
        mPresenter.changePadNurseSickArea(res.getId(),"I",areaId,bedRes != null ? bedRes.getId() : null);
    }

    @Override
    public void getPadNurseAreasSuccess(WardRes res) {
        // Each area is copied into a NameIdRes for the chooser dialog. If any area came back, the
        // intent's area name is shown and its patients load; otherwise a toast appears and no
        // patients are requested.
        List<AreaRes> listArea = res.getAreas();
        mListArea = new ArrayList<NameIdRes>();
        for (int i = 0; i < listArea.size(); i++) {
            NameIdRes nameIdRes = new NameIdRes();
            nameIdRes.setId(listArea.get(i).getId());
            nameIdRes.setName(listArea.get(i).getName());
            mListArea.add(nameIdRes);
        }
        if (!StringUtil.isEmpty(listArea)) {
            tvArea.setText(areaRes.getName());
            loadingSicks();
        } else {
            ToastUtil.show("暂无病区数据");
        }
    }

    @Override
    public void getPadNurseAreasFail(int errCode, String status,String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void getPadNurseAreaSicksSuccess(AreaSicksRes res) {
        setDataToRV1(res.getSicks());
    }

    @Override
    public void getPadNurseAreaSicksFail(int errCode, String status,String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void searchPadNurseAreaSicksSuccess(AreaSicksRes res) {
        // Cleared before the rows are applied, so the next scroll can ask for another page.
        isLoadingMore = false;
        setDataToRV2(res);
    }

    @Override
    public void searchPadNurseAreaSicksFail(int errCode, String status,String msg) {
        // The flag is read before it is cleared to know whether the failed request was a next
        // page. A failed page 3 sets mPage back to 2, so the next scroll asks for page 3 again; a
        // failed first search leaves mPage at 1.
        boolean wasLoadingMore = isLoadingMore;
        isLoadingMore = false;
        ToastUtil.show(msg);
        if (mAdapter2 != null) {
            mAdapter2.setLoadState(2);
        }
        if (wasLoadingMore) {
            --mPage;
        }
    }

    @Override
    public void changePadNurseSickAreaSuccess(Object res){
        dismissLoadingDialog();
        ToastUtil.show("转科入床成功");
        // The calling screen learns of the move through RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changePadNurseSickAreaFail(int errCode, String status,String msg){
        dismissLoadingDialog();
        ToastUtil.show(msg);
    }

}
