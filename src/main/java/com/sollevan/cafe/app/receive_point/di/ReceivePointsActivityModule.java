/*
 * Dagger binds ReceivePointsActivity as the ReceivePointsView under the PerActivity scope, so the
 * presenter's view parameter is filled with the running activity.
 */
package com.sollevan.cafe.app.receive_point.di;

import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsView;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The give-points activity is the view its presenter talks to.
 */
@Module
public abstract class ReceivePointsActivityModule {

    @PerActivity
    @Binds
    abstract ReceivePointsView provideReceivePointsActivityView(ReceivePointsActivity receivePointsActivity);
}
