/*
 * Dagger module for the review-writing screen that binds the screen's activity to the types other
 * classes request, and pulls in the shared activity bindings from BaseActivityModule.
 */
package com.sollevan.cafe.app.write_review.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenter;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl;
import com.sollevan.cafe.app.write_review.view.WriteReviewActivityView;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;

/**
 * Including BaseActivityModule adds its bindings to whatever component installs this module.
 */
@dagger.Module(includes = {BaseActivityModule.class})
public abstract class WriteReviewActivityModule {
    // Each binding is PerActivity, so within one activity scope every request gets the same
    // instance.
    @PerActivity
    @Binds
    abstract AppCompatActivity provideWriteReviewActivity(WriteReviewActivity writeReviewActivity);

    // The activity itself serves as the view that the presenter talks to.
    @PerActivity
    @Binds
    abstract WriteReviewActivityView provideWriteReviewActivityView(WriteReviewActivity writeReviewActivity);

    // Requests for the presenter interface are met by building the Impl through its injectable
    // constructor.
    @PerActivity
    @Binds
    abstract WriteReviewActivityPresenter provideWriteReviewActivityPresenter(WriteReviewActivityPresenterImpl writeReviewActivityPresenter);

}
