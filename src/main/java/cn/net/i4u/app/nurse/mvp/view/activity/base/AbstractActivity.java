/*
 * Names four hooks that each concrete subclass must implement: setting the layout, setting up
 * views, obtaining data and wiring events.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Activity通用方法类
 */

public abstract class AbstractActivity extends AppCompatActivity {
	protected abstract void setContentLayout();
	protected abstract void initView();
	protected abstract void obtainData();
	protected abstract void initEvent();
}
