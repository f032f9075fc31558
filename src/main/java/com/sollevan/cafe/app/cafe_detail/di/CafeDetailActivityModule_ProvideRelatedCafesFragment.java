/*
 * Declares a per-fragment Dagger subcomponent for RelatedCafesFragment, built from
 * RelatedCafesFragmentModule. The subcomponent's builder is bound into the fragment injector
 * factory map keyed by RelatedCafesFragment.class. dagger.android uses that key to find the
 * factory when the fragment asks for injection.
 */
package com.sollevan.cafe.app.cafe_detail.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.class)
public abstract class CafeDetailActivityModule_ProvideRelatedCafesFragment {
  /**
   * The module only declares abstract bindings, so no instance is ever needed.
   */
  private CafeDetailActivityModule_ProvideRelatedCafesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RelatedCafesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RelatedCafesFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(
    modules = RelatedCafesFragmentModule.class
  )
  public interface RelatedCafesFragmentSubcomponent extends AndroidInjector<RelatedCafesFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<RelatedCafesFragment> {}
  }
}
