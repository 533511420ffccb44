/*
 * Declares the Dagger component that injects NusreCheckActivity, with NusreCheckActivityModule as
 * its sole module under ActivityScope.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NusreCheckActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.NusreCheckActivity;

import dagger.Component;

/**
 * NusreCheckActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = NusreCheckActivityModule.class)
public interface NusreCheckActivityComponent {
    /**
     * Assigns the activity's injected fields from this component's providers.
     */
    void inject(NusreCheckActivity nusreCheckActivity);
}
