/*
 * Sets the injected SettingsManager field on an already-created FireBaseMessagingService.
 */
package com.sollevan.cafe.config.firebase;

import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseMessagingService_MembersInjector implements MembersInjector<FireBaseMessagingService> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public FireBaseMessagingService_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<FireBaseMessagingService> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new FireBaseMessagingService_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(FireBaseMessagingService instance) {
    // Resolves the provider on each call and hands the result to the static setter.
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Writes the field directly, so settingsManager in the service must stay visible to this
   * package; static so other injectors can reuse it on an instance they already hold.
   */
  public static void injectSettingsManager(FireBaseMessagingService instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
