/*
 * Declares the login activity's graph: each of the six login screens gets its own fragment
 * subcomponent, and the activity is exposed under three supertypes. The fragment subcomponents are
 * children of the graph that installs this module, so their presenters can also receive the
 * activity, BaseView and BasePresenter bindings below.
 */
package com.sollevan.cafe.app.login.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.login.view.LoginFragment;
import com.sollevan.cafe.app.login.view.RegisterFragment;
import com.sollevan.cafe.app.login.view.ResetPasswordFragment;
import com.sollevan.cafe.app.login.view.SignInFragment;
import com.sollevan.cafe.app.login.view.SignUpFragment;
import com.sollevan.cafe.app.login.view.VerifyCodeFragment;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;
import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.core.BaseView;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {BaseActivityModule.class})
public abstract class LoginModule {

    // Generates a subcomponent and injector for LoginFragment. The @PerFragment annotation here
    // scopes that subcomponent, and that scope is what allows the @PerFragment bindings inside its
    // module.
    @ContributesAndroidInjector(modules = LoginFragmentModule.class)
    @PerFragment
    abstract LoginFragment provideLoginFragment();

    @ContributesAndroidInjector(modules = SignInFragmentModule.class)
    @PerFragment
    abstract SignInFragment provideSignInFragment();

    @ContributesAndroidInjector(modules = SignUpFragmentModule.class)
    @PerFragment
    abstract SignUpFragment provideSignUpFragment();


    @ContributesAndroidInjector(modules = RegisterFragmentModule.class)
    @PerFragment
    abstract RegisterFragment provideRegisterFragment();


    @ContributesAndroidInjector(modules = ResetPasswordFragmentModule.class)
    @PerFragment
    abstract ResetPasswordFragment provideResetPasswordFragment();

    @ContributesAndroidInjector(modules = VerifyCodeFragmentModule.class)
    @PerFragment
    abstract VerifyCodeFragment provideVerifyCodeFragment();

    // Activity-scoped, so every request within one activity graph gets the same instance.
    // @PerActivity must differ from the fragment scope, because Dagger forbids a child component
    // reusing an ancestor's scope.
    @Binds
    @PerActivity
    abstract AppCompatActivity provideLoginActivity(LoginActivity loginActivity);

    @Binds
    @PerActivity
    abstract BaseView provideLoginActivityBaseView(LoginActivity loginActivity);

    @Binds
    @PerActivity
    abstract BasePresenter provideLoginActivityPresenter(BasePresenterImpl basePresenter);
}
