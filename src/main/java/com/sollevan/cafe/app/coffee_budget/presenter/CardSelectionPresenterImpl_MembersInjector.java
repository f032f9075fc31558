/*
 * Fills the SettingsManager member of a CardSelectionPresenterImpl built elsewhere, such as by
 * newCardSelectionPresenterImpl. It fetches one value from the held provider each time
 * injectMembers is called.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardSelectionPresenterImpl_MembersInjector implements MembersInjector<CardSelectionPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CardSelectionPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CardSelectionPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CardSelectionPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(CardSelectionPresenterImpl instance) {
    // This is the same base-injector call the factory's provideInstance makes, so both routes
    // leave the presenter with its SettingsManager set the same way.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
