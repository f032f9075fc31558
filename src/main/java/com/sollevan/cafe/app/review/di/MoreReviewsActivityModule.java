/*
 * Wires the more-reviews screen into the activity-scoped graph. The MoreReviewsActivity instance
 * is bound both as the AppCompatActivity and as the MoreReviewsActivityView.
 * MoreReviewsActivityPresenterImpl is bound as the MoreReviewsActivityPresenter. Each binding is
 * kept once per activity, and BaseActivityModule's bindings come in through includes.
 */
package com.sollevan.cafe.app.review.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenter;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityView;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class MoreReviewsActivityModule {

    @PerActivity
    @Binds
    abstract AppCompatActivity provideMoreReviewsActivity(MoreReviewsActivity moreReviewsActivity);

    @PerActivity
    @Binds
    abstract MoreReviewsActivityView provideMoreReviewsActivityView(MoreReviewsActivity moreReviewsActivity);

    /**
     * The presenter's constructor takes the view, so within one activity scope the presenter and
     * the view binding resolve to the same activity.
     */
    @PerActivity
    @Binds
    abstract MoreReviewsActivityPresenter provideMoreReviewsActivityPresenter(
            MoreReviewsActivityPresenterImpl moreReviewsActivityPresenterImpl);
}
