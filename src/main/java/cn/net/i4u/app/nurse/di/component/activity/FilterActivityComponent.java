/*
 * Declares the ActivityScope component that supplies FilterActivity with bindings taken only from
 * FilterActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.FilterActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.FilterActivity;

import dagger.Component;

/**
 * FilterActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = FilterActivityModule.class)
public interface FilterActivityComponent {
    /**
     * Called with the activity instance to assign its injected fields.
     */
    void inject(FilterActivity filterActivity);
}
