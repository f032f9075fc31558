/*
 * Declares the @PerActivity subcomponent that injects CoffeeBudgetActivity using
 * CoffeeBudgetActivityModule, and adds its Builder to the activity injector map under the
 * CoffeeBudgetActivity class. The lookup by activity class is the only route into this
 * subcomponent.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.class)
public abstract class MainModule_ContributeCoffeeBudgetActivity {
  private MainModule_ContributeCoffeeBudgetActivity() {}

  /**
   * The key must match the activity class exactly, since that map lookup is the only way this
   * Builder is reached.
   */
  @Binds
  @IntoMap
  @ActivityKey(CoffeeBudgetActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CoffeeBudgetActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = CoffeeBudgetActivityModule.class)
  public interface CoffeeBudgetActivitySubcomponent extends AndroidInjector<CoffeeBudgetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoffeeBudgetActivity> {}
  }
}
