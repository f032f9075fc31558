/*
 * Declares a PerFragment subcomponent that injects PaymentCardSelectionFragment using
 * CardSelectionModule. It binds that subcomponent's builder into the fragment injector factory map
 * under the PaymentCardSelectionFragment class key. The payment card screen is therefore injected
 * through its own scoped graph, separate from the other coffee budget fragments.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent.class
)
public abstract class CoffeeBudgetActivityModule_ProvidePaymentCardFragment {
  /**
   * The private constructor keeps the module from being instantiated; it is consumed only through
   * its abstract binding.
   */
  private CoffeeBudgetActivityModule_ProvidePaymentCardFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PaymentCardSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaymentCardSelectionFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = CardSelectionModule.class)
  public interface PaymentCardSelectionFragmentSubcomponent extends AndroidInjector<PaymentCardSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardSelectionFragment> {}
  }
}
