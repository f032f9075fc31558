/*
 * Supplies the SettingsManager member to a RefundBalancePresenterImpl created elsewhere, such as
 * by newRefundBalancePresenterImpl. It draws one value from the held provider on each
 * injectMembers call.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundBalancePresenterImpl_MembersInjector implements MembersInjector<RefundBalancePresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public RefundBalancePresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<RefundBalancePresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new RefundBalancePresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(RefundBalancePresenterImpl instance) {
    // This is the same base-injector call the factory's provideInstance uses, so presenters from
    // either path get their SettingsManager the same way.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
