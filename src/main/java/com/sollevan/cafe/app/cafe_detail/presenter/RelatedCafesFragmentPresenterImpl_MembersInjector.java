/*
 * Sets the settings manager on an existing related-cafes presenter. injectMembers reads the stored
 * provider and passes the result to the base presenter's members injector, which is the same step
 * the factory runs after construction.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedCafesFragmentPresenterImpl_MembersInjector implements MembersInjector<RelatedCafesFragmentPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public RelatedCafesFragmentPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<RelatedCafesFragmentPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new RelatedCafesFragmentPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  /**
   * Reads the provider anew for each instance injected.
   */
  @Override
  public void injectMembers(RelatedCafesFragmentPresenterImpl instance) {
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
