/*
 * Wires the cafe list screen's presenter to its view inside one fragment-scoped graph: the
 * presenter interface resolves to the Impl class, and both the view interface and the generic
 * Fragment resolve to the same CafeListFragment instance.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentView;
import com.sollevan.cafe.app.main.view.CafeListFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class CafeListFragmentModule {

    /**
     * Scoped, so the fragment and everything else in this graph share one presenter.
     */
    @Binds
    @PerFragment
    abstract CafeListFragmentPresenter provideCafeListFragmentPresenter(CafeListFragmentPresenterImpl presenter);

    @Binds
    @PerFragment
    abstract CafeListFragmentView provideCafeListFragmentPresenterView(CafeListFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideCafeListFragment(CafeListFragment fragment);

}
