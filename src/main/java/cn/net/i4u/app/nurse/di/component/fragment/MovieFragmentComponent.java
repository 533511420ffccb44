/*
 * Fragment-scoped Dagger component over MovieFragmentModule whose inject fills a MovieFragment's
 * presenter, dialog and layout manager.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.MovieFragmentModule;
import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MovieFragmentModule.class)
public interface MovieFragmentComponent {
    void inject(MovieFragment movieFragment);
}
