package com.sollevan.cafe.config.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.config.firebase.FireBaseMessagingService;
import com.sollevan.cafe.config.firebase.FireBaseMessagingService_MembersInjector;
import com.sollevan.cafe.config.module.AppModule_ProvideApiManagerFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideCardObjsFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideContextFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideDeletedBookmarksFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideGsonFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideLocalBookmarksFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideOkHttpClientFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideRetrofit2Factory;
import com.sollevan.cafe.config.module.AppModule_ProvideRetrofitFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideRoomManagerFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideRoomRepositoryFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideSentBookmarksFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideSettingsManagerFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideSharedPreferencesFactory;
import com.sollevan.cafe.config.module.MainModule_ContributeCafeDetailActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeCoffeeBudgetActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeEditProfileActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeHotNewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeLoginActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMainActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMoreReviewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMyCartActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeOrderAgainActivityModule;
import com.sollevan.cafe.config.module.MainModule_ContributePreOrderActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeReceivePointsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSearchActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSettingsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeWriteReviewActivity;
import com.sollevan.cafe.config.module.ServiceModule_ContributeFireBaseMessagingService;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.ManagerUtil_Factory;
import com.sollevan.cafe.util.SettingsManager;
import com.sollevan.cafe.util.UserAgentInterceptor;
import com.sollevan.cafe.util.UserAgentInterceptor_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component that wires the app's activity and service injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CafeApplication> applicationProvider;

  private Provider<MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder> cafeDetailPageActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder> moreReviewsActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder> hotNewsDetailActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder> preOrderActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder> receivePointsActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder> myCartActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder> writeReviewActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder> coffeeBudgetActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.Builder> orderAgainProductsActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder> fireBaseMessagingServiceSubcomponentBuilderProvider;

  private AppModule_ProvideContextFactory provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideRetrofit2Provider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<RoomManager> provideRoomManagerProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<List<CardObj>> provideCardObjsProvider;

  /**
   * The constructor is private, so a component exists only through Builder, and initialize runs
   * exactly once per component.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Entry point for creating the component; the returned builder supplies the application instance
   * and the module that initialize reads.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Maps each of the 14 injectable activity classes to a provider of its subcomponent builder. An
   * activity class with no entry here has no registered factory, so dispatching injection for it
   * fails.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The raw Provider casts are needed because Java generics are invariant: a provider of a
    // specific subcomponent builder is not a Provider<AndroidInjector.Factory<? extends
    // Activity>>, even though each builder serves as such a factory. The expected size of 14
    // matches the number of put calls; a new activity needs both a put and an updated size.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(14).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(CafeDetailPageActivity.class, (Provider) cafeDetailPageActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(MoreReviewsActivity.class, (Provider) moreReviewsActivitySubcomponentBuilderProvider).put(HotNewsDetailActivity.class, (Provider) hotNewsDetailActivitySubcomponentBuilderProvider).put(PreOrderActivity.class, (Provider) preOrderActivitySubcomponentBuilderProvider).put(ReceivePointsActivity.class, (Provider) receivePointsActivitySubcomponentBuilderProvider).put(MyCartActivity.class, (Provider) myCartActivitySubcomponentBuilderProvider).put(WriteReviewActivity.class, (Provider) writeReviewActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(CoffeeBudgetActivity.class, (Provider) coffeeBudgetActivitySubcomponentBuilderProvider).put(OrderAgainProductsActivity.class, (Provider) orderAgainProductsActivitySubcomponentBuilderProvider).build();
  }

  /**
   * A new dispatching injector and a new map are built on every call, but both only wrap the
   * providers created in initialize.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // No broadcast receivers are registered, so this injector holds an empty map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of());
  }

  /**
   * No framework fragments are registered, so this injector holds an empty map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2(
      ) {
    // FireBaseMessagingService is the only service with a registered factory.
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(FireBaseMessagingService.class, (Provider) fireBaseMessagingServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    // No content providers are registered, so this injector holds an empty map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of());
  }

  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
      ) {
    // No androidx fragments are registered, so the support fragment injector holds an empty map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of());
  }

  /**
   * Order matters. Each provider must be assigned before any provider that takes it as an
   * argument, or the factory would receive a null field. For example, the OkHttp provider needs
   * the context, ManagerUtil and user-agent providers, and the Retrofit providers in turn need the
   * OkHttp provider.
   */
  private void initialize(final Builder builder) {
    // Each get() returns a fresh builder, so every activity or service instance gets its own
    // subcomponent instead of sharing one.
    this.loginActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.cafeDetailPageActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder get(
          ) {
        return new CafeDetailPageActivitySubcomponentBuilder();
      }
    };
    this.searchActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    this.moreReviewsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder get(
          ) {
        return new MoreReviewsActivitySubcomponentBuilder();
      }
    };
    this.hotNewsDetailActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder get(
          ) {
        return new HotNewsDetailActivitySubcomponentBuilder();
      }
    };
    this.preOrderActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder get() {
        return new PreOrderActivitySubcomponentBuilder();
      }
    };
    this.receivePointsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder get(
          ) {
        return new ReceivePointsActivitySubcomponentBuilder();
      }
    };
    this.myCartActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder get() {
        return new MyCartActivitySubcomponentBuilder();
      }
    };
    this.writeReviewActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder get(
          ) {
        return new WriteReviewActivitySubcomponentBuilder();
      }
    };
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder get(
          ) {
        return new EditProfileActivitySubcomponentBuilder();
      }
    };
    this.coffeeBudgetActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder get(
          ) {
        return new CoffeeBudgetActivitySubcomponentBuilder();
      }
    };
    this.orderAgainProductsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.Builder get(
          ) {
        return new OrderAgainProductsActivitySubcomponentBuilder();
      }
    };
    this.fireBaseMessagingServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder get(
          ) {
        return new FireBaseMessagingServiceSubcomponentBuilder();
      }
    };
    // Wraps the application instance from the builder, so every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Not wrapped in DoubleCheck, so each get() calls the module's context method again rather
    // than caching the result.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider);
    // DoubleCheck memoizes the first result, so one Gson instance is shared by every consumer in
    // this component.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, applicationProvider));
    // ManagerUtil receives the shared Gson and SharedPreferences providers, so the singletons
    // built above are the ones it uses.
    this.managerUtilProvider = DoubleCheck.provider(ManagerUtil_Factory.create(provideGsonProvider, provideSharedPreferencesProvider));
    this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(applicationProvider));
    // One OkHttpClient serves the whole component and is built from the context, ManagerUtil and
    // user-agent interceptor.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideContextProvider, managerUtilProvider, userAgentInterceptorProvider));
    // The two Retrofit instances are built by different module methods, but both use the same
    // cached Gson and the same OkHttpClient.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideRetrofit2Provider = DoubleCheck.provider(AppModule_ProvideRetrofit2Factory.create(builder.appModule, provideGsonProvider, provideOkHttpClientProvider));
    // ApiManager receives both Retrofit providers, so it can reach both of those Retrofit
    // instances.
    this.provideApiManagerProvider = DoubleCheck.provider(AppModule_ProvideApiManagerFactory.create(builder.appModule, provideContextProvider, provideRetrofitProvider, provideRetrofit2Provider, provideGsonProvider, managerUtilProvider));
    this.provideRoomManagerProvider = DoubleCheck.provider(AppModule_ProvideRoomManagerFactory.create(builder.appModule, provideContextProvider));
    this.provideRoomRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRoomRepositoryFactory.create(builder.appModule, provideRoomManagerProvider));
    // The three bookmark lists are memoized, so every injection point receives the same List
    // object the module first returned, and changes made through one holder are seen by all
    // others.
    this.provideLocalBookmarksProvider = DoubleCheck.provider(AppModule_ProvideLocalBookmarksFactory.create(builder.appModule, managerUtilProvider));
    this.provideSentBookmarksProvider = DoubleCheck.provider(AppModule_ProvideSentBookmarksFactory.create(builder.appModule, managerUtilProvider));
    this.provideDeletedBookmarksProvider = DoubleCheck.provider(AppModule_ProvideDeletedBookmarksFactory.create(builder.appModule, managerUtilProvider));
    this.provideSettingsManagerProvider = DoubleCheck.provider(AppModule_ProvideSettingsManagerFactory.create(builder.appModule, provideSharedPreferencesProvider, provideContextProvider));
    // The card list is memoized the same way, so one List object is shared across the component.
    this.provideCardObjsProvider = DoubleCheck.provider(AppModule_ProvideCardObjsFactory.create(builder.appModule, managerUtilProvider));
  }

  @Override
  public void inject(CafeApplication app) {
    // Populates the application's injectors; this has to happen before any activity or service
    // asks the application to inject it.
    injectCafeApplication(app);
  }

  /**
   * The framework injectors are set first, then injectSetInjected, and the support fragment
   * injector last.
   */
  private CafeApplication injectCafeApplication(CafeApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs after the five framework injectors above have been assigned.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support fragment injector is a separate field, injected through the support variant of
    // the members injector.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Builder that binds the one service instance the subcomponent will inject.
   */
  private final class FireBaseMessagingServiceSubcomponentBuilder extends ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder {
    private FireBaseMessagingService seedInstance;

    @Override
    public ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent build(
        ) {
      // build() refuses to run until seedInstance has been called and throws IllegalStateException
      // naming the service class otherwise.
      if (seedInstance == null) {
        throw new IllegalStateException(FireBaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new FireBaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FireBaseMessagingService instance) {
      // A null instance is rejected here at once, rather than failing later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FireBaseMessagingServiceSubcomponentImpl implements ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent {
    /**
     * The builder argument is ignored, because every dependency comes from the enclosing
     * component.
     */
    private FireBaseMessagingServiceSubcomponentImpl(
        FireBaseMessagingServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FireBaseMessagingService fireBaseMessagingService) {
      injectFireBaseMessagingService(fireBaseMessagingService);
    }

    private FireBaseMessagingService injectFireBaseMessagingService(
        FireBaseMessagingService instance) {
      // The SettingsManager comes from the parent's memoized provider, so every service instance
      // receives the same SettingsManager object.
      FireBaseMessagingService_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }
  }
}
