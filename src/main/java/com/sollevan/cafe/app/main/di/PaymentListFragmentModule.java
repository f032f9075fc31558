/*
 * Gives a PaymentListFragment subcomponent its presenter and view, with BaseFragmentModule
 * included. PaymentListFragmentPresenterImpl is exposed as PaymentListFragmentPresenter, and the
 * fragment as both PaymentListFragmentView and Fragment. Each is held once per @PerFragment
 * subcomponent.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentView;
import com.sollevan.cafe.app.main.view.PaymentListFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;

/**
 * Модуль для связи презентера и вью
 */
@dagger.Module(includes = BaseFragmentModule.class)
public abstract class PaymentListFragmentModule {
    @PerFragment
    @Binds
    abstract Fragment providePaymentListFragment(PaymentListFragment fragment);

    @PerFragment
    @Binds
    abstract PaymentListFragmentPresenter providePaymentListFragmentPresenter(
            PaymentListFragmentPresenterImpl presenter);

    @PerFragment
    @Binds
    abstract PaymentListFragmentView providePaymentListFragmentPresenterView(PaymentListFragment view);
}
