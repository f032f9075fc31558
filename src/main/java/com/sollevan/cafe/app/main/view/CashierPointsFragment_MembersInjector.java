/*
 * Dagger members injector that fills CashierPointsFragment's injected fields. injectMembers first
 * sets the child fragment injector through DaggerFragment_MembersInjector, then the presenter,
 * calling get() on each provider once per call. So whether fragments share a presenter depends on
 * how that provider is scoped. The constructor and create both take the child injector provider
 * first and the presenter provider second, so arguments passed in the wrong order would not match
 * these parameters.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CashierPointsFragment_MembersInjector implements MembersInjector<CashierPointsFragment> {

    private final Provider<CashierPointsFragmentPresenterImpl> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public CashierPointsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CashierPointsFragmentPresenterImpl> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CashierPointsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CashierPointsFragmentPresenterImpl> presenterProvider) {
        return new CashierPointsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CashierPointsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the presenter can be set without an injector instance. It assigns the fragment's
     * package-private field, which is why it lives in the same package as the fragment.
     */
    public static void injectPresenter(CashierPointsFragment instance, CashierPointsFragmentPresenterImpl val) {
        instance.presenter = val;
    }
}
