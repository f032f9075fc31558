/*
 * Applies the field-injected settings manager to a DeliveryFragmentPresenterImpl that has already
 * been constructed. injectMembers fetches a value from the provider on every call and forwards it
 * to BasePresenterImpl_MembersInjector, the same step the factory performs after construction.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryFragmentPresenterImpl_MembersInjector implements MembersInjector<DeliveryFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public DeliveryFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<DeliveryFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new DeliveryFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryFragmentPresenterImpl instance) {
    // Nothing else is injected; the constructor already supplied all other dependencies.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
