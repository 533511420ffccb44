/*
 * Dagger component for the fragment scope, built over BedFragmentModule, whose one method fills a
 * BedFragment through inject.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.BedFragmentModule;
import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.view.fragment.BedFragment;

import dagger.Component;

@FragmentScope
@Component(modules = BedFragmentModule.class)
public interface BedFragmentComponent {
    void inject(BedFragment fragment);
}
