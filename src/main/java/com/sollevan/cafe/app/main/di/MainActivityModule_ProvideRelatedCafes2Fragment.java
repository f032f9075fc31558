/*
 * Registers RelatedCafesFragment from the cafe_detail package for dagger-android fragment
 * injection. Its class is bound to the builder of a subcomponent that uses
 * RelatedCafesFragmentModule and the @PerFragment scope.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.di.RelatedCafesFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Модуль для подключения фрагмента
 */
@dagger.Module(subcomponents = MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvideRelatedCafes2Fragment {
    private MainActivityModule_ProvideRelatedCafes2Fragment() {}

    /**
     * The injector looks up this map by the injected object's runtime class. Only an instance
     * whose class is exactly RelatedCafesFragment finds this entry; a subclass would need its own
     * key.
     */
    @Binds
    @IntoMap
    @FragmentKey(RelatedCafesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RelatedCafesFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = RelatedCafesFragmentModule.class)
    public interface RelatedCafesFragmentSubcomponent
            extends AndroidInjector<RelatedCafesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RelatedCafesFragment> {
        }
    }
}
