/*
 * Fragment lifecycle hook that holds a String-keyed map of IFragmentLife delegates and a provider
 * to create them; @Singleton gives one instance per component.
 */
package cn.net.i4u.app.nurse.lib.base.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.util.SimpleArrayMap;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class FragmentLifeCallback extends FragmentManager.FragmentLifecycleCallbacks {
    private final SimpleArrayMap<String, IFragmentLife> mMapFragmentLife;
    /**
     * Kept as a Provider rather than a single instance so that each get() can yield a separate
     * delegate.
     */
    private final Provider<IFragmentLife> mFragmentLifeProvider;

    @Inject
    public FragmentLifeCallback(SimpleArrayMap<String, IFragmentLife> mapFragmentLife,
                                Provider<IFragmentLife> fragmentLifeProvider) {
        mMapFragmentLife = mapFragmentLife;
        mFragmentLifeProvider = fragmentLifeProvider;
    }
}
