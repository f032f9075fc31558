/*
 * Dagger members injector that sets the inherited SettingsManager field on an existing
 * ProductDetailsPresenterImpl through the BasePresenterImpl injector.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.util.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsPresenterImpl_MembersInjector implements MembersInjector<ProductDetailsPresenterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public ProductDetailsPresenterImpl_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<ProductDetailsPresenterImpl> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new ProductDetailsPresenterImpl_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenterImpl instance) {
    // Fetches from the provider on each call and delegates, because the field is declared in
    // BasePresenterImpl.
    BasePresenterImpl_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
