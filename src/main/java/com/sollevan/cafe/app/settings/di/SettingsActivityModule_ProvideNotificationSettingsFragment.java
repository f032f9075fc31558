/*
 * Sets up how NotificationSettingsFragment objects are injected: through a @PerFragment
 * subcomponent built from NotificationSettingsFragmentModule. The subcomponent's builder is put
 * into a map of injector factories keyed by Fragment class. When a fragment asks to be injected,
 * its class selects the builder, the builder is seeded with that fragment, and the subcomponent
 * then fills the fragment's fields.
 */
package com.sollevan.cafe.app.settings.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Defines the subcomponent that injects {@link NotificationSettingsFragment}.
 */

@Module(subcomponents = SettingsActivityModule_ProvideNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_ProvideNotificationSettingsFragment {
    /**
     * The private constructor stops instantiation, since the module only declares bindings.
     */
    private SettingsActivityModule_ProvideNotificationSettingsFragment() {
    }

    /**
     * Dagger rejects two entries with the same map key, so only one factory can exist per fragment
     * class.
     */
    @Binds
    @IntoMap
    @FragmentKey(NotificationSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationSettingsFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = {
            NotificationSettingsFragmentModule.class
    })
    public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {

        // The seeded fragment instance becomes available inside the subcomponent to satisfy the
        // module's fragment bindings.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationSettingsFragment> {
        }
    }
}
