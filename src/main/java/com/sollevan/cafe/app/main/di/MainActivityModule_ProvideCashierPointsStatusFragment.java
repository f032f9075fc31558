/*
 * Declares the subcomponent that injects the cashier points status screen, built from the
 * points_details_cashier module at fragment scope. Its builder is filed in the injector factory
 * map under CashierPointsStatusFragment, so fragment injection at the activity level can find it.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment;
import com.sollevan.cafe.app.points_details_cashier.di.CashierPointsStatusFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideCashierPointsStatusFragment {
  private MainActivityModule_ProvideCashierPointsStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashierPointsStatusFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CashierPointsStatusFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each fragment instance, so each injection through it gets
   * fresh fragment-scoped objects.
   */
  @Subcomponent(modules = CashierPointsStatusFragmentModule.class)
  @PerFragment
  public interface CashierPointsStatusFragmentSubcomponent extends AndroidInjector<CashierPointsStatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashierPointsStatusFragment> {}
  }
}
