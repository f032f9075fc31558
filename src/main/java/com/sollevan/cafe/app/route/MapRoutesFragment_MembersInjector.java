/*
 * Sets the injected fields of a MapRoutesFragment. injectMembers first hands the child-fragment
 * injector to DaggerFragment_MembersInjector, then assigns the presenter. Each call pulls a value
 * from both providers, so whether the fragment gets a new presenter depends on how the provider's
 * binding is scoped.
 */
package com.sollevan.cafe.app.route;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapRoutesFragment_MembersInjector implements MembersInjector<MapRoutesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MapRoutesFragmentPresenterImpl> presenterProvider;

  public MapRoutesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MapRoutesFragmentPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapRoutesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MapRoutesFragmentPresenterImpl> presenterProvider) {
    return new MapRoutesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MapRoutesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // injectPresenter writes the package-private field directly, which works because both classes
    // share the com.sollevan.cafe.app.route package.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set on a fragment without building this injector.
   */
  public static void injectPresenter(MapRoutesFragment instance,
      MapRoutesFragmentPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
