/*
 * Supplies the bindings for the PartCafeDetailFragment subcomponent, alongside BaseFragmentModule.
 * The seeded fragment serves as both Fragment and PartCafeDetailFragmentView, and the presenter
 * interface maps to its implementation. Each binding is cached per subcomponent by @PerFragment.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentView;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;

/**
 * Модуль для связи презентера и вью
 */
@dagger.Module(includes = BaseFragmentModule.class)
public abstract class PartCafeDetailFragmentModule {
    @PerFragment
    @Binds
    abstract Fragment providePartCafeDetailFragment(PartCafeDetailFragment fragment);

    @PerFragment
    @Binds
    abstract PartCafeDetailFragmentPresenter providePartCafeDetailFragmentPresenter(
            PartCafeDetailFragmentPresenterImpl presenter);

    /**
     * The view binding and the Fragment binding point at one instance. Any request for the view
     * type therefore yields the same fragment that is being injected.
     */
    @PerFragment
    @Binds
    abstract PartCafeDetailFragmentView providePartCafeDetailFragmentPresenterView(PartCafeDetailFragment view);
}
