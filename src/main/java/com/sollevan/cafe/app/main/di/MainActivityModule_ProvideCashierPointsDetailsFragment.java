/*
 * Declares a fragment-scoped subcomponent for the cashier points details screen using the module
 * from the points_details_cashier package. Its builder is bound into the multibound map of
 * fragment injector factories, keyed by CashierPointsDetailsFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.points_details_cashier.di.CashierPointsDetailsFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideCashierPointsDetailsFragment {
  private MainActivityModule_ProvideCashierPointsDetailsFragment() {}

  /**
   * The Builder can be bound as AndroidInjector.Factory because it extends
   * AndroidInjector.Builder, which implements that factory interface.
   */
  @Binds
  @IntoMap
  @ClassKey(CashierPointsDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CashierPointsDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CashierPointsDetailsFragmentModule.class)
  @PerFragment
  public interface CashierPointsDetailsFragmentSubcomponent extends AndroidInjector<CashierPointsDetailsFragment> {
    /**
     * The builder is seeded with the fragment itself, and create builds the subcomponent around
     * that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashierPointsDetailsFragment> {}
  }
}
