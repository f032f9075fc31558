/*
 * Registers a ConfirmMyCartFragment injector factory in the multibound fragment-injector map under
 * its class key. The subcomponent built from it injects the fragment with the
 * ConfirmMyCartFragmentModule bindings. The subcomponent is scoped @PerFragment, which Dagger
 * requires because that module declares @PerFragment bindings, and those instances live as long as
 * the subcomponent.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.class
)
public abstract class MyCartActivityModule_ProvideConfirmMyCartFragment {
  private MyCartActivityModule_ProvideConfirmMyCartFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ConfirmMyCartFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ConfirmMyCartFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ConfirmMyCartFragmentModule.class)
  public interface ConfirmMyCartFragmentSubcomponent extends AndroidInjector<ConfirmMyCartFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmMyCartFragment> {}
  }
}
