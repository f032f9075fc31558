/*
 * Declares a per-fragment Dagger subcomponent for PointsFragment, using PointsFragmentModule. Its
 * builder is placed in the map of fragment injector factories under PointsFragment.class. When a
 * PointsFragment is injected, dagger.android picks this entry, seeds the builder with the fragment
 * and injects it.
 */
package com.sollevan.cafe.app.cafe_detail.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.di.PointsFragmentModule;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.class)
public abstract class CafeDetailActivityModule_ProvidePointsFragment {
  /**
   * The private constructor prevents instances, since every member is abstract.
   */
  private CafeDetailActivityModule_ProvidePointsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PointsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PointsFragmentSubcomponent.Builder builder);

  /**
   * A fragment whose class has no entry in the injector map cannot be injected, so this entry must
   * exist for PointsFragment.
   */
  @PerFragment
  @Subcomponent(
    modules = PointsFragmentModule.class
  )
  public interface PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<PointsFragment> {}
  }
}
