/*
 * Fills the injected fields of HotNewsDetailActivity: the two fragment injectors, which are set
 * through BaseActivity_MembersInjector, and the presenter field, which is assigned directly.
 * Because injectPresenter writes instance.presenter itself, that field must stay visible to this
 * package. injectMembers resolves each provider once per call and sets the BaseActivity fields
 * before the presenter.
 */
package com.sollevan.cafe.app.hot_news_detail.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HotNewsDetailActivity_MembersInjector implements MembersInjector<HotNewsDetailActivity> {
  /**
   * Injectors for both AndroidX fragments and framework android.app.Fragment instances, one for
   * each fragment kind handled through BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * With an unscoped presenter factory, every get() on this provider builds a new presenter.
   */
  private final Provider<HotNewsActivityPresenterImpl> presenterProvider;

  public HotNewsDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HotNewsActivityPresenterImpl> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotNewsDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HotNewsActivityPresenterImpl> presenterProvider) {
    return new HotNewsDetailActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HotNewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the presenter can be assigned without holding a MembersInjector instance.
   */
  public static void injectPresenter(
      HotNewsDetailActivity instance, HotNewsActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
