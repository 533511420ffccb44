/*
 * Declares the component for SettlePayActivity, generated from SettlePayActivityModule alone.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SettlePayActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.SettlePayActivity;

import dagger.Component;

/**
 * SettlePayActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = SettlePayActivityModule.class)
public interface SettlePayActivityComponent {
    /**
     * Fills the activity's injected fields from this component's cached providers.
     */
    void inject(SettlePayActivity settlePayActivity);
}
