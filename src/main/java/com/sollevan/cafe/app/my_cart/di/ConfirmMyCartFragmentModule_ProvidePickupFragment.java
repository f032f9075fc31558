/*
 * Registers an injector factory for PickupFragment in Dagger's map of fragment injectors, keyed by
 * its class. A dispatching injector can then find this builder and inject a PickupFragment with
 * the PickupFragmentModule bindings.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.PickupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.class
)
public abstract class ConfirmMyCartFragmentModule_ProvidePickupFragment {
  /**
   * The private constructor stops instantiation; the module is used only through its abstract
   * declarations.
   */
  private ConfirmMyCartFragmentModule_ProvidePickupFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PickupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PickupFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries no scope annotation.
   */
  @Subcomponent(modules = PickupFragmentModule.class)
  public interface PickupFragmentSubcomponent extends AndroidInjector<PickupFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupFragment> {}
  }
}
