/*
 * Injects the settings manager into an existing PickupPresenterImpl for Dagger, passing the
 * provider's current value on to BasePresenterImpl_MembersInjector.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupPresenterImpl_MembersInjector implements MembersInjector<PickupPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public PickupPresenterImpl_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<PickupPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new PickupPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(PickupPresenterImpl instance) {
    // The provider is queried on each call, so repeated injection may hand different objects to
    // different presenters.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
