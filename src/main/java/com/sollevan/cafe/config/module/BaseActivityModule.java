/*
 * Exposes the current AppCompatActivity as the activity's Context and provides its support
 * FragmentManager under a named qualifier, with both scoped @PerActivity so that each activity's
 * component holds one of each.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class BaseActivityModule {

  public static final String ACTIVITY_FRAGMENT_MANAGER = "BaseActivityModule.activityFragmentManager";

  @PerActivity
  @Binds
  abstract Context activityContext(AppCompatActivity activity);


  @PerActivity
  @Provides
  @Named(ACTIVITY_FRAGMENT_MANAGER)
  static FragmentManager activityFragmentManager(AppCompatActivity activity) {
    return activity.getSupportFragmentManager();
  }
}
