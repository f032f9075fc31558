/*
 * Wires WriteReviewActivity into dagger.android's activity injection. The nested subcomponent
 * injects WriteReviewActivity from WriteReviewActivityModule. Its Builder is bound under
 * WriteReviewActivity.class in the map of activity injector factories, which is where
 * AndroidInjection.inject looks up the factory for that activity.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.app.write_review.di.WriteReviewActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.class)
abstract public class MainModule_ContributeWriteReviewActivity {

  private MainModule_ContributeWriteReviewActivity() {
  }


  @PerActivity
  @Subcomponent(modules = WriteReviewActivityModule.class)
  public interface WriteReviewActivitySubcomponent extends AndroidInjector<WriteReviewActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WriteReviewActivity> {}
  }

  @Binds
  @IntoMap
  @ActivityKey(WriteReviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(WriteReviewActivitySubcomponent.Builder builder);
}
