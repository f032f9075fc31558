/*
 * Declares the @PerActivity subcomponent that injects MainActivity from MainActivityModule and
 * adds its Builder to the activity injector map keyed by MainActivity. Each MainActivity instance
 * that is injected gets its own subcomponent through that Builder.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.main.di.MainActivityModule;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class MainModule_ContributeMainActivity {
  private MainModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
