/*
 * Wires the coffee budget activity. It binds CoffeeBudgetActivity as the AppCompatActivity and
 * registers an Android injector for each of its four fragments, each built with its own fragment
 * module. The class-level includes also bring all of those fragment modules into the activity's
 * own graph, not only into the fragment subcomponents.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {BaseActivityModule.class,CoffeeBudgetModule.class,AutoRefillModule.class,RefundBalaceModule.class,CardSelectionModule.class})
public abstract class CoffeeBudgetActivityModule {

    @Binds
    @PerActivity
    abstract AppCompatActivity provideCoffeeBudgetActivity(CoffeeBudgetActivity activity);

    // Each ContributesAndroidInjector method yields a PerFragment subcomponent for that fragment
    // class. Its bindings reach a fragment only when the fragment requests injection, so a
    // fragment that never requests it keeps its injected fields unset.
    @ContributesAndroidInjector(modules = CoffeeBudgetModule.class)
    @PerFragment
    abstract CoffeeBudgetFragment provideCoffeeBudgetFragment();

    @ContributesAndroidInjector(modules = AutoRefillModule.class)
    @PerFragment
    abstract AutoRefillFragment provideAutoRefillFragment();

    @ContributesAndroidInjector(modules = RefundBalaceModule.class)
    @PerFragment
    abstract ChargeBalanceFragment provideRefundBalanceFragment();

    @ContributesAndroidInjector(modules = CardSelectionModule.class)
    @PerFragment
    abstract PaymentCardSelectionFragment providePaymentCardFragment();
}
