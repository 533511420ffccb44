/*
 * Shows a form for adding or editing one cared person, with a male/female tab pair, name, ID card,
 * phone, height and weight fields, and cancel and submit buttons. initView injects the presenter
 * and builds the gender tabs. initData reads an optional JSON record from the intent; when one is
 * present, it switches to the edit title and pre-fills the form. Submit builds a CaredPersonRes
 * and passes it to the presenter, whose success callback returns the saved record as JSON to the
 * caller with RESULT_OK and closes the screen.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerNursePeopleCreateActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.NursePeopleCreateActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredInfoRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeopleCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeopleCreateView;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;
import com.zhl.tabindicatorview.bean.TabItem;
import com.zhl.tabindicatorview.view.TabIndicatorView;
import com.zhl.tabindicatorview.view.TabItemView;

import java.util.ArrayList;

public class NursePeopleCreateActivity extends BaseToolbarActivity<NursePeopleCreatePresenter> implements INursePeopleCreateView {
    @BindView(R.id.id_tab_indicator_view)
    TabIndicatorView indicatorView;
    @BindView(R.id.id_et_cared_person_name)
    EditText etName;
    @BindView(R.id.id_et_cared_person_idcard)
    EditText etIdCard;
    @BindView(R.id.id_et_cared_person_phone)
    EditText etPhone;
    @BindView(R.id.id_et_cared_person_height)
    EditText etHeight;
    @BindView(R.id.id_et_cared_person_weight)
    EditText etWeight;
    @BindView(R.id.id_btn_cared_person_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.id_btn_cared_person_submit)
    LinearLayout lySubmit;
    private static final String TAG = NursePeopleCreateActivity.class.getSimpleName();
    /**
     * Holds "M" or "W" once the tab listener reports a check, and "" until then; submitData sends
     * whatever it holds.
     */
    private String gender = "";
    /**
     * Non-null only in edit mode; its presence decides the title, the pre-filled values and
     * whether the submitted record carries an id.
     */
    private CaredInfoRes caredInfoRes;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_nurse_people_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerNursePeopleCreateActivityComponent.builder()
                .nursePeopleCreateActivityModule(new NursePeopleCreateActivityModule(this))
                .build()
                .inject(this);
        setToolbarCenterTitle(R.string.str_cared_person_add_title);
        initIndicatorView();
    }

    /**
     * 获取传递过来的参数值
     */
    private void getIntentData() {
        // A missing or empty extra leaves caredInfoRes null, so the screen stays in add mode with
        // the add title set in initView.
        String temp = getIntent().getStringExtra("caredInfoRes");
        NurseLog.i(TAG, temp);
        if (!StringUtil.isEmpty(temp)) {
            Gson gson = new Gson();
            caredInfoRes = gson.fromJson(temp, CaredInfoRes.class);
            setToolbarCenterTitle(R.string.str_cared_person_edit_title);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 获取传递过来的参数值
        getIntentData();
        // 设置默认值
        if (caredInfoRes != null) {
            // 性别
            if (!StringUtil.isEmpty(caredInfoRes.getSex())) {
                // Sex codes map to tab positions: "M" gives 0, "W" gives 1, and any other value,
                // an empty sex or no record at all falls back to 0.
                if ("M".equals(caredInfoRes.getSex())) {
                    // 默认选中男性别
                    indicatorView.setDefaultCheckedPos(0);
                } else if ("W".equals(caredInfoRes.getSex())) {
                    // 默认选中女性别
                    indicatorView.setDefaultCheckedPos(1);
                } else {
                    // 默认选中男性别
                    indicatorView.setDefaultCheckedPos(0);
                }
            } else {
                // 默认选中男性别
                indicatorView.setDefaultCheckedPos(0);
            }
            // 姓名
            etName.setText(caredInfoRes.getName());
            // 身份证号
            etIdCard.setText(caredInfoRes.getIdNum());
            // 电话
            etPhone.setText(caredInfoRes.getPhone());
            // 体重
            etWeight.setText(caredInfoRes.getWeight());
            // 身高
            etHeight.setText(caredInfoRes.getHeight());
        } else {
            // 默认选中男性别
            indicatorView.setDefaultCheckedPos(0);
        }
    }

    @Override
    protected void initEvent() {
        lyCancel.setOnClickListener(listener);
        lySubmit.setOnClickListener(listener);
    }

    /**
     * 初始化indicatorView(男,女tab)
     */
    private void initIndicatorView() {
        // Positions 0 and 1 here must match the indices passed to setDefaultCheckedPos in initData
        // and the mapping in the listener below.
        ArrayList<TabItem> items = new ArrayList<TabItem>();
        TabItem item;
        item = new TabItem();
        item.title = "男";
        item.position = 0;
        items.add(item);

        item = new TabItem();
        item.title = "女";
        item.position = 1;
        items.add(item);
        indicatorView.initTabs(items, new TabIndicatorView.OnTabItemCheckListener() {
            @Override
            public void onTabItemCheck(TabItemView itemTabView, int position) {
                // Any position other than 0 is taken as female.
                if (position == 0) {
                    gender = "M";
                } else {
                    gender = "W";
                }
            }
        });
    }


    /**
     * 提交数据
     */
    private void submitData() {
        CaredPersonRes res = new CaredPersonRes();
        String name = etName.getEditableText().toString();
        // Only an exactly empty name is rejected; a name made of spaces is sent as typed.
        if ("".equals(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        res.setName(name);
        res.setSex(gender);
        res.setCardId(etIdCard.getEditableText().toString());
        res.setPhone(etPhone.getEditableText().toString());
        res.setHeight(etHeight.getEditableText().toString());
        res.setWeight(etWeight.getEditableText().toString());
        // New records are sent without an id, while edited ones carry the id of the record passed
        // in through the intent.
        if (caredInfoRes != null) {
            res.setId(caredInfoRes.getId());
        }
        mPresenter.addNurseCaredPersons(res);
    }

    /**
     * Created with the instance, before initEvent runs, so it is non-null when attached to both
     * buttons; clicks are told apart by view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_btn_cared_person_cancel:
                    NursePeopleCreateActivity.this.finish();
                    break;
                case R.id.id_btn_cared_person_submit:
                    submitData();
                    break;
            }
        }
    };


    /**
     * 添加或编辑护理人成功，返回结果
     */
    @Override
    public void addCaredPersonSuccess(CaredPersonRes res) {
        // Success serializes the returned record under the "cared_person" extra so that the caller
        // can read it from the result intent.
        Gson gson = new Gson();
        String caredPerson = gson.toJson(res);
        Intent intent = new Intent();
        intent.putExtra("cared_person", caredPerson);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void addCaredPersonFail(int errCode, String status, String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 删除护理人成功
     */
    @Override
    public void deleteCaredPersonSuccess() {
        // Shows a confirmation toast, then closes the screen without setting a result.
        ToastUtil.show("删除成功!");
        finish();
    }

    @Override
    public void deleteCaredPersonFail(int errCode, String status, String msg) {
        ToastUtil.show(msg);
    }
}
