/*
 * Sets the SettingsManager member on an already constructed ResetPasswordFragmentPresenterImpl by
 * delegating to the base presenter's injector, and resolves the provider again on each
 * injectMembers call.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragmentPresenterImpl_MembersInjector implements MembersInjector<ResetPasswordFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public ResetPasswordFragmentPresenterImpl_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {  
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragmentPresenterImpl> create(Provider<SettingsManager> settingsManagerProvider) {  
      return new ResetPasswordFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragmentPresenterImpl instance) {  
    // Only the base class member is injected; the presenter declares no injectable members of its
    // own.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
