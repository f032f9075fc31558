/*
 * Performs field injection on an existing PaymentListFragmentPresenterImpl. Its only job is to
 * pass a SettingsManager from the provider to the base presenter's injector.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragmentPresenterImpl_MembersInjector implements MembersInjector<PaymentListFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public PaymentListFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<PaymentListFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new PaymentListFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(PaymentListFragmentPresenterImpl instance) {
    // The provider is asked on every call, so each presenter gets whatever instance it returns at
    // that moment.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
