/*
 * Registers a SelectionPaymentCardFragment injector factory in the multibound fragment-injector
 * map under its class key. The subcomponent built from it injects the fragment with the
 * SelectionPaymentCardFragmentModule bindings. The @PerFragment scope on the subcomponent lets
 * that module's bindings use @PerFragment, and their instances then live as long as this
 * subcomponent.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.class
)
public abstract class MyCartActivityModule_ProvideSelectionPaymentCardFragment {
  /**
   * The private constructor stops instantiation; the module is used only through its abstract
   * declarations.
   */
  private MyCartActivityModule_ProvideSelectionPaymentCardFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SelectionPaymentCardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SelectionPaymentCardFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = SelectionPaymentCardFragmentModule.class)
  public interface SelectionPaymentCardFragmentSubcomponent extends AndroidInjector<SelectionPaymentCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectionPaymentCardFragment> {}
  }
}
