/*
 * Declares the Dagger component for RechargeActivity, with RechargeActivityModule as its single
 * module.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.RechargeActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.RechargeActivity;

import dagger.Component;

/**
 * RechargeActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = RechargeActivityModule.class)
public interface RechargeActivityComponent {
    /**
     * Fills the activity's injectable fields from the component's graph.
     */
    void inject(RechargeActivity rechargeActivity);
}
