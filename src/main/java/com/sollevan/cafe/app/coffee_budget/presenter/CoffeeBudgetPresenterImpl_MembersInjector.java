/*
 * Sets the SettingsManager member on a CoffeeBudgetPresenterImpl that was constructed elsewhere,
 * such as by newCoffeeBudgetPresenterImpl. It takes a value from the stored provider each time
 * injectMembers runs.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoffeeBudgetPresenterImpl_MembersInjector implements MembersInjector<CoffeeBudgetPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public CoffeeBudgetPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<CoffeeBudgetPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new CoffeeBudgetPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(CoffeeBudgetPresenterImpl instance) {
    // This uses the same base-injector call as the factory's provideInstance, so a presenter built
    // either way ends up with its SettingsManager attached identically.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
