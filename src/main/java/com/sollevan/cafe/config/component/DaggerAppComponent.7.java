package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment_MembersInjector;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvideMapRoutesFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvideRelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PointsFragmentView;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.main.view.PointsFragment_MembersInjector;
import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.route.MapRoutesFragment_MembersInjector;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.route.view.MapRoutesFragmentView;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule_ProvideNotificationSettingsFragment;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule_ProvideSettingsFragment;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl_MembersInjector;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment;
import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment_MembersInjector;
import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.config.module.MainModule_ContributeCafeDetailActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSettingsActivity;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.core.BaseSettingsFragment_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. Activity and fragment subcomponents read them through
 * DaggerAppComponent.this, so all of them draw from the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private final class CafeDetailPageActivitySubcomponentBuilder
      extends MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder {
    private CafeDetailPageActivity seedInstance;

    @Override
    public MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent build() {
      // seedInstance must be called before build(). If it never was, this fails with
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CafeDetailPageActivity.class.getCanonicalName() + " must be set");
      }
      return new CafeDetailPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CafeDetailPageActivity instance) {
      // A null argument fails here with NullPointerException, before build() can be reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects SettingsActivity. It owns the providers of builders for its two fragment
   * subcomponents.
   */
  private final class SettingsActivitySubcomponentImpl
      implements MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_ProvideNotificationSettingsFragment
            .NotificationSettingsFragmentSubcomponent.Builder>
        notificationSettingsFragmentSubcomponentBuilderProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Maps each settings fragment class to the provider of its injector factory.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each fragment
      // class may appear once. The raw Provider casts let a builder provider stand in for a
      // factory provider. Adding a settings fragment means adding a key and value pair here.
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(
              SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider,
              NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built on every call from the current map. A fragment class that is not
      // a key in the map gets no injector from it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every injection of a fragment gets its own
      // subcomponent. No builder or seed is shared between fragment instances.
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.notificationSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_ProvideNotificationSettingsFragment
                  .NotificationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_ProvideNotificationSettingsFragment
                    .NotificationSettingsFragmentSubcomponent.Builder
                get() {
              return new NotificationSettingsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Support fragments resolve through this activity's map, which holds the two settings
      // fragments. The framework fragment injector comes from the app component instead, so the
      // two fields deliberately point at different dispatchers.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class SettingsFragmentSubcomponentImpl
        implements SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<SettingsFragment> seedInstanceProvider;

      private Provider<NotificationSettingsFragmentView>
          provideNotificationSettingsFragmentPresenterViewProvider;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private NotificationSettingsFragmentPresenterImpl
          getNotificationSettingsFragmentPresenterImpl() {
        // Builds a new presenter on every call. The argument order must match the factory's
        // parameter list: the view first, then the six app-wide dependencies.
        return injectNotificationSettingsFragmentPresenterImpl(
            NotificationSettingsFragmentPresenterImpl_Factory
                .newNotificationSettingsFragmentPresenterImpl(
                    provideNotificationSettingsFragmentPresenterViewProvider.get(),
                        DaggerAppComponent.this.provideApiManagerProvider.get(),
                        DaggerAppComponent.this.managerUtilProvider.get(),
                        DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                        DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                        DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                        DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl
        implements SettingsActivityModule_ProvideNotificationSettingsFragment
            .NotificationSettingsFragmentSubcomponent {
      private Provider<NotificationSettingsFragment> seedInstanceProvider;

      private Provider<NotificationSettingsFragmentView>
          provideNotificationSettingsFragmentPresenterViewProvider;

      private NotificationSettingsFragmentSubcomponentImpl(
          NotificationSettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private NotificationSettingsFragmentPresenterImpl
          getNotificationSettingsFragmentPresenterImpl() {
        // Creates a fresh presenter per call. The view comes from this subcomponent, and the other
        // six arguments are read from the app component's providers in the factory's parameter
        // order.
        return injectNotificationSettingsFragmentPresenterImpl(
            NotificationSettingsFragmentPresenterImpl_Factory
                .newNotificationSettingsFragmentPresenterImpl(
                    provideNotificationSettingsFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationSettingsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The view is the seeded fragment itself, passed through a raw Provider cast, so the
        // fragment must implement NotificationSettingsFragmentView or a ClassCastException
        // surfaces where the view is read. DoubleCheck memoizes, so every get() returns that same
        // fragment.
        this.provideNotificationSettingsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      private NotificationSettingsFragmentPresenterImpl
          injectNotificationSettingsFragmentPresenterImpl(
              NotificationSettingsFragmentPresenterImpl instance) {
        // Both the base class field and the subclass field receive a settings manager, each
        // through its own get() call. Whether they hold the same object depends on that provider's
        // scope. Both are set after construction, so neither is available inside the constructor.
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        NotificationSettingsFragmentPresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      private NotificationSettingsFragment injectNotificationSettingsFragment(
          NotificationSettingsFragment instance) {
        // Child fragments of this fragment are injected through the settings activity's
        // dispatcher, so they must be keys in that activity's map.
        BaseSettingsFragment_MembersInjector.injectChildFragmentInjector(
            instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The presenter is created at injection time, so each injected fragment receives its own
        // presenter instance.
        NotificationSettingsFragment_MembersInjector.injectPresenter(
            instance, getNotificationSettingsFragmentPresenterImpl());
        return instance;
      }
    }

    private final class NotificationSettingsFragmentSubcomponentBuilder
        extends
            SettingsActivityModule_ProvideNotificationSettingsFragment
                .NotificationSettingsFragmentSubcomponent.Builder {
      private NotificationSettingsFragment seedInstance;

      @Override
      public SettingsActivityModule_ProvideNotificationSettingsFragment
              .NotificationSettingsFragmentSubcomponent
          build() {
        // build() without a prior seedInstance call throws IllegalStateException naming the
        // fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NotificationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Per-activity scope for the cafe detail page. Its fragment subcomponents reach the activity's
   * dispatcher through CafeDetailPageActivitySubcomponentImpl.this.
   */
  private final class CafeDetailPageActivitySubcomponentImpl
      implements MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent {
    private Provider<CafeDetailPageActivity> seedInstanceProvider;

    private final class MapRoutesFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent {
      private Provider<MapRoutesFragment> seedInstanceProvider;

      private Provider<MapRoutesFragmentView> provideMapRoutesFragmentPresenterViewProvider;

      private MapRoutesFragmentSubcomponentImpl(MapRoutesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private MapRoutesFragmentPresenterImpl getMapRoutesFragmentPresenterImpl() {
        // Constructs a new presenter per call, with the view followed by the shared dependencies
        // in the factory's order. The settings manager is set afterwards by field injection.
        return injectMapRoutesFragmentPresenterImpl(
            MapRoutesFragmentPresenterImpl_Factory.newMapRoutesFragmentPresenterImpl(
                    provideMapRoutesFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MapRoutesFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Same pattern as the other fragment subcomponents: the view is the seeded
        // MapRoutesFragment, memoized by DoubleCheck, and the fragment must implement
        // MapRoutesFragmentView for the raw cast to hold at runtime.
        this.provideMapRoutesFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(MapRoutesFragment fragment) {
        injectMapRoutesFragment(fragment);
      }

      private MapRoutesFragmentPresenterImpl injectMapRoutesFragmentPresenterImpl(
          MapRoutesFragmentPresenterImpl instance) {
        // Field injection runs after the constructor, so the settings manager is unset while the
        // presenter is being constructed.
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      private MapRoutesFragment injectMapRoutesFragment(MapRoutesFragment instance) {
        // Nested fragments resolve through the enclosing cafe detail activity's dispatcher, not
        // through a map of this fragment's own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CafeDetailPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MapRoutesFragment_MembersInjector.injectPresenter(
            instance, getMapRoutesFragmentPresenterImpl());
        return instance;
      }
    }

    private final class MapRoutesFragmentSubcomponentBuilder
        extends CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder {
      private MapRoutesFragment seedInstance;

      @Override
      public CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent build() {
        // Same guard: an unseeded builder cannot produce a subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MapRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new MapRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapRoutesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects one PointsFragment, and a new instance exists for each fragment.
     */
    private final class CDAM_PPF_PointsFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent {
      private Provider<PointsFragment> seedInstanceProvider;

      private Provider<PointsFragmentView> providePointsFragmentPresenterViewProvider;

      private CDAM_PPF_PointsFragmentSubcomponentImpl(CDAM_PPF_PointsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private PointsFragmentPresenterImpl getPointsFragmentPresenterImpl() {
        // New presenter per call. The view comes first, then the six app-wide dependencies in the
        // factory's parameter order.
        return injectPointsFragmentPresenterImpl(
            PointsFragmentPresenterImpl_Factory.newPointsFragmentPresenterImpl(
                    providePointsFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CDAM_PPF_PointsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The seeded PointsFragment doubles as the PointsFragmentView. DoubleCheck keeps the first
        // value, which is already fixed by InstanceFactory.
        this.providePointsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(PointsFragment fragment) {
        injectPointsFragment(fragment);
      }

      private PointsFragmentPresenterImpl injectPointsFragmentPresenterImpl(
          PointsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      private PointsFragment injectPointsFragment(PointsFragment instance) {
        // Children of this fragment are injected via the cafe detail activity's dispatcher.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            CafeDetailPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PointsFragment_MembersInjector.injectPresenter(instance, getPointsFragmentPresenterImpl());
        return instance;
      }
    }

    private final class CDAM_PPF_PointsFragmentSubcomponentBuilder
        extends CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder {
      private PointsFragment seedInstance;

      @Override
      public CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent build() {
        // Building without a seeded PointsFragment throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(PointsFragment.class.getCanonicalName() + " must be set");
        }
        return new CDAM_PPF_PointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PointsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects one RelatedCafesFragment, with its presenter bound to that fragment as the view.
     */
    private final class CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvideRelatedCafesFragment
            .RelatedCafesFragmentSubcomponent {
      private Provider<RelatedCafesFragment> seedInstanceProvider;

      private Provider<RelatedCafesFragmentView> provideRelatedCafesFragmentPresenterViewProvider;

      private CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl(CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private RelatedCafesFragmentPresenterImpl getRelatedCafesFragmentPresenterImpl() {
        // Each call yields a new presenter bound to this fragment's view and the app component's
        // shared dependencies.
        return injectRelatedCafesFragmentPresenterImpl(
            RelatedCafesFragmentPresenterImpl_Factory.newRelatedCafesFragmentPresenterImpl(
                    provideRelatedCafesFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The seeded RelatedCafesFragment serves as its own RelatedCafesFragmentView through this
        // memoized provider.
        this.provideRelatedCafesFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(RelatedCafesFragment fragment) {
        injectRelatedCafesFragment(fragment);
      }

      private RelatedCafesFragmentPresenterImpl injectRelatedCafesFragmentPresenterImpl(
          RelatedCafesFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      private RelatedCafesFragment injectRelatedCafesFragment(RelatedCafesFragment instance) {
        // Child fragments are resolved through the cafe detail activity's dispatcher.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            CafeDetailPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RelatedCafesFragment_MembersInjector.injectPresenter(
            instance, getRelatedCafesFragmentPresenterImpl());
        return instance;
      }
    }

    private final class CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder
        extends CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent
                .Builder {
      private RelatedCafesFragment seedInstance;

      @Override
      public CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent
          build() {
        // Building without a seeded RelatedCafesFragment throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              RelatedCafesFragment.class.getCanonicalName() + " must be set");
        }
        return new CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RelatedCafesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
