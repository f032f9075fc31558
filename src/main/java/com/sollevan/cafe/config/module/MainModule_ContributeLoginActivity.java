/*
 * Gives LoginActivity its own @PerActivity subcomponent built from LoginModule and registers the
 * subcomponent's Builder in the activity injector map under LoginActivity. Injection of that
 * activity looks up the Builder by class and builds a fresh subcomponent for each instance.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.login.di.LoginModule;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class MainModule_ContributeLoginActivity {
  private MainModule_ContributeLoginActivity() {}

  /**
   * A second entry with the LoginActivity key would collide in the injector map.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * LoginModule is the only module listed for this subcomponent.
   */
  @PerActivity
  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
