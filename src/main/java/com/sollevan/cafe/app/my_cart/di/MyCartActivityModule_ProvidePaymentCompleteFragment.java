/*
 * Registers a PaymentCompleteFragment injector factory in the multibound fragment-injector map
 * under its class key. The subcomponent built from it injects the fragment with the
 * PaymentCompleteFragmentModule bindings. The subcomponent is scoped @PerFragment, which Dagger
 * requires because that module's Fragment binding is @PerFragment, and the cached instance lives
 * as long as the subcomponent.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.PaymentCompleteFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.class
)
public abstract class MyCartActivityModule_ProvidePaymentCompleteFragment {
  private MyCartActivityModule_ProvidePaymentCompleteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PaymentCompleteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentCompleteFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = PaymentCompleteFragmentModule.class)
  public interface PaymentCompleteFragmentSubcomponent extends AndroidInjector<PaymentCompleteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCompleteFragment> {}
  }
}
