/*
 * Declares the ActivityScope component for ReportRealtimeActivity, drawing all of its bindings
 * from ReportRealtimeActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ReportRealtimeActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportRealtimeActivity;

import dagger.Component;

/**
 * ReportRealtimeActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = ReportRealtimeActivityModule.class)
public interface ReportRealtimeActivityComponent {
    /**
     * Injects the module's objects into the activity's fields; call it before they are used.
     */
    void inject(ReportRealtimeActivity reportRealtimeActivity);
}
