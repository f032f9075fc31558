/*
 * Injects the SettingsManager member into an existing SignInFragmentPresenterImpl by delegating to
 * the base presenter's injector, and resolves the provider on every injectMembers call.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentPresenterImpl_MembersInjector implements MembersInjector<SignInFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public SignInFragmentPresenterImpl_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {  
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<SignInFragmentPresenterImpl> create(Provider<SettingsManager> settingsManagerProvider) {  
      return new SignInFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(SignInFragmentPresenterImpl instance) {  
    // Only the base class member is set; the presenter itself declares no injectable members.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
