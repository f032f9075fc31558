/*
 * Registers PartCafeDetailFragment for dagger-android injection. The builder of the nested
 * subcomponent goes into the fragment injector map under the fragment's class. Each injection
 * seeds a new subcomponent with that fragment and builds its graph from
 * PartCafeDetailFragmentModule.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.PartCafeDetailFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Модуль для подключения фрагмента
 */
@dagger.Module(subcomponents = MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvidePartCafeFragment {
    private MainActivityModule_ProvidePartCafeFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(PartCafeDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PartCafeDetailFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = PartCafeDetailFragmentModule.class)
    public interface PartCafeDetailFragmentSubcomponent
            extends AndroidInjector<PartCafeDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PartCafeDetailFragment> {
        }
    }
}
