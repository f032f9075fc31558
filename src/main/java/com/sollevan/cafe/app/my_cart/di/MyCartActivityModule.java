/*
 * Activity-level graph for MyCartActivity. The activity serves as AppCompatActivity and as
 * MyCartActivityView, and the presenter interface resolves to MyCartActivityPresenterImpl;
 * @PerActivity caches each of these once per activity. The module also declares child injectors
 * for the confirm-cart, payment-complete and card-selection fragments, whose subcomponent graphs
 * can reach these activity bindings.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenter;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.my_cart.ui.PaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {BaseActivityModule.class})
public abstract class MyCartActivityModule {
    @Binds
    @PerActivity
    abstract AppCompatActivity provideMyCartActivity(MyCartActivity activity);

    // Because it is @PerActivity, every consumer in this activity graph, including the fragment
    // subcomponents, gets the same presenter instance.
    @Binds
    @PerActivity
    abstract MyCartActivityPresenter provideMyCartActivityPresenter(MyCartActivityPresenterImpl presenter);

    @Binds
    @PerActivity
    abstract MyCartActivityView provideMyCartActivityBaseView(MyCartActivity activity);

    // Their fragment injector subcomponents are declared in the MyCartActivityModule_Provide*
    // modules, each scoped @PerFragment.
    @PerFragment
    @ContributesAndroidInjector(modules = ConfirmMyCartFragmentModule.class)
    abstract ConfirmMyCartFragment provideConfirmMyCartFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PaymentCompleteFragmentModule.class)
    abstract PaymentCompleteFragment providePaymentCompleteFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = SelectionPaymentCardFragmentModule.class)
    abstract SelectionPaymentCardFragment provideSelectionPaymentCardFragment();
}
