/*
 * Declares the subcomponent that injects OrderFragment. It registers that subcomponent's builder
 * in the map of fragment injector factories under the OrderFragment class key, so the Android
 * injector can find it when that fragment asks to be injected.
 */
package com.sollevan.cafe.app.search.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.di.OrderFragmentModule;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.class
)
public abstract class SearchActivityModule_ProvideOrderFragment {
  /**
   * The private constructor keeps this module from being instantiated; it holds only abstract
   * bindings.
   */
  private SearchActivityModule_ProvideOrderFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(
      modules = {
          OrderFragmentModule.class
      }
  )
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderFragment> {
    }
  }
}
