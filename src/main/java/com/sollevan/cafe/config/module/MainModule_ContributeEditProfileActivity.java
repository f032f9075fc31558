/*
 * Wires EditProfileActivity into Android injection: a @PerActivity subcomponent built from
 * EditProfileActivityModule, whose Builder is bound into the activity injector map keyed by
 * EditProfileActivity. Injecting that activity finds this Builder by its class, seeds the activity
 * and builds the subcomponent.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.edit_profile.di.EditProfileActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class MainModule_ContributeEditProfileActivity {
  private MainModule_ContributeEditProfileActivity() {}

  /**
   * The Builder is exposed as AndroidInjector.Factory so it fits the map's shared value type.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Builder builder);

  /**
   * The subcomponent sees EditProfileActivityModule plus whatever its parent component offers.
   */
  @PerActivity
  @Subcomponent(modules = EditProfileActivityModule.class)
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
  }
}
