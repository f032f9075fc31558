/*
 * Dagger module for the cafe detail screen. It binds the activity to its view interface and to
 * AppCompatActivity, and binds the presenter interface to its implementation, each scoped per
 * activity. It also declares injectors for three fragments hosted by the activity, each with its
 * own fragment module. Each fragment subcomponent sits under the activity's graph, so fragment
 * bindings can use these activity-scoped ones.
 */
package com.sollevan.cafe.app.cafe_detail.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenter;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.app.main.di.PointsFragmentModule;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.route.di.MapRoutesFragmentModule;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module (includes = BaseActivityModule.class)
public abstract class CafeDetailActivityModule {


    // The activity instance the component was built with is reused as the view, so the presenter
    // below talks to the live screen.
    @PerActivity
    @Binds
    abstract CafeDetailActivityView provideCafeDetailActivityView(CafeDetailPageActivity cafeDetailPageActivity);

    // The same activity is also offered as AppCompatActivity for dependencies that ask only for
    // the generic activity type.
    @PerActivity
    @Binds
    abstract AppCompatActivity provideCafeDetailPageActivity(CafeDetailPageActivity cafeDetailActivity);


    // CafeDetailActivityPresenterImpl's @Inject constructor receives the view bound above, so this
    // binding depends on that one.
    @PerActivity
    @Binds
    abstract CafeDetailActivityPresenter provideCafeDetailActivityPresenter(CafeDetailActivityPresenterImpl cafeDetailActivityPresenter);

    // Each @ContributesAndroidInjector declares a per-fragment subcomponent that injects that
    // fragment with the listed module.
    @PerFragment
    @ContributesAndroidInjector(modules = PointsFragmentModule.class)
    abstract PointsFragment providePointsFragment();


    @PerFragment
    @ContributesAndroidInjector(modules = RelatedCafesFragmentModule.class)
    abstract RelatedCafesFragment provideRelatedCafesFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = MapRoutesFragmentModule.class)
    abstract MapRoutesFragment provideMapRoutesFragment();

}
