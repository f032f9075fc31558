/*
 * Binds DeliveryFragment as Fragment and as DeliveryFragmentView, and maps
 * DeliveryFragmentPresenter to its implementation, for the DeliveryFragment injector's graph.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenter;
import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;
import com.sollevan.cafe.app.my_cart.view.DeliveryFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        BaseFragmentModule.class
})
public abstract class DeliveryFragmentModule {

    // These bindings carry no scope annotation, so whether the presenter is reused depends on how
    // DeliveryFragmentPresenterImpl itself is scoped.
    @Binds
    abstract Fragment contributeDeliveryFragment(DeliveryFragment fragment);

    @Binds
    abstract DeliveryFragmentPresenter provideDeliveryPresenter(DeliveryFragmentPresenterImpl presenter);

    // Resolves to the same fragment instance as the Fragment binding.
    @Binds
    abstract DeliveryFragmentView provideDeliveryView(DeliveryFragment fragment);
}
