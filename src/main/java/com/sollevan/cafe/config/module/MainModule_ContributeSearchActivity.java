/*
 * Declares SearchActivity's @PerActivity injection subcomponent, built from SearchActivityModule,
 * and binds its Builder into the activity injector map keyed by SearchActivity. Each injected
 * SearchActivity gets its own subcomponent through that Builder.
 */
package com.sollevan.cafe.config.module;

import android.app.Activity;

import com.sollevan.cafe.app.search.di.SearchActivityModule;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ContributeSearchActivity.SearchActivitySubcomponent.class)
public abstract class MainModule_ContributeSearchActivity {
  private MainModule_ContributeSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from SearchActivityModule are shared within one SearchActivity's subcomponent,
   * not across activity instances.
   */
  @PerActivity
  @Subcomponent(modules = SearchActivityModule.class)
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
