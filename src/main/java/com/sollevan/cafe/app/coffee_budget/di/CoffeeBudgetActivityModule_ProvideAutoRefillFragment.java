/*
 * Declares a PerFragment subcomponent that injects AutoRefillFragment using AutoRefillModule. It
 * enters that subcomponent's builder into the map of fragment injector factories under the
 * AutoRefillFragment class key. A dispatching injector can then find the builder from the
 * fragment's runtime class.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent.class)
public abstract class CoffeeBudgetActivityModule_ProvideAutoRefillFragment {
  /**
   * The private constructor keeps the module from being instantiated; it is used only through its
   * abstract bindings.
   */
  private CoffeeBudgetActivityModule_ProvideAutoRefillFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AutoRefillFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AutoRefillFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = AutoRefillModule.class)
  public interface AutoRefillFragmentSubcomponent extends AndroidInjector<AutoRefillFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AutoRefillFragment> {}
  }
}
