/*
 * Declares the ActivityScope component for OrderDetailActivity, with OrderDetailActivityModule as
 * its only source of bindings.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.OrderDetailActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;

import dagger.Component;

/**
 * OrderDetailActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = OrderDetailActivityModule.class)
public interface OrderDetailActivityComponent {
    /**
     * Fills the activity's injected fields from the component's graph.
     */
    void inject(OrderDetailActivity orderDetailActivity);
}
