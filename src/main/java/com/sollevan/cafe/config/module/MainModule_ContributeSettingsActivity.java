/*
 * Registers SettingsActivity with dagger.android. The module installs a subcomponent that injects
 * SettingsActivity using SettingsActivityModule. The binding below puts that subcomponent's
 * Builder into the activity-keyed map of injector factories, so AndroidInjection.inject on a
 * SettingsActivity builds the subcomponent and injects the activity.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
abstract public class MainModule_ContributeSettingsActivity {

  /**
   * Private constructor, so the class is never instantiated.
   */
  private MainModule_ContributeSettingsActivity() {
  }


  @PerActivity
  @Subcomponent(modules = SettingsActivityModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);
}
