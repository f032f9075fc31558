/*
 * Maps PickupPresenter to PickupPresenterImpl and exposes PickupFragment as both Fragment and
 * PickupFragmentView for the pickup fragment's injector graph.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.PickupPresenter;
import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment;
import com.sollevan.cafe.app.my_cart.view.PickupFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        BaseFragmentModule.class
})
public abstract class PickupFragmentModule {

    // Binds PickupFragment as Fragment.
    @Binds
    abstract Fragment contributePickupFragment(PickupFragment fragment);

    // This binding is unscoped, so whether the presenter is reused depends on any scope annotation
    // on PickupPresenterImpl itself.
    @Binds
    abstract PickupPresenter providePickupPresenter(PickupPresenterImpl presenter);

    // Resolves to the same fragment instance as the Fragment binding.
    @Binds
    abstract PickupFragmentView providePickupView(PickupFragment fragment);
}
