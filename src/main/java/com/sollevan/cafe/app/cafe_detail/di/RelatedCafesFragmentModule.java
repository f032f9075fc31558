/*
 * Dagger bindings for the related-cafes fragment, all scoped per fragment, with BaseFragmentModule
 * included. The injected fragment is exposed both as a plain Fragment and as its view interface.
 * The presenter interface is bound to its implementation.
 */
package com.sollevan.cafe.app.cafe_detail.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenter;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module (includes = BaseFragmentModule.class)
public abstract class RelatedCafesFragmentModule {

    // Bindings that need only a generic Fragment receive this fragment instance.
    @PerFragment
    @Binds
    abstract Fragment provideRelatedCafesFragment(RelatedCafesFragment relatedCafesFragment);

    @PerFragment
    @Binds
    abstract RelatedCafesFragmentPresenter provideRelatedCafesFragmentPresenter(RelatedCafesFragmentPresenterImpl relatedCafesFragmentPresenter);

    // The fragment itself serves as RelatedCafesFragmentView, so whatever asks for the view gets
    // the fragment being injected.
    @PerFragment
    @Binds
    abstract RelatedCafesFragmentView provideRelatedCafesFragmentPresenterView(RelatedCafesFragment relatedCafesFragment);
}
