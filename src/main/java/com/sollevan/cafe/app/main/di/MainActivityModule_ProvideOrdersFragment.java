/*
 * Declares the orders fragment's fragment-scoped subcomponent from OrdersFragmentModule and files
 * its builder in the injector factory map under OrdersFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideOrdersFragment {
  private MainActivityModule_ProvideOrdersFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so only an OrdersFragment itself, not a subclass,
   * resolves to this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    OrdersFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = OrdersFragmentModule.class)
  @PerFragment
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {}
  }
}
