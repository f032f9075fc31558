/*
 * Injects the settings manager into an already built referral presenter by passing its provider's
 * value to the base presenter's injector. Each injectMembers call fetches a value from the
 * provider again, so whether presenters share one depends on how that provider is bound.
 */
package com.sollevan.cafe.app.referal.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferalLinkFragmentPresenterImpl_MembersInjector implements MembersInjector<ReferalLinkFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public ReferalLinkFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<ReferalLinkFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new ReferalLinkFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(ReferalLinkFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
