/*
 * Declares the cafe list fragment's subcomponent, built from CafeListFragmentModule at fragment
 * scope, and places its builder in the class-keyed injector factory map under CafeListFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.CafeListFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideCafeListFragment {
  private MainActivityModule_ProvideCafeListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CafeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    CafeListFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method; the Builder takes the
   * fragment instance so the module's view and Fragment bindings can resolve.
   */
  @Subcomponent(modules = CafeListFragmentModule.class)
  @PerFragment
  public interface CafeListFragmentSubcomponent extends AndroidInjector<CafeListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CafeListFragment> {}
  }
}
