/*
 * Declares the subcomponent for the customer orders screen using the order_customer package's
 * module, and binds its builder into the fragment injector factory map keyed by
 * OrdersCustomerFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.order_customer.di.OrdersCustomerFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideOrdersCustomerFragment {
  private MainActivityModule_ProvideOrdersCustomerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrdersCustomerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OrdersCustomerFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is separate from the one for OrdersFragment, so the two screens never share
   * fragment-scoped instances.
   */
  @Subcomponent(modules = OrdersCustomerFragmentModule.class)
  @PerFragment
  public interface OrdersCustomerFragmentSubcomponent extends AndroidInjector<OrdersCustomerFragment> {
    /**
     * The Builder receives the OrdersCustomerFragment instance and produces the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersCustomerFragment> {}
  }
}
