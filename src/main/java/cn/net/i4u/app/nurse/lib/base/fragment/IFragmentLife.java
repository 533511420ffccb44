package cn.net.i4u.app.nurse.lib.base.fragment;

/**
 * Per-fragment delegate kept by FragmentLifeCallback.
 */
public interface IFragmentLife {
}
