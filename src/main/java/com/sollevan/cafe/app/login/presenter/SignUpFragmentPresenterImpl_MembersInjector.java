/*
 * Sets the SettingsManager member on an already built SignUpFragmentPresenterImpl by delegating to
 * BasePresenterImpl_MembersInjector. create wraps the provider, and each injectMembers call pulls
 * one value from it. Constructor dependencies are not handled here.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragmentPresenterImpl_MembersInjector implements MembersInjector<SignUpFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public SignUpFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<SignUpFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new SignUpFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Pulls a fresh value from the provider on each call and hands it to the base class injector.
   */
  @Override
  public void injectMembers(SignUpFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
