/*
 * Supplies UserAgentInterceptor instances to the dependency graph from a provider of the
 * application object. Each get() reads the provider and constructs a new interceptor; the factory
 * keeps no instance itself. The static methods let callers build a factory or an interceptor
 * without creating one first.
 */
package com.sollevan.cafe.util;

import com.sollevan.cafe.CafeApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<CafeApplication> appProvider;

  public UserAgentInterceptor_Factory(Provider<CafeApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // No caching happens here: each call builds a new interceptor.
    return provideInstance(appProvider);
  }

  public static UserAgentInterceptor provideInstance(Provider<CafeApplication> appProvider) {
    return new UserAgentInterceptor(appProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<CafeApplication> appProvider) {
    return new UserAgentInterceptor_Factory(appProvider);
  }

  public static UserAgentInterceptor newUserAgentInterceptor(CafeApplication application) {
    // Direct construction for callers that already hold the application.
    return new UserAgentInterceptor(application);
  }
}
