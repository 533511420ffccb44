/*
 * Declares the ActivityScope component that injects PlanCreateActivity with bindings from
 * PlanCreateActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PlanCreateActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanCreateActivity;

import dagger.Component;

/**
 * PlanCreateActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = PlanCreateActivityModule.class)
public interface PlanCreateActivityComponent {
    /**
     * Sets the activity's injected fields; call it before those fields are first read.
     */
    void inject(PlanCreateActivity planCreateActivity);
}
