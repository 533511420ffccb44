/*
 * Shows the summary of a care plan passed in as JSON and loads the service terms through the
 * presenter. The user must tick the agree box before going on to the signature screen. The
 * presenter is injected and the intent is parsed in initView, before initData fills the text
 * fields from the parsed plan. The terms request is made only from the load layout's onLoad
 * callback. The presenter reports back through the success or failure method, which updates the
 * layout state. When the signature screen returns RESULT_OK, this screen passes RESULT_OK on to
 * its own caller and closes.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerPlanSignActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.PlanSignActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.presenter.PlanSignPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanSignView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;

public class PlanSignActivity extends BaseToolbarActivity<PlanSignPresenter> implements IPlanSignView, View.OnClickListener {
    private static final String TAG = PlanSignActivity.class.getSimpleName();
    /**
     * Request code for the signature screen; onActivityResult acts only on results that carry it.
     */
    private static final int RES_SIGN = 100;

    @BindView(R.id.id_tv_plan_sign_name)
    TextView tvName;
    @BindView(R.id.id_tv_plan_sign_pkg)
    TextView tvPkg;
    @BindView(R.id.id_tv_plan_sign_price)
    TextView tvPrice;
    @BindView(R.id.id_tv_plan_sign_time)
    TextView tvTime;
    @BindView(R.id.id_tv_plan_sign_days)
    TextView tvDays;
    @BindView(R.id.id_tv_plan_sign_content)
    TextView tvContent;

    @BindView(R.id.id_img_item_checkbox)
    ImageView imgCheck;

    @BindView(R.id.id_btn_plan_sign_agree)
    LinearLayout lyAgree;
    @BindView(R.id.id_btn_plan_sign_sure)
    LinearLayout lySure;

    /**
     * Stays null when the "plan" extra is missing; every later use checks for that.
     */
    private PkgsRes pkgsRes;

    /**
     * Tracks the agree box; the image is changed together with it, and startSignature refuses to
     * go on while it is false.
     */
    private boolean isCheck = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_plan_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before anything uses mPresenter; the module receives this activity as the view
        // the presenter talks to.
        DaggerPlanSignActivityComponent.builder().planSignActivityModule(new PlanSignActivityModule(this)).build().inject(this);
        setToolbarCenterTitle(R.string.str_plan_sign_title);
        getIntentData();
    }

    private void getIntentData() {
        // A missing extra leaves pkgsRes null; malformed JSON makes Gson throw instead.
        String plan = getIntent().getStringExtra("plan");
        if (plan != null) {
            Gson gson = new Gson();
            pkgsRes = gson.fromJson(plan, PkgsRes.class);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });
        getLoadLayout().setLayoutState(State.LOADING);
        // Without a plan the text views keep whatever the layout defines.
        if (pkgsRes != null) {
            // The status value is put in front of a fixed suffix to form the heading.
            tvName.setText(pkgsRes.getStatus() + "的方案制定成功");
            tvPrice.setText(pkgsRes.getUnitPrice());
            tvTime.setText(pkgsRes.getStartTime());
            tvDays.setText(pkgsRes.getDays());
            tvPkg.setText(pkgsRes.getName());
        }
    }

    @Override
    protected void initEvent() {
        lyAgree.setOnClickListener(this);
        lySure.setOnClickListener(this);
    }

    @Override
    public void getPadNurseServiceTermsSuccess(ReturnIdRes res) {
        getLoadLayout().setLayoutState(State.SUCCESS);
        // Non-empty terms are shown as rendered HTML; empty terms clear the text and warn the
        // user, but the layout still counts as loaded.
        if (!StringUtil.isEmpty(res.getLicense())) {
            tvContent.setText(Html.fromHtml(res.getLicense()));
        } else {
            tvContent.setText("");
            ToastUtil.showLong("您暂未配置服务条款内容");
        }
    }

    @Override
    public void getPadNurseServiceTermsFail(int errCode, String status, String msg) {
        // The server message is shown as it comes, and the layout is switched to its failed state.
        ToastUtil.showLong(msg);
        getLoadLayout().setLayoutState(State.FAILED);
    }

    @Override
    public void onClick(View v) {
        // Only the two registered containers reach this method; any other id is ignored.
        switch (v.getId()) {
            case R.id.id_btn_plan_sign_agree:
                changeCheckBox();
                break;
            case R.id.id_btn_plan_sign_sure:
                startSignature();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature, or any other request, leaves the user on this screen.
        if (resultCode == RESULT_OK && requestCode == RES_SIGN) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void loadingData() {
        mPresenter.getPadNurseServiceTerms();
    }

    private void startSignature() {
        // The agree check comes first, so without a plan a ticked box does nothing and shows no
        // message.
        if (!isCheck) {
            ToastUtil.show("请确认条款内容");
            return;
        }
        if (pkgsRes == null) {
            return;
        }
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra("planId", pkgsRes.getId());
        startActivityForResult(intent, RES_SIGN);
    }

    private void changeCheckBox() {
        // The flag and the icon are always flipped together, so the icon matches the state the
        // user sees.
        if (isCheck) {
            isCheck = false;
            imgCheck.setImageResource(R.drawable.multi_selection_n);
        } else {
            isCheck = true;
            imgCheck.setImageResource(R.drawable.multi_selection_o);
        }
    }
}
