/*
 * Binds the favorites screen's presenter and view for one fragment-scoped graph and reuses
 * BaseFragmentModule's bindings; the view interface and the generic Fragment type both map to the
 * FavoritesFragment instance.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentView;
import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class FavoritesFragmentModule {

    /**
     * PerFragment scope means one FavoritesFragmentPresenterImpl per subcomponent, that is, per
     * injected fragment.
     */
    @Binds
    @PerFragment
    abstract FavoritesFragmentPresenter provideFavoritesFragmentPresenter(FavoritesFragmentPresenterImpl presenter);

    @Binds
    @PerFragment
    abstract FavoritesFragmentView provideFavoritesFragmentPresenterView(FavoritesFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideFavoritesFragment(FavoritesFragment fragment);

}
