/*
 * Exposes PaymentCompleteFragment as the @PerFragment-scoped Fragment binding of its graph,
 * alongside the BaseFragmentModule bindings.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.PaymentCompleteFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        BaseFragmentModule.class
})
public abstract class PaymentCompleteFragmentModule {
    @PerFragment
    @Binds
    abstract Fragment contributePaymentCompleteFragment(PaymentCompleteFragment fragment);
}
