/*
 * Sets the one field-injected dependency, the settings manager, on a
 * ConfirmMyCartFragmentPresenterImpl that already exists. injectMembers asks the provider for a
 * value on each call and passes it to BasePresenterImpl_MembersInjector. This is the step that
 * newConfirmMyCartFragmentPresenterImpl leaves out.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmMyCartFragmentPresenterImpl_MembersInjector implements MembersInjector<ConfirmMyCartFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public ConfirmMyCartFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<ConfirmMyCartFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new ConfirmMyCartFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Can be run on any existing instance; running it again replaces the settings manager with
   * whatever the provider returns next.
   */
  @Override
  public void injectMembers(ConfirmMyCartFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
