/*
 * Declares the Dagger component that injects SettleActivity, using SettleActivityModule under
 * ActivityScope.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SettleActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.SettleActivity;

import dagger.Component;

/**
 * SettleActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = SettleActivityModule.class)
public interface SettleActivityComponent {
    /**
     * Assigns the activity's injectable fields from the module's bindings.
     */
    void inject(SettleActivity settleActivity);
}
