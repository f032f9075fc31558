/*
 * Maps ReferalLinkFragment to the builder of a subcomponent that installs
 * ReferalLinkFragmentModule from the referal package. Injecting that fragment therefore builds a
 * fresh @PerFragment-scoped graph seeded with it.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.referal.di.ReferalLinkFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Модуль для подключения фрагмента
 */
@dagger.Module(subcomponents = MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvideReferalLinkFragment {
    private MainActivityModule_ProvideReferalLinkFragment() {}

    /**
     * The builder parameter is bound as the map value. At injection time the injector calls its
     * create method, which first seeds the fragment and then builds the subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(ReferalLinkFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ReferalLinkFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = ReferalLinkFragmentModule.class)
    public interface ReferalLinkFragmentSubcomponent
            extends AndroidInjector<ReferalLinkFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReferalLinkFragment> {
        }
    }
}
