/*
 * Declares the main page fragment's fragment-scoped subcomponent and registers its builder as the
 * injector factory for MainPageFragment in the class-keyed map.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.MainPageFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent on the module lets the enclosing graph build it, and the map binding
 * below exposes its builder.
 */
@Module(
  subcomponents = MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideMainPageFragment {
  private MainActivityModule_ProvideMainPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainPageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MainPageFragmentSubcomponent.Builder builder);

  /**
   * Whatever MainPageFragmentModule binds is available only while a MainPageFragment is being
   * injected.
   */
  @Subcomponent(modules = MainPageFragmentModule.class)
  @PerFragment
  public interface MainPageFragmentSubcomponent extends AndroidInjector<MainPageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainPageFragment> {}
  }
}
