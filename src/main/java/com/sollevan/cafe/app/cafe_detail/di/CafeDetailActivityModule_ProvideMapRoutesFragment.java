/*
 * Declares a per-fragment Dagger subcomponent that injects MapRoutesFragment with the bindings of
 * MapRoutesFragmentModule. Its builder is bound into the multibound map of fragment injector
 * factories, keyed by MapRoutesFragment.class. During fragment injection, dagger.android looks up
 * the fragment's class in that map. It then builds this subcomponent with the fragment instance
 * and injects it.
 */
package com.sollevan.cafe.app.cafe_detail.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.route.di.MapRoutesFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.class)
public abstract class CafeDetailActivityModule_ProvideMapRoutesFragment {
  /**
   * The module holds only abstract bindings, so the private constructor keeps it from being
   * instantiated.
   */
  private CafeDetailActivityModule_ProvideMapRoutesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MapRoutesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapRoutesFragmentSubcomponent.Builder builder);

  /**
   * Binding the builder as a factory works because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @PerFragment
  @Subcomponent(
    modules = MapRoutesFragmentModule.class
  )
  public interface MapRoutesFragmentSubcomponent extends AndroidInjector<MapRoutesFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<MapRoutesFragment> {}
  }
}
