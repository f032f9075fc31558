/*
 * Connects the code-verification screen's presenter and view for the fragment subcomponent that
 * LoginModule creates for each VerifyCodeFragment. It also pulls in BaseFragmentModule's bindings.
 */
package com.sollevan.cafe.app.login.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentPresenter;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentView;
import com.sollevan.cafe.app.login.view.VerifyCodeFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class VerifyCodeFragmentModule {

    @Binds
    @PerFragment
    abstract VerifyCodeFragmentPresenter provideVerifyCodeFragmentPresenter(VerifyCodeFragmentPresenterImpl presenter);

    // Dagger keys @Binds by return and parameter types, not by method names, so this maps
    // VerifyCodeFragmentView to the VerifyCodeFragment instance.
    @Binds
    @PerFragment
    abstract VerifyCodeFragmentView provideLoginFragmentPresenterView(VerifyCodeFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideVerifyCodeFragment(VerifyCodeFragment fragment);
}
