/*
 * Dagger members injector for FavoritesFragment. injectMembers sets the child fragment injector
 * through DaggerFragment_MembersInjector and then the presenter, calling get() on each provider
 * once per call, so sharing of presenters depends on provider scoping. The constructor and create
 * take the child injector provider before the presenter provider.
 */
package com.sollevan.cafe.app.main.view;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {

    private final Provider<FavoritesFragmentPresenterImpl> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public FavoritesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<FavoritesFragmentPresenterImpl> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FavoritesFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<FavoritesFragmentPresenterImpl> presenterProvider) {
        return new FavoritesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FavoritesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the fragment's package-private presenter field directly, which is why this class sits
     * in the fragment's package.
     */
    public static void injectPresenter(FavoritesFragment instance, FavoritesFragmentPresenterImpl val) {
        instance.presenter = val;
    }
}
