/*
 * Makes PointsFragment injectable through dagger-android by mapping its class to the builder of a
 * PointsFragmentSubcomponent. That subcomponent's graph comes from PointsFragmentModule and is
 * seeded with the fragment being injected.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Модуль для подключения фрагмента
 */
@dagger.Module(subcomponents = MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvidePointsFragment {
    private MainActivityModule_ProvidePointsFragment() {}

    /**
     * Dagger reports a duplicate map key at compile time if another module contributes a
     * PointsFragment entry to the same injector map.
     */
    @Binds
    @IntoMap
    @FragmentKey(PointsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PointsFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = PointsFragmentModule.class)
    public interface PointsFragmentSubcomponent
            extends AndroidInjector<PointsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PointsFragment> {
        }
    }
}
