/*
 * Defines the injection subcomponent for CafeDetailPageActivity and registers its Builder in the
 * activity injector map under the CafeDetailPageActivity key. When that activity is injected, the
 * lookup yields this Builder, which seeds the activity instance, builds a @PerActivity
 * subcomponent with CafeDetailActivityModule, and injects the activity's members.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.class)
public abstract class MainModule_ContributeCafeDetailActivity {
  /**
   * Private constructor: the class carries only annotations and abstract bindings.
   */
  private MainModule_ContributeCafeDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CafeDetailPageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CafeDetailPageActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = CafeDetailActivityModule.class)
  public interface CafeDetailPageActivitySubcomponent extends AndroidInjector<CafeDetailPageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CafeDetailPageActivity> {}
  }
}
