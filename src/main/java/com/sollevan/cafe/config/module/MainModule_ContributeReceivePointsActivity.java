/*
 * Creates the injection route for ReceivePointsActivity: a @PerActivity subcomponent with
 * ReceivePointsActivityModule, whose Builder is entered into the activity injector map under
 * ReceivePointsActivity. Looking up that class returns the Builder, which is seeded with the
 * activity and then builds the subcomponent.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.receive_point.di.ReceivePointsActivityModule;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.class)
public abstract class MainModule_ContributeReceivePointsActivity {
  private MainModule_ContributeReceivePointsActivity() {}

  /**
   * Without this map entry, injecting ReceivePointsActivity would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(ReceivePointsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReceivePointsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = ReceivePointsActivityModule.class)
  public interface ReceivePointsActivitySubcomponent extends AndroidInjector<ReceivePointsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceivePointsActivity> {}
  }
}
