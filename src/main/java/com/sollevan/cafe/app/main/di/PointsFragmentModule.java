/*
 * Binds PointsFragment and PointsFragmentPresenterImpl to the Fragment, view and presenter types
 * of a @PerFragment subcomponent, with BaseFragmentModule included. Each injected PointsFragment
 * gets one presenter and one view binding that points back at itself.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PointsFragmentView;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;

/**
 * Модуль для связи презентера и вью
 */
@dagger.Module(includes = BaseFragmentModule.class)
public abstract class PointsFragmentModule {
    @PerFragment
    @Binds
    abstract Fragment providePointsFragment(PointsFragment fragment);

    /**
     * Scoping the alias keeps a single presenter instance for the life of the subcomponent, even
     * when several dependents request it.
     */
    @PerFragment
    @Binds
    abstract PointsFragmentPresenter providePointsFragmentPresenter(PointsFragmentPresenterImpl presenter);

    @PerFragment
    @Binds
    abstract PointsFragmentView providePointsFragmentPresenterView(PointsFragment view);
}
