/*
 * Declares the options fragment's subcomponent with OptionsFragmentModule and registers its
 * builder under OptionsFragment in the class-keyed map of fragment injector factories.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideOptionsFragment {
  private MainActivityModule_ProvideOptionsFragment() {}

  /**
   * The parameter type alone tells Dagger to supply the subcomponent's Builder as this map entry's
   * value.
   */
  @Binds
  @IntoMap
  @ClassKey(OptionsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    OptionsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = OptionsFragmentModule.class)
  @PerFragment
  public interface OptionsFragmentSubcomponent extends AndroidInjector<OptionsFragment> {
    /**
     * Extends AndroidInjector.Builder, which takes the fragment instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OptionsFragment> {}
  }
}
