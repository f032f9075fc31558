/*
 * Fills the member of an existing MoreReviewsActivityPresenterImpl that its constructor does not
 * take. injectMembers pulls a SettingsManager from the stored provider and hands it to
 * BasePresenterImpl_MembersInjector, which sets it on the instance. The presenter declares no
 * injected members of its own, so this is the only step.
 */
package com.sollevan.cafe.app.review.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreReviewsActivityPresenterImpl_MembersInjector implements MembersInjector<MoreReviewsActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public MoreReviewsActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<MoreReviewsActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new MoreReviewsActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(MoreReviewsActivityPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
