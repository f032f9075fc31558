/*
 * Declares a PerFragment subcomponent that injects CoffeeBudgetFragment with the bindings from
 * CoffeeBudgetModule. It places that subcomponent's builder in the fragment injector factory map,
 * keyed by CoffeeBudgetFragment.class. An injection request for that fragment class is routed to
 * this builder.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent.class)
public abstract class CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract binding
   * and subcomponent declaration are used.
   */
  private CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CoffeeBudgetFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CoffeeBudgetFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = CoffeeBudgetModule.class)
  public interface CoffeeBudgetFragmentSubcomponent extends AndroidInjector<CoffeeBudgetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoffeeBudgetFragment> {}
  }
}
