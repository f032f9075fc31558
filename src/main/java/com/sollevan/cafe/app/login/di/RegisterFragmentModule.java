/*
 * Binds the registration screen's presenter and view for the @PerFragment subcomponent created for
 * each RegisterFragment. Because @Binds only aliases, RegisterFragmentPresenterImpl must itself be
 * obtainable from this graph or its parents, while the fragment instance comes from the injector's
 * subcomponent.
 */
package com.sollevan.cafe.app.login.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.RegisterFragmentPresenter;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentView;
import com.sollevan.cafe.app.login.view.RegisterFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class RegisterFragmentModule {

    @Binds
    @PerFragment
    abstract RegisterFragmentPresenter provideRegisterFragmentPresenter(RegisterFragmentPresenterImpl presenter);

    @Binds
    @PerFragment
    abstract RegisterFragmentView provideRegisterFragmentPresenterView(RegisterFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideRegisterFragment(RegisterFragment fragment);
}
