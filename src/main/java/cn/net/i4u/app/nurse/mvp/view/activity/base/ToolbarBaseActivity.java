/*
 * Builds a common screen frame on top of SpecialBaseActivity. After the subclass sets its layout,
 * this class binds the title bar views and installs the toolbar as the action bar, with an up
 * arrow and no default title. It then runs the subclass hooks initView, obtainData and initEvent
 * in that order.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.i4u.app.nurse.R;

/**
 * Title-bar base in the AbstractActivity hook style. setContentLayout must set a layout holding
 * the title bar ids; the back arrow finishes the activity.
 */
public abstract class ToolbarBaseActivity extends SpecialBaseActivity {

    @BindView(R.id.base_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_center_title)
    TextView mTvToolbarCenter;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.id_title_underline)
    View viewLine;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the bound ids up in the content view;
        // binding first would not find them.
        setContentLayout();
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar's own title is turned off, so only the toolbar's child views show
            // text.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The hooks run after binding, so they can use every bound view.
        initView();
        obtainData();
        initEvent();
    }

    /**
     * Shows or hides the title bar together with its underline.
     */
    protected void setTitleBarLayoutState(boolean show) {
        appBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
