/*
 * Supplies the password-reset screen's graph. ResetPasswordFragmentPresenter resolves to its Impl,
 * and both ResetPasswordFragmentView and Fragment resolve to the ResetPasswordFragment being
 * injected.
 */
package com.sollevan.cafe.app.login.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenter;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentView;
import com.sollevan.cafe.app.login.view.ResetPasswordFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class ResetPasswordFragmentModule {

    // This binding is scoped, so within one fragment subcomponent the presenter is created once
    // and is shared by the fragment and anything else in that graph.
    @Binds
    @PerFragment
    abstract ResetPasswordFragmentPresenter provideResetPasswordFragmentPresenter(ResetPasswordFragmentPresenterImpl presenter);

    @Binds
    @PerFragment
    abstract ResetPasswordFragmentView provideResetPasswordFragmentView(ResetPasswordFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideResetPasswordFragment(ResetPasswordFragment fragment);
}
