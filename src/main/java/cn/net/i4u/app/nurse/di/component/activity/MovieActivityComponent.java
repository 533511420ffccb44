/*
 * Declares the ActivityScope component whose single module, MovieActivityModule, supplies
 * everything MovieActivity receives.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.MovieActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.MovieActivity;

import dagger.Component;

/**
 * MovieActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = MovieActivityModule.class)
public interface MovieActivityComponent {
    /**
     * Populates the given activity's injected fields from that module.
     */
    void inject(MovieActivity movieActivity);
}
