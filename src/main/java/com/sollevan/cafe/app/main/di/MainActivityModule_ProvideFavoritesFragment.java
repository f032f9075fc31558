/*
 * Declares the favorites fragment's subcomponent from FavoritesFragmentModule and contributes its
 * builder to the fragment injector map under the FavoritesFragment class key.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideFavoritesFragment {
  private MainActivityModule_ProvideFavoritesFragment() {}

  /**
   * IntoMap with ClassKey adds one entry; a second entry for the same class anywhere in the graph
   * fails as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FavoritesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = FavoritesFragmentModule.class)
  @PerFragment
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {}
  }
}
