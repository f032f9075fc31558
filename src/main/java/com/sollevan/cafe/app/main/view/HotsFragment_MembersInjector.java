/*
 * Dagger members injector for HotsFragment. injectMembers first sets the child fragment injector
 * through DaggerFragment_MembersInjector, then the presenter, calling get() on each provider once
 * per call, so whether a presenter is shared follows the provider's scoping. The constructor and
 * create take the child injector provider before the presenter provider.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HotsFragment_MembersInjector implements MembersInjector<HotsFragment> {

    private final Provider<HotsFragmentPresenterImpl> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public HotsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HotsFragmentPresenterImpl> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HotsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HotsFragmentPresenterImpl> presenterProvider) {
        return new HotsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HotsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the fragment's package-private presenter field, so the injector has to share the
     * fragment's package.
     */
    public static void injectPresenter(HotsFragment instance, HotsFragmentPresenterImpl val) {
        instance.presenter = val;
    }
}
