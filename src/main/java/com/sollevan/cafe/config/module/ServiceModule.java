package com.sollevan.cafe.config.module;

import com.sollevan.cafe.config.firebase.FireBaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Groups the service injector contributions; the messaging service is the only one declared.
 */
@Module
public abstract class ServiceModule {


  //add more service modules with bindings etc.. here ++++++++++++++

  @SuppressWarnings("unused")
  @ContributesAndroidInjector
  abstract FireBaseMessagingService contributeFireBaseMessagingService();

}
