/*
 * Declares the component that injects ReportEscapeOrderActivity; Dagger generates its
 * implementation, whose builder must be given a ReportEscapeOrderActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ReportEscapeOrderActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportEscapeOrderActivity;

import dagger.Component;

/**
 * ReportEscapeOrderActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = ReportEscapeOrderActivityModule.class)
public interface ReportEscapeOrderActivityComponent {
    /**
     * Sets the activity's injected fields from that module's bindings.
     */
    void inject(ReportEscapeOrderActivity reportEscapeOrderActivity);
}
