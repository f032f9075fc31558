/*
 * Registers how to inject ProductDetailsFragment. The subcomponent's builder is placed in Dagger
 * Android's map of injector factories under the ProductDetailsFragment class key. When that
 * fragment requests injection, the lookup finds this builder and creates a PerFragment
 * subcomponent with ProductDetailsFragmentModule's bindings.
 */
package com.sollevan.cafe.app.pre_order.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.class
)
public abstract class PreOrderActivityModule_ProvideProductDetailsFragment {
  /**
   * Private constructor: only abstract bindings live here, so no instance is ever made.
   */
  private PreOrderActivityModule_ProvideProductDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProductDetailsFragmentSubcomponent.Builder builder);

  /**
   * Each ProductDetailsFragment gets its own subcomponent, so per-fragment instances are not
   * shared between two such fragments.
   */
  @Subcomponent(
    modules = ProductDetailsFragmentModule.class
  )
  @PerFragment
  public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailsFragment> { }
  }
}
