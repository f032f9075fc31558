/*
 * Sets the settings manager on a MyCartActivityPresenterImpl that already exists, for Dagger's
 * members injection, by forwarding the provider's value to BasePresenterImpl_MembersInjector.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCartActivityPresenterImpl_MembersInjector implements MembersInjector<MyCartActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public MyCartActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<MyCartActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new MyCartActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(MyCartActivityPresenterImpl instance) {
    // Calls get() on every injection, so each presenter receives whatever the provider returns at
    // that moment.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
