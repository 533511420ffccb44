/*
 * Declares the Dagger component for LoginActivity; its generated builder needs a
 * LoginActivityModule before it can build.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.LoginActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;

import dagger.Component;

/**
 * LoginActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    /**
     * Assigns the activity's injected fields from the module's bindings.
     */
    void inject(LoginActivity loginActivity);
}
