/*
 * Declares the notification fragment's subcomponent, built at fragment scope from the notification
 * package's module, and binds its builder into the fragment injector factory map under
 * NotificationFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.notification.di.NotificationFragmentModule;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.class
)
public abstract class MainActivityModule_ProvideNotificationFragment {
  private MainActivityModule_ProvideNotificationFragment() {}

  /**
   * The wildcard value type lets builders for different fragment classes share one map of
   * factories.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NotificationFragmentSubcomponent.Builder builder);

  /**
   * Bindings from NotificationFragmentModule stay inside this subcomponent and can't be seen from
   * sibling fragment graphs.
   */
  @Subcomponent(modules = NotificationFragmentModule.class)
  @PerFragment
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
  }
}
