/*
 * Sets up injection for MoreReviewsActivity: its Builder is bound into the activity injector map
 * under the MoreReviewsActivity class, and it builds a @PerActivity subcomponent from
 * MoreReviewsActivityModule. Each injected activity instance gets its own subcomponent.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.review.di.MoreReviewsActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.class)
public abstract class MainModule_ContributeMoreReviewsActivity {
  private MainModule_ContributeMoreReviewsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MoreReviewsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoreReviewsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = MoreReviewsActivityModule.class)
  public interface MoreReviewsActivitySubcomponent extends AndroidInjector<MoreReviewsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreReviewsActivity> {}
  }
}
