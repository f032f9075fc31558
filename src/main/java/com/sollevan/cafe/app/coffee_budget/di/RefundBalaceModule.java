/*
 * Holds the bindings for the ChargeBalanceFragment scope. The fragment is exposed as a Fragment
 * and as RefundBalanceView. The presenter it is given is the auto refill presenter interface,
 * backed by AutoRefillPresenterImpl.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenter;
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.view.RefundBalanceView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class RefundBalaceModule {

    @Binds
    @PerFragment
    abstract Fragment provideAddFundsFragment(ChargeBalanceFragment fragment);

    @Binds
    @PerFragment
    abstract RefundBalanceView provideAddFundsView(ChargeBalanceFragment fragment);

    /**
     * This is the same presenter class that AutoRefillModule binds. Here it is scoped to the
     * charge balance subcomponent, so the two screens get separate instances.
     */
    @Binds
    @PerFragment
    abstract AutoRefillPresenter provideAddFundsPresenter(AutoRefillPresenterImpl presenter);


}
