/*
 * Wires StatusOrderFragment from the order_cashier package into dagger-android. Its class keys the
 * subcomponent builder in the fragment injector map. The subcomponent is built once per injected
 * fragment and resolves fields from StatusOrderFragmentModule within the @PerFragment scope.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.order_cashier.di.StatusOrderFragmentModule;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Модуль для подключения фрагмента
 */
@dagger.Module(subcomponents = MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvideStatusOrderFragment {
    private MainActivityModule_ProvideStatusOrderFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(StatusOrderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(StatusOrderFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = StatusOrderFragmentModule.class)
    public interface StatusOrderFragmentSubcomponent extends AndroidInjector<StatusOrderFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatusOrderFragment> {
        }
    }
}
