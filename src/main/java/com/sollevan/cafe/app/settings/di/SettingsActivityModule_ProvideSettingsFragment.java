/*
 * Sets up how SettingsFragment objects are injected: a @PerFragment subcomponent using
 * SettingsFragmentModule, whose builder is registered under the SettingsFragment class key. When
 * injection is requested for that class, the builder is seeded with the fragment, and the
 * subcomponent injects it.
 */
package com.sollevan.cafe.app.settings.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Defines the subcomponent that injects {@link SettingsFragment}.
 */

@Module(subcomponents = SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_ProvideSettingsFragment {
    private SettingsActivityModule_ProvideSettingsFragment() {
    }

    /**
     * This map entry is what lets a SettingsFragment find its injector by class at run time.
     */
    @Binds
    @IntoMap
    @FragmentKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {
            SettingsFragmentModule.class
    })
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        // The seeded SettingsFragment satisfies the Fragment and view bindings in
        // SettingsFragmentModule.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
