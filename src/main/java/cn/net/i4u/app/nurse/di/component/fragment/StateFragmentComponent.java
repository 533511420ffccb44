/*
 * Dagger component over StateFragmentModule, annotated with ActivityScope, whose inject method
 * gives a StateFragment the presenter the module provides.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.StateFragmentModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.fragment.StateFragment;

import dagger.Component;

@ActivityScope
@Component(modules = StateFragmentModule.class)
public interface StateFragmentComponent {
    void inject(StateFragment stateFragment);
}
