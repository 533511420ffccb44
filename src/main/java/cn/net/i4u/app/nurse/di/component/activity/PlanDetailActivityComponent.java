/*
 * Declares the component for PlanDetailActivity, generated by Dagger from PlanDetailActivityModule
 * alone.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PlanDetailActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanDetailActivity;

import dagger.Component;

/**
 * PlanDetailActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = PlanDetailActivityModule.class)
public interface PlanDetailActivityComponent {
    /**
     * Populates the activity's injectable fields from this component's providers.
     */
    void inject(PlanDetailActivity planDetailActivity);
}
