/*
 * Exposes DeliveryCompletionFragment as the Fragment binding of its graph, alongside the
 * BaseFragmentModule bindings. Because it is scoped @PerFragment, each fragment graph caches one
 * instance.
 */
package com.sollevan.cafe.app.my_cart.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryCompletionFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        BaseFragmentModule.class
})
public abstract class DeliveryCompletionFragmentModule {
    // Binds DeliveryCompletionFragment as this scope's Fragment.
    @PerFragment
    @Binds
    abstract Fragment contributeDeliveryCompletionFragment(DeliveryCompletionFragment fragment);
}
