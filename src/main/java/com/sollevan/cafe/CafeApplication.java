package com.sollevan.cafe;

import com.sollevan.cafe.config.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application: its injector is the app's Dagger graph, which activities, fragments and the
 * messaging service inject themselves from.
 */
public class CafeApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }
}
