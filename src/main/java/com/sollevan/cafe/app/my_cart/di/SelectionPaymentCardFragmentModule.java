/*
 * Wires the card-selection fragment into Dagger. The fragment is bound both as its view interface
 * and as a plain Fragment, and the presenter interface is bound to its implementation, all in the
 * per-fragment scope and alongside the bindings from BaseFragmentModule.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenter;
import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.view.SelectionPayCardFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
abstract public class SelectionPaymentCardFragmentModule {

    /**
     * A request for the view interface gets this fragment, so the presenter can depend on the
     * interface rather than the fragment class.
     */
    @PerFragment
    @Binds
    abstract SelectionPayCardFragmentView contributeSelectionPaymentCardFragmentView(SelectionPaymentCardFragment fragment);

    @PerFragment
    @Binds
    abstract Fragment contributeSelectionPaymentCardFragment(SelectionPaymentCardFragment fragment);

    /**
     * Changing which presenter the screen uses only needs this binding changed.
     */
    @PerFragment
    @Binds
    abstract SelectionPayCardFragmentPresenter contributeSelectionPaymentCardFragmentPresenter(SelectionPayCardFragmentPresenterImpl presenter);
}
