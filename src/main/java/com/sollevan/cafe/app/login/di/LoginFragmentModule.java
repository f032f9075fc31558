/*
 * Wires the login fragment's presenter and view for the fragment-scoped graph that dagger-android
 * builds around each injected LoginFragment. The presenter interface resolves to its
 * implementation, and the view interface and plain Fragment both resolve to that same fragment
 * instance.
 */
package com.sollevan.cafe.app.login.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.LoginFragmentPresenter;
import com.sollevan.cafe.app.login.presenter.LoginFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.LoginFragmentView;
import com.sollevan.cafe.app.login.view.LoginFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class LoginFragmentModule {

    @Binds
    @PerFragment
    abstract LoginFragmentPresenter provideLoginFragmentPresenter(LoginFragmentPresenterImpl presenter);

    // Both the view and the Fragment requests return the fragment being injected, not a new
    // object.
    @Binds
    @PerFragment
    abstract LoginFragmentView provideLoginFragmentPresenterView(LoginFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideLoginFragment(LoginFragment fragment);
}
