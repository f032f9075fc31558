/*
 * Registers FireBaseMessagingService with dagger.android. The binding puts the nested
 * subcomponent's Builder into the service-keyed map of injector factories, so
 * AndroidInjection.inject on that service builds the subcomponent and injects it.
 */
package com.sollevan.cafe.config.module;

import android.app.Service;

import com.sollevan.cafe.config.firebase.FireBaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.class)
abstract public class ServiceModule_ContributeFireBaseMessagingService {
    @Binds
    @IntoMap
    @ServiceKey(FireBaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(FireBaseMessagingServiceSubcomponent.Builder builder);


    private ServiceModule_ContributeFireBaseMessagingService() {
    }

    /**
     * Declares no scope and no modules, so it injects the service only from bindings visible in
     * its parent component.
     */
    @Subcomponent
    public interface FireBaseMessagingServiceSubcomponent extends AndroidInjector<FireBaseMessagingService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FireBaseMessagingService> {
        }
    }
}
