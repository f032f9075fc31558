/*
 * Registers how to inject OrderFragment. A subcomponent builder is put into Dagger Android's map
 * of injector factories, keyed by the OrderFragment class. When the fragment injects itself, that
 * key selects the builder, which creates a PerFragment subcomponent carrying OrderFragmentModule's
 * bindings.
 */
package com.sollevan.cafe.app.pre_order.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.class
)
public abstract class PreOrderActivityModule_ProvideOrderFragment {
  /**
   * Private constructor: the module holds only abstract bindings and is never instantiated.
   */
  private PreOrderActivityModule_ProvideOrderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's scope ties each OrderFragment to its own view and presenter instances.
   */
  @Subcomponent(
    modules = OrderFragmentModule.class
  )
  @PerFragment
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderFragment> { }
  }
}
