/*
 * Sets the injected fields of an already-built WriteReviewActivityPresenterImpl; its only such
 * field is the SettingsManager declared on BasePresenterImpl, so the work is handed to that
 * class's injector.
 */
package com.sollevan.cafe.app.write_review.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewActivityPresenterImpl_MembersInjector implements MembersInjector<WriteReviewActivityPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public WriteReviewActivityPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<WriteReviewActivityPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new WriteReviewActivityPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(WriteReviewActivityPresenterImpl instance) {
    // The provider is resolved on each call, so each injection takes whatever instance the
    // provider returns at that moment.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
