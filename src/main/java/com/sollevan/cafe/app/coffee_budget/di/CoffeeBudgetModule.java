/*
 * Holds the Dagger bindings for the coffee budget fragment scope. The injected
 * CoffeeBudgetFragment is exposed as a plain Fragment and as CoffeeBudgetView.
 * CoffeeBudgetPresenterImpl serves requests for CoffeeBudgetPresenter.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenter;
import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.view.CoffeeBudgetView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class CoffeeBudgetModule {

    @Binds
    @PerFragment
    abstract Fragment provideCoffeeBudgetFragment(CoffeeBudgetFragment fragment);

    @Binds
    @PerFragment
    abstract CoffeeBudgetView provideCoffeeBudgetFragmentPresenterView(CoffeeBudgetFragment fragment);

    /**
     * Scoped per fragment, so the view and presenter bound here are single instances within one
     * fragment subcomponent.
     */
    @Binds
    @PerFragment
    abstract CoffeeBudgetPresenter provideCoffeeBudgetFragmentPresenter(CoffeeBudgetPresenterImpl presenter);


}
