/*
 * Registers an injector factory for DeliveryFragment in Dagger's map of fragment injectors, keyed
 * by its class. A dispatching injector can then find this builder and inject a DeliveryFragment
 * with the DeliveryFragmentModule bindings.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.class
)
public abstract class ConfirmMyCartFragmentModule_ProvideDeliveryFragment {
  /**
   * The private constructor stops instantiation; the module is used only through its abstract
   * declarations.
   */
  private ConfirmMyCartFragmentModule_ProvideDeliveryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DeliveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries no scope annotation.
   */
  @Subcomponent(modules = DeliveryFragmentModule.class)
  public interface DeliveryFragmentSubcomponent extends AndroidInjector<DeliveryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryFragment> {}
  }
}
