/*
 * Connects MyCartActivity to Android injection through a @PerActivity subcomponent built from
 * MyCartActivityModule, whose Builder is stored in the activity injector map under the
 * MyCartActivity key. The Builder seeds the activity before building, so the activity can be
 * injected wherever it is requested.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.class)
public abstract class MainModule_ContributeMyCartActivity {
  private MainModule_ContributeMyCartActivity() {}

  /**
   * Binding the Builder as a generic factory lets the shared map hold builders for different
   * activity types.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyCartActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCartActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MyCartActivityModule.class)
  public interface MyCartActivitySubcomponent extends AndroidInjector<MyCartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCartActivity> {}
  }
}
