/*
 * Root singleton Dagger component for the application, assembled from Android support injection
 * plus the app, main and service modules.
 */
package com.sollevan.cafe.config.component;

import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.config.module.MainModule;
import com.sollevan.cafe.config.module.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        MainModule.class,
        ServiceModule.class
})
public interface AppComponent extends AndroidInjector<CafeApplication> {

    // Called with the application to fill its injected fields.
    @Override
    void inject(CafeApplication application);

    // The CafeApplication must be supplied through application() before build(); BindsInstance
    // makes that instance injectable across the graph.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(CafeApplication application);

        AppComponent build();
    }
}
