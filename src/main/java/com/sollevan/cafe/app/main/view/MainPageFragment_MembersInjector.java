/*
 * injectMembers takes a fresh value from each provider on every call, and create does nothing
 * beyond the constructor. MainActivity.setNearbyCafeList later reaches this presenter through
 * getMainPagePresenter to filter the nearby cafes.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MainPageFragment's injected fields: the child fragment injector of DaggerFragment, then
 * the presenter.
 */
public final class MainPageFragment_MembersInjector implements MembersInjector<MainPageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MainPagePresenterImpl> mainPagePresenterProvider;

  public MainPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MainPagePresenterImpl> mainPagePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mainPagePresenterProvider = mainPagePresenterProvider;
  }

  public static MembersInjector<MainPageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MainPagePresenterImpl> mainPagePresenterProvider) {
    return new MainPageFragment_MembersInjector(childFragmentInjectorProvider, mainPagePresenterProvider);
  }

  @Override
  public void injectMembers(MainPageFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter goes in last. Reading the lateinit property before this assignment would throw
    // UninitializedPropertyAccessException.
    injectMainPagePresenter(instance, mainPagePresenterProvider.get());
  }

  /**
   * The Kotlin lateinit property exposes a public field, which is written directly.
   */
  public static void injectMainPagePresenter(MainPageFragment instance, MainPagePresenterImpl mainPagePresenter) {
    instance.mainPagePresenter = mainPagePresenter;
  }
}
