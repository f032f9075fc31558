/*
 * Binds OptionsFragment and OptionsFragmentPresenterImpl to the Fragment, view and presenter types
 * that a fragment subcomponent hands out, and pulls in BaseFragmentModule. All three bindings are
 * cached once per @PerFragment subcomponent.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentView;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;

/**
 * Модуль для связи презентера и вью
 */
@dagger.Module(includes = BaseFragmentModule.class)
public abstract class OptionsFragmentModule {
    @PerFragment
    @Binds
    abstract Fragment provideOptionsFragment(OptionsFragment fragment);

    /**
     * Dagger must be able to construct OptionsFragmentPresenterImpl itself. If it asks for an
     * OptionsFragmentView, that resolves to the same fragment through the binding below.
     */
    @PerFragment
    @Binds
    abstract OptionsFragmentPresenter provideOptionsFragmentPresenter(OptionsFragmentPresenterImpl presenter);

    @PerFragment
    @Binds
    abstract OptionsFragmentView provideOptionsFragmentPresenterView(OptionsFragment view);
}
