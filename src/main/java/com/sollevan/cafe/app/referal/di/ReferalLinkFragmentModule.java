/*
 * Dagger bindings for the referral link screen, scoped per fragment. The one ReferalLinkFragment
 * instance serves as both the Fragment and the ReferalLinkFragmentView, and
 * ReferalLinkFragmentPresenterImpl serves as the presenter. Shared fragment bindings come from
 * BaseFragmentModule.
 */
package com.sollevan.cafe.app.referal.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenter;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl;
import com.sollevan.cafe.app.referal.view.ReferalLinkFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class ReferalLinkFragmentModule {

    @Binds
    @PerFragment
    abstract Fragment provideReferalLinkFragment(ReferalLinkFragment referalLinkFragment);

    // This is the same fragment object as above, so the presenter's view is the fragment itself.
    @Binds
    @PerFragment
    abstract ReferalLinkFragmentView provideReferalLinkFragmentPresenterView(ReferalLinkFragment referalLinkFragment);

    @Binds
    @PerFragment
    abstract ReferalLinkFragmentPresenter provideReferalLinkFragmentPresenter(ReferalLinkFragmentPresenterImpl referalLinkFragmentPresenterImpl);

}
