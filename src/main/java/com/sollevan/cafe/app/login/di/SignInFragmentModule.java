/*
 * Maps the sign-in screen's presenter and view interfaces onto concrete types for the fragment
 * subcomponent that LoginModule generates for SignInFragment. It also brings in whatever
 * BaseFragmentModule contributes.
 */
package com.sollevan.cafe.app.login.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenter;
import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignInFragmentView;
import com.sollevan.cafe.app.login.view.SignInFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class SignInFragmentModule {

    @Binds
    @PerFragment
    abstract SignInFragmentPresenter provideSignInFragmentPresenter(SignInFragmentPresenterImpl presenter);

    @Binds
    @PerFragment
    abstract SignInFragmentView provideSignInFragmentPresenterView(SignInFragment view);

    // Lets any request for plain Fragment in this graph, including one from the included base
    // module, receive this SignInFragment.
    @Binds
    @PerFragment
    abstract Fragment provideSignInFragment(SignInFragment fragment);
}
