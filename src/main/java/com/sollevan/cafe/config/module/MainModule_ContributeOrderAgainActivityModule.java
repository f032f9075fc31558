/*
 * Registers OrderAgainProductsActivity for injection: a @PerActivity subcomponent using
 * OrderAgainActivityModule, with its Builder bound into the activity injector map keyed by
 * OrderAgainProductsActivity. The class name ends in ActivityModule, but what is registered here
 * is the activity.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.order_again.di.OrderAgainActivityModule;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here must be the same interface whose Builder is bound below; otherwise
 * that Builder would not be available to bind.
 */
@dagger.Module(subcomponents = MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.class)
public abstract class MainModule_ContributeOrderAgainActivityModule {
  private MainModule_ContributeOrderAgainActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(OrderAgainProductsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderAgainProductsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = OrderAgainActivityModule.class)
  public interface OrderAgainProductsActivitySubcomponent extends AndroidInjector<OrderAgainProductsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderAgainProductsActivity> {}
  }
}
