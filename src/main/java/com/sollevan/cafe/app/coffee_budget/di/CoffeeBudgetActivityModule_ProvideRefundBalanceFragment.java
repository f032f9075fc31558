/*
 * Declares a PerFragment subcomponent that injects ChargeBalanceFragment with RefundBalaceModule's
 * bindings. It puts the subcomponent's builder into the fragment injector factory map under the
 * ChargeBalanceFragment class key. A ChargeBalanceFragment that requests injection gets its scoped
 * graph built from that builder.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent.class)
public abstract class CoffeeBudgetActivityModule_ProvideRefundBalanceFragment {
  /**
   * The private constructor keeps the module from being instantiated; it is only used through its
   * abstract binding.
   */
  private CoffeeBudgetActivityModule_ProvideRefundBalanceFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChargeBalanceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChargeBalanceFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = RefundBalaceModule.class)
  public interface ChargeBalanceFragmentSubcomponent extends AndroidInjector<ChargeBalanceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargeBalanceFragment> {}
  }
}
