/*
 * Fills the dependency fields of an UploadActivity from three Dagger providers. The providers are
 * held from construction, and injectMembers asks each one for a value on every call, so a provider
 * that returns new instances gives each injection its own objects. The presenter is written
 * through the base activity's injector. The photo dialog fragment and the permission dialog are
 * written by the two static helpers here, which can also be called directly with ready objects.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.UploadPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PhotoDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  /**
   * Provider fields are final and set once in the constructor; they are not read until
   * injectMembers runs.
   */
  private final Provider<UploadPresenter> mPresenterProvider;

  private final Provider<PhotoDialogFragment> mPhotoDialogFragmentProvider;

  private final Provider<MaterialDialog> mPermissionDialogProvider;

  public UploadActivity_MembersInjector(
      Provider<UploadPresenter> mPresenterProvider,
      Provider<PhotoDialogFragment> mPhotoDialogFragmentProvider,
      Provider<MaterialDialog> mPermissionDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhotoDialogFragmentProvider = mPhotoDialogFragmentProvider;
    this.mPermissionDialogProvider = mPermissionDialogProvider;
  }

  public static MembersInjector<UploadActivity> create(
      Provider<UploadPresenter> mPresenterProvider,
      Provider<PhotoDialogFragment> mPhotoDialogFragmentProvider,
      Provider<MaterialDialog> mPermissionDialogProvider) {
    return new UploadActivity_MembersInjector(
        mPresenterProvider, mPhotoDialogFragmentProvider, mPermissionDialogProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPhotoDialogFragment(instance, mPhotoDialogFragmentProvider.get());
    injectMPermissionDialog(instance, mPermissionDialogProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMPhotoDialogFragment(UploadActivity instance,
      PhotoDialogFragment mPhotoDialogFragment) {
    instance.mPhotoDialogFragment = mPhotoDialogFragment;
  }

  public static void injectMPermissionDialog(UploadActivity instance,
      MaterialDialog mPermissionDialog) {
    instance.mPermissionDialog = mPermissionDialog;
  }
}
