/*
 * Registers a per-fragment injector for ProductDetailsFragment. The subcomponent's Builder is
 * bound into the map of AndroidInjector factories keyed by fragment class, so a dispatching
 * injector can find it when that fragment is injected.
 */
package com.sollevan.cafe.app.order_again.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.di.ProductDetailsFragmentModule;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.class)
public abstract class OrderAgainActivityModule_ProvideProductDetailsFragment {
  /**
   * The private constructor keeps this abstract binding module from being instantiated.
   */
  private OrderAgainActivityModule_ProvideProductDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProductDetailsFragmentSubcomponent.Builder builder);

  /**
   * Bindings scoped PerFragment live as long as one subcomponent, which is created per injected
   * fragment, and they come from ProductDetailsFragmentModule.
   */
  @PerFragment
  @Subcomponent(modules =  ProductDetailsFragmentModule.class)
  public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailsFragment> {}
  }
}
