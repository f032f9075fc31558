/*
 * Fills the order-status presenter's only member-injected dependency, the SettingsManager held by
 * its base class, into an instance that has already been constructed.
 */
package com.sollevan.cafe.app.order_cashier.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusOrderFragmentPresenterImpl_MembersInjector
    implements MembersInjector<StatusOrderFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public StatusOrderFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<StatusOrderFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new StatusOrderFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Reads the provider on each call and delegates the field write to the base class injector, so
   * each instance gets whatever the provider yields at that moment.
   */
  @Override
  public void injectMembers(StatusOrderFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
