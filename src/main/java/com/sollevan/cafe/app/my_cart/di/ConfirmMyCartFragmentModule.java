/*
 * Dagger module for the confirm-cart fragment's graph. It exposes ConfirmMyCartFragment both as
 * Fragment and as ConfirmMyCartFragmentView, and maps the presenter interface to
 * ConfirmMyCartFragmentPresenterImpl. It also declares child injectors for PickupFragment and
 * DeliveryFragment. The three @PerFragment bindings give one shared instance per fragment graph,
 * so the component that installs this module must be scoped @PerFragment.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenter;
import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;
import com.sollevan.cafe.app.my_cart.view.ConfirmMyCartFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The Pickup and Delivery modules put their bindings into their own child injector subcomponents
 * of the ConfirmMyCartFragment graph.
 */
@Module(includes = { BaseFragmentModule.class })
public abstract class ConfirmMyCartFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment contributeConfirmMyCartFragment(ConfirmMyCartFragment fragment);


    // The view binding resolves to the same injected fragment instance as the Fragment binding.
    @PerFragment
    @Binds
    abstract ConfirmMyCartFragmentView contributeConfirmMyCartFragmentView(ConfirmMyCartFragment fragment);

    // This resolves only if Dagger can construct ConfirmMyCartFragmentPresenterImpl.
    @PerFragment
    @Binds
    abstract ConfirmMyCartFragmentPresenter contributeConfirmMyCartFragmentPresenter(ConfirmMyCartFragmentPresenterImpl presenter);

    @ContributesAndroidInjector(modules = PickupFragmentModule.class)
    abstract PickupFragment providePickupFragment();

    @ContributesAndroidInjector(modules = DeliveryFragmentModule.class)
    abstract DeliveryFragment provideDeliveryFragment();
}
