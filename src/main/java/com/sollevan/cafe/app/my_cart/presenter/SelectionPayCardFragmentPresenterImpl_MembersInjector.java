package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the settings manager to a SelectionPayCardFragmentPresenterImpl after it has been
 * constructed, for Dagger's members injection, by forwarding the provider's value to
 * BasePresenterImpl_MembersInjector.
 */
public final class SelectionPayCardFragmentPresenterImpl_MembersInjector implements MembersInjector<SelectionPayCardFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public SelectionPayCardFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<SelectionPayCardFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new SelectionPayCardFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(SelectionPayCardFragmentPresenterImpl instance) {
    // Reads the provider anew on every call, so each presenter gets the provider's current value;
    // the card list and other constructor values are not touched here.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
