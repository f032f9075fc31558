/*
 * Registers a factory that builds the about-us fragment's own subcomponent and files it in a map
 * under the AboutUsFragment class, so an injector lookup by class finds it.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.AboutUsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideAboutUsFragment {
  private MainActivityModule_ProvideAboutUsFragment() {}

  /**
   * The map key must be the exact fragment class; injecting a subclass instance would miss this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutUsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
    AboutUsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AboutUsFragmentModule.class)
  @PerFragment
  public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutUsFragment> {}
  }
}
