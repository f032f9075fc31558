/*
 * Declares the cashier points fragment's subcomponent with CashierPointsFragmentModule and
 * contributes its builder to the class-keyed map of fragment injector factories under
 * CashierPointsFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideCashierPointsFragment {
  /**
   * The constructor is private because the class is only read for its annotations and abstract
   * bindings and is never instantiated.
   */
  private MainActivityModule_ProvideCashierPointsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashierPointsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CashierPointsFragmentSubcomponent.Builder builder);

  /**
   * PerFragment here matches the scope on the module's bindings; Dagger rejects scoped bindings
   * that don't match their component's scope.
   */
  @Subcomponent(modules = CashierPointsFragmentModule.class)
  @PerFragment
  public interface CashierPointsFragmentSubcomponent extends AndroidInjector<CashierPointsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashierPointsFragment> {}
  }
}
