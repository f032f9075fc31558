/*
 * Builds the injection path for HotNewsDetailActivity: a @PerActivity subcomponent using
 * HotNewsActivityModule, reached through its Builder, which is stored in the activity injector map
 * under HotNewsDetailActivity. The Builder receives the activity instance, builds the subcomponent
 * and injects the activity's fields.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.hot_news_detail.di.HotNewsActivityModule;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.class)
public abstract class MainModule_ContributeHotNewsActivity {
  private MainModule_ContributeHotNewsActivity() {}

  /**
   * The map entry ties the HotNewsDetailActivity key to this Builder and to no other.
   */
  @Binds
  @IntoMap
  @ActivityKey(HotNewsDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HotNewsDetailActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = HotNewsActivityModule.class)
  public interface HotNewsDetailActivitySubcomponent extends AndroidInjector<HotNewsDetailActivity> {
    /**
     * Inheriting AndroidInjector.Builder provides seedInstance and build, so the activity being
     * injected is itself available as a binding in this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HotNewsDetailActivity> {}
  }
}
