/*
 * Declares the ActivityScope component that supplies PlanSignActivity from PlanSignActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PlanSignActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanSignActivity;

import dagger.Component;

/**
 * PlanSignActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = PlanSignActivityModule.class)
public interface PlanSignActivityComponent {
    /**
     * Assigns the activity's injected fields from the module's bindings.
     */
    void inject(PlanSignActivity planSignActivity);
}
