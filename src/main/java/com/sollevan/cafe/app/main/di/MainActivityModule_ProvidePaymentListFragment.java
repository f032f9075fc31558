/*
 * Adds PaymentListFragment to the dagger-android fragment injector map. On injection, the entry's
 * builder is seeded with the fragment, and the resulting subcomponent fills the fragment's fields
 * from PaymentListFragmentModule.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.PaymentListFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Модуль для подключения фрагмента
 */
@dagger.Module(subcomponents = MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvidePaymentListFragment {
    private MainActivityModule_ProvidePaymentListFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(PaymentListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PaymentListFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings of PaymentListFragmentModule live as long as this subcomponent. A new
     * subcomponent is built for every injected fragment, so each PaymentListFragment instance gets
     * its own scoped presenter.
     */
    @PerFragment
    @Subcomponent(modules = PaymentListFragmentModule.class)
    public interface PaymentListFragmentSubcomponent
            extends AndroidInjector<PaymentListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentListFragment> {
        }
    }
}
