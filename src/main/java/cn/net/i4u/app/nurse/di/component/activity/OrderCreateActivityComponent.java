/*
 * Declares the component for OrderCreateActivity; the generated implementation draws every binding
 * from OrderCreateActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.OrderCreateActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;

import dagger.Component;

/**
 * OrderCreateActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = OrderCreateActivityModule.class)
public interface OrderCreateActivityComponent {
    /**
     * Injects the module's objects into the activity; it should run before the activity uses them.
     */
    void inject(OrderCreateActivity orderCreateActivity);
}
