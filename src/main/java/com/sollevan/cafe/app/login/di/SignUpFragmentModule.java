/*
 * Binds the sign-up screen's presenter interface to SignUpFragmentPresenterImpl and its view
 * interface to the SignUpFragment itself. These bindings live inside the @PerFragment subcomponent
 * that LoginModule declares for that fragment.
 */
package com.sollevan.cafe.app.login.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenter;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentView;
import com.sollevan.cafe.app.login.view.SignUpFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class SignUpFragmentModule {

    @Binds
    @PerFragment
    abstract SignUpFragmentPresenter provideSignUpFragmentPresenter(SignUpFragmentPresenterImpl presenter);

    // The view binding and the Fragment binding below point at one object, the fragment
    // dagger-android is injecting, so the presenter talks back to the live screen.
    @Binds
    @PerFragment
    abstract SignUpFragmentView provideSignUpFragmentPresenterView(SignUpFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideSignUpFragment(SignUpFragment fragment);
}
