/*
 * Dagger bindings for the order-status fragment, each scoped once per fragment. The fragment
 * instance is exposed both as its view interface and as a plain Fragment, and the presenter
 * interface resolves to its implementation.
 */
package com.sollevan.cafe.app.order_cashier.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenter;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

/**
 * The shared bindings of BaseFragmentModule are installed together with these three.
 */
@Module(includes = BaseFragmentModule.class)
public abstract class StatusOrderFragmentModule {
    @Binds
    @PerFragment
    abstract StatusOrderFragmentView provideStatusOrderFragmentPresenterView(StatusOrderFragment orderFragment);

    @Binds
    @PerFragment
    abstract StatusOrderFragmentPresenter provideStatusOrderFragmentPresenter(StatusOrderFragmentPresenterImpl productFragmentPresenter);

    @Binds
    @PerFragment
    abstract Fragment provideStatusOrderFragment(StatusOrderFragment orderFragment);
}
