/*
 * Provides PreOrderActivity's injection subcomponent, scoped @PerActivity and built from
 * PreOrderActivityModule, and adds its Builder to the activity injector map under the
 * PreOrderActivity class. Injection of the activity goes through that map entry.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.pre_order.di.PreOrderActivityModule;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.class)
public abstract class MainModule_ContributePreOrderActivity {
  private MainModule_ContributePreOrderActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PreOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PreOrderActivitySubcomponent.Builder builder);

  /**
   * PreOrderActivityModule supplies this screen's own bindings, and other dependencies resolve
   * through the parent component.
   */
  @PerActivity
  @Subcomponent(modules = PreOrderActivityModule.class)
  public interface PreOrderActivitySubcomponent extends AndroidInjector<PreOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreOrderActivity> {}
  }
}
