/*
 * Shows a paged, searchable list of cared persons and hands the chosen one back to the caller as
 * JSON in the "cared_person" extra. All loading goes through loadData, which passes the page size,
 * the current mPage, a fixed flag and the current keyword to the presenter, which answers through
 * getCaredPersonSuccess or getCaredPersonFail. Scrolling to the end raises mPage and fetches the
 * next page, while any edit to the keyword resets mPage to 1 and reloads. The toolbar add image
 * opens the create screen for a result, and a non-empty result from it is relayed straight back to
 * this screen's caller. The adapter and layout manager are created lazily on the first successful
 * response.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerNursePeoplesActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.NursePeoplesActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonssRes;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeoplesPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.NursePeoplesAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.OnLoadMoreScrollListener;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;

import java.util.ArrayList;

public class NursePeoplesActivity extends BaseToolbarActivity<NursePeoplesPresenter> implements INursePeoplesView, NursePeoplesAdapter.OnRVItemClickListener {

    private static final String TAG = NursePeoplesActivity.class.getSimpleName();

    @BindView(R.id.id_rv_nurse_people)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_et_cared_person)
    EditText etKeyword;

    private NursePeoplesAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Guards against overlapping next-page requests: set when a load-more starts and cleared by
     * both the success and the failure callback.
     */
    private boolean isLoadingMore;
    /**
     * One-based page counter: raised before a load-more, reset to 1 on every keyword change, and
     * lowered again on failure so the next scroll asks for the same page.
     */
    private int mPage = 1;

    private static final int INIT = 0X001;
    private static final int LOADMORE = 0X002;

    /**
     * Request code for the create screen; onActivityResult only reacts to results carrying this
     * code.
     */
    private static final int RES_CARED = 100;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_nurse_peoples;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection supplies mPresenter, so it has to happen before any loadData call.
        DaggerNursePeoplesActivityComponent.builder()
                .nursePeoplesActivityModule(new NursePeoplesActivityModule(this))
                .build().inject(this);
        setToolbarCenterTitle(R.string.str_cared_person_title);
        setToolbarRightImage(R.drawable.icon_add);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first request goes out with mPage still at 1, so its response replaces the list.
        loadData();
    }

    @Override
    protected void initEvent() {
        initRV();
        // From here on, every change to the search text triggers a fresh page-1 load.
        etKeyword.addTextChangedListener(textWatcher);
        getToolBarRightImage().setOnClickListener(listener);
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRV() {
        mRecyclerView.addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // A new page is only requested when none is in flight; setLoadState takes 1 for
                // loading, 2 for done and 3 for no more data, as used in this class.
                if (!isLoadingMore) {
                    NurseLog.i(TAG, "11111-----------");
                    isLoadingMore = true;
                    mAdapter.setLoadState(1);// 加载中
                    mPage++;
                    loadData();
                }
            }
        });
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_toolbar_right://增加被护理人
                    addCaredPerson();
                    break;
            }
        }
    };
    /**
     * 返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the create screen is handled; a cancelled create leaves this list
        // open and unchanged.
        if (resultCode==RESULT_OK&&requestCode==RES_CARED){
            getCaredRes(data);
        }
    }
    /**
     * 结果反馈信息
     */
    private void getCaredRes(Intent data){
        // An empty or missing extra keeps this screen open; otherwise the same JSON string is
        // passed on under the same key and the screen closes.
        String caredPerson=data.getStringExtra("cared_person");
        if (!StringUtil.isEmpty(caredPerson)){
            Intent intent=new Intent();
            intent.putExtra("cared_person",caredPerson);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    /**
     * 增加被护理人
     */
    private void addCaredPerson(){
        Intent intent=new Intent(this,NursePeopleCreateActivity.class);
        startActivityForResult(intent,RES_CARED);
    }
    /**
     * 加载数据
     */
    private void loadData() {
        // The page number is sent as a string, and the keyword is read from the field on each
        // call, so every request reflects the current search text.
        mPresenter.getPadNurseCaredPersons("15", mPage + "", "N",etKeyword.getEditableText().toString());
    }

    @Override
    public void getCaredPersonSuccess(CaredPersonssRes res, String pageNo) {
        // Cleared first so the next scroll to the end can request further pages.
        isLoadingMore = false;
        // 设置适配器
        if (mAdapter == null) {
            mAdapter = new NursePeoplesAdapter(new ArrayList<>(), this);
            mRecyclerView.setAdapter(mAdapter);
        }
        // 初始化线性管理器
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        // 当前页已是最后一页时，设置状态为无更多数据
        if (Integer.parseInt(res.getTotalPage()) <= Integer.parseInt(pageNo)) {
            mAdapter.setLoadState(3);// 无更多数据
        } else {
            mAdapter.setLoadState(2);// 加载完成
        }
        // Page "1" means an initial load or a new keyword, so the whole list is replaced; later
        // pages are appended.
        if (pageNo.equals("1")) {
            mAdapter.removeAll();
            mAdapter.replaceData(res.getPersons());
        } else {
            mAdapter.insertItems(res.getPersons());
        }
    }

    @Override
    public void getCaredPersonFail(int errCode, String status, String msg) {
        ToastUtil.show("加载失败!");
        isLoadingMore = false;
        if (mAdapter != null) {
            mAdapter.setLoadState(2);// 加载完成
        }
        // Rolls the counter back: a failed request for page 2 returns mPage to 1, so the next
        // scroll asks for page 2 again.
        mPage--;
    }

    @Override
    public void onRVItemItemClick(CaredPersonRes res) {
        // The tapped item is serialized with Gson and returned under the same "cared_person" key
        // that getCaredRes relays.
        Gson gson=new Gson();
        String caredPerson=gson.toJson(res);
        Intent intent=new Intent();
        intent.putExtra("cared_person",caredPerson);
        setResult(RESULT_OK,intent);
        finish();
    }

    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every change, including each keystroke, and each change sends its own page-1
            // request.
            mPage=1;
            loadData();
        }
    };
}
