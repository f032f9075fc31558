/*
 * Tells Dagger how to meet the route fragment's dependencies. The MapRoutesFragment instance
 * serves as both the generic Fragment and the MapRoutesFragmentView, and the presenter interface
 * resolves to MapRoutesFragmentPresenterImpl. Each binding is cached once per fragment scope.
 */
package com.sollevan.cafe.app.route.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenter;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl;
import com.sollevan.cafe.app.route.view.MapRoutesFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(
        includes = BaseFragmentModule.class
)
public abstract class MapRoutesFragmentModule {
    @PerFragment
    @Binds
    abstract Fragment provideMapRoutesFragment(MapRoutesFragment mapRoutesFragment);

    @PerFragment
    @Binds
    abstract MapRoutesFragmentPresenter provideMapRoutesFragmentPresenter(MapRoutesFragmentPresenterImpl mapRoutesFragmentPresenterImpl);

    /**
     * Binding the same fragment as the view means the presenter's view calls land on the fragment
     * that owns it.
     */
    @PerFragment
    @Binds
    abstract MapRoutesFragmentView provideMapRoutesFragmentPresenterView(MapRoutesFragment mapRoutesFragment);
}
