/*
 * Dagger bindings for the customer orders fragment: the one OrdersCustomerFragment instance is
 * exposed both as a plain Fragment and as OrdersCustomerFragmentView, and the presenter interface
 * resolves to OrdersCustomerFragmentPresenterImpl, each held in the per-fragment scope.
 * BaseFragmentModule is pulled in alongside these bindings.
 */
package com.sollevan.cafe.app.order_customer.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenter;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl;
import com.sollevan.cafe.app.order_customer.view.OrdersCustomerFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseFragmentModule.class})
public abstract class OrdersCustomerFragmentModule {

    @Binds @PerFragment
    abstract Fragment provideOrdersCustomerFragment(OrdersCustomerFragment ordersCustomerFragment);

    // Because the view resolves to the fragment itself, the presenter built by the binding below
    // receives that same fragment as its view.
    @Binds @PerFragment
    abstract OrdersCustomerFragmentView provideOrdersCustomerFragmentPresenterView(OrdersCustomerFragment ordersCustomerFragment);

    @Binds @PerFragment
    abstract OrdersCustomerFragmentPresenter provideOrdersCustomerFragmentPresenter(OrdersCustomerFragmentPresenterImpl presenter);


}
