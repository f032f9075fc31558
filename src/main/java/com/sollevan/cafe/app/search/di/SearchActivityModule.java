/*
 * Wires the search screen. SearchActivity is bound as both the AppCompatActivity and the
 * SearchActivityView, and SearchActivityPresenterImpl fills the presenter interface. OrderFragment
 * gets its own injector built from OrderFragmentModule.
 */
package com.sollevan.cafe.app.search.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.pre_order.di.OrderFragmentModule;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenter;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenterImpl;
import com.sollevan.cafe.app.search.presenter.SearchActivityView;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(
        includes = BaseActivityModule.class
)
public abstract class SearchActivityModule {
    @PerActivity
    @Binds
    abstract AppCompatActivity provideSearchActivity(SearchActivity activity);

    /**
     * Because the activity is also the view, the presenter reads and writes the search text
     * directly on the activity.
     */
    @PerActivity
    @Binds
    abstract SearchActivityView provideSearchActivityBaseView(SearchActivity activity);

    /**
     * The fragment subcomponent nests inside this activity's component, so OrderFragment can
     * receive activity-scoped bindings such as the search presenter.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = OrderFragmentModule.class
    )
    abstract OrderFragment provideOrderFragment();

    @PerActivity
    @Binds
    abstract SearchActivityPresenter provideSearchActivityPresenter(SearchActivityPresenterImpl searchActivityPresenterImpl);
}
