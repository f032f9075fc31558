/*
 * Dagger members injector for BasePresenterImpl: it fills the settingsManager field after the
 * object is built, asking the provider for a value on each injectMembers call.
 */
package com.sollevan.cafe.core;

import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterImpl_MembersInjector<T extends BaseView> implements MembersInjector<BasePresenterImpl<T>> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public BasePresenterImpl_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenterImpl<T>> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new BasePresenterImpl_MembersInjector<T>(settingsManagerProvider);
  }

  @Override
  public void injectMembers(BasePresenterImpl<T> instance) {
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static <T extends BaseView> void injectSettingsManager(BasePresenterImpl<T> instance,
      SettingsManager settingsManager) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.settingsManager = settingsManager;
  }
}
