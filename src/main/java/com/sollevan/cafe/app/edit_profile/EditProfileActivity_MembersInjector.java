/*
 * Performs Dagger member injection for EditProfileActivity. It holds three providers, and
 * injectMembers takes one value from each. The two fragment injectors are set through
 * BaseActivity_MembersInjector, and the presenter field is assigned directly. injectPresenter is
 * static, so the presenter assignment can also be applied to an instance on its own. The
 * activity's presenter field can't be private because this class writes it directly.
 */
package com.sollevan.cafe.app.edit_profile;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EditProfileActivityPresenterImpl> presenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditProfileActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditProfileActivityPresenterImpl> presenterProvider) {
    return new EditProfileActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Base-class members are injected first, then the presenter. Each call takes a value from
    // presenterProvider, so the instance is new unless that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with no checks, so a null presenter is stored as given.
   */
  public static void injectPresenter(EditProfileActivity instance,
      EditProfileActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
