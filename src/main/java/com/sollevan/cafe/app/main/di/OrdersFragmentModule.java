/*
 * Ties OrdersFragment to OrdersFragmentView and to plain Fragment, and OrdersFragmentPresenterImpl
 * to OrdersFragmentPresenter. A subcomponent seeded with an OrdersFragment can then inject its
 * presenter; BaseFragmentModule is included alongside.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentView;
import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;

/**
 * Модуль для связи презентера и вью
 */
@dagger.Module(includes = BaseFragmentModule.class)
public abstract class OrdersFragmentModule {
    /**
     * OrdersFragment is not constructed here. It must already be in the graph, for example as the
     * seed of a dagger-android subcomponent.
     */
    @PerFragment
    @Binds
    abstract Fragment provideOrdersFragment(OrdersFragment fragment);

    @PerFragment
    @Binds
    abstract OrdersFragmentPresenter provideOrdersFragmentPresenter(OrdersFragmentPresenterImpl presenter);

    @PerFragment
    @Binds
    abstract OrdersFragmentView provideOrdersFragmentPresenterView(OrdersFragment view);
}
