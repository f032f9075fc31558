/*
 * Declares the subcomponent for HotsFragment, using HotNewsFragmentModule at fragment scope, and
 * binds its builder into the class-keyed injector factory map. The HotNews name belongs only to
 * this class and its module; the map key is HotsFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideHotNewsFragment {
  private MainActivityModule_ProvideHotNewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HotsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HotsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = HotNewsFragmentModule.class)
  @PerFragment
  public interface HotsFragmentSubcomponent extends AndroidInjector<HotsFragment> {
    /**
     * The Builder is seeded with the HotsFragment that the module's view and Fragment bindings
     * return.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HotsFragment> {}
  }
}
