/*
 * Declares the Dagger component for DownloadActivity, built solely from DownloadActivityModule;
 * the annotation processor generates its implementation and builder.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.DownloadActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.DownloadActivity;

import dagger.Component;

/**
 * DownloadActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = DownloadActivityModule.class)
public interface DownloadActivityComponent {
    /**
     * Fills the activity's injectable fields from this component's graph.
     */
    void inject(DownloadActivity downloadActivity);
}
