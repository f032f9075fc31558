package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideAboutUsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCafeListFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsDetailsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsStatusFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideFavoritesFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideHotNewsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideMainPageFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideNotificationFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOptionsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOrdersCustomerFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOrdersFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePartCafeFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePaymentListFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideReferalLinkFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideRelatedCafes2Fragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideStatusOrderFragment;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.MainActivityView;
import com.sollevan.cafe.app.main.view.AboutUsFragment;
import com.sollevan.cafe.app.main.view.CafeListFragment;
import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainPageFragment;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment;
import com.sollevan.cafe.app.main.view.PaymentListFragment;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment;
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule_ProvideSettingsFragment;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl_MembersInjector;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.app.settings.view.SettingsFragment_MembersInjector;
import com.sollevan.cafe.config.module.MainModule_ContributeMainActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSettingsActivity;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component. The providers below are shared by every activity and fragment subcomponent,
 * which read them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Builder for the settings-activity subcomponent. seedInstance must be called with a non-null
   * activity before build().
   */
  private final class SettingsActivitySubcomponentBuilder extends MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent build() {
      // Building without a seed fails here with IllegalStateException rather than later with a
      // null provider inside the subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      // Null is rejected at once with NullPointerException, so the seed, once set, is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent {

    /**
     * Per-fragment subcomponent. It holds only the fragment-scoped view provider and reads
     * app-wide values through DaggerAppComponent.this.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<NotificationSettingsFragmentView> provideNotificationSettingsFragmentPresenterViewProvider;

      private Provider<SettingsFragment> seedInstanceProvider;

      /**
       * The view provider wraps seedInstanceProvider, so seedInstanceProvider must be assigned
       * first. Reversing the two steps would hand a null field to DoubleCheck.provider.
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // InstanceFactory hands back this exact fragment on every get(). DoubleCheck caches the
        // first result, so every presenter built here sees the same view. The raw cast skips the
        // compile-time check that the fragment is a NotificationSettingsFragmentView.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself serves as the presenter's view
        this.provideNotificationSettingsFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(SettingsFragment fragment) {
        // This only delegates. The injection order is fixed in injectSettingsFragment.
        injectSettingsFragment(fragment);
      }

      /**
       * Base-class members are injected before the subclass's own field, matching Java's
       * superclass-first order. Each call does its own get(), so whether both fields hold the same
       * SettingsManager depends on how provideSettingsManagerProvider is built.
       */
      private NotificationSettingsFragmentPresenterImpl injectNotificationSettingsFragmentPresenterImpl(NotificationSettingsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        NotificationSettingsFragmentPresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * The child injector is set before the presenter. Both come from this subcomponent and the
       * enclosing activity subcomponent, with no dependency between the two calls.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The child fragment injector comes from the enclosing activity subcomponent. Fragments
        // nested in this one are resolved against the activity's bindings, not this fragment's.
        BaseSettingsFragment_MembersInjector.injectChildFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsFragmentPresenterImpl());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent build() {
        // Same rule as the activity builder: build() refuses to run until a non-null fragment has
        // been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Null is rejected here with NullPointerException, so build() only ever sees an unset or
        // non-null seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * One instance serves one MainActivity. It owns the builder providers for every fragment the
   * activity can host and reaches app-wide providers through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder> pointsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder> cafeListFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder> mainPageFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder> optionsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder> partCafeDetailFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder> hotsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder> cashierPointsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.Builder> cashierPointsDetailsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.Builder> cashierPointsStatusFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.Builder> statusOrderFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder> referalLinkFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder> ordersCustomerFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder> paymentListFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder> relatedCafesFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainActivityView> provideMainActivityBaseViewProvider;

    /**
     * All providers are set up before any inject call, so later lookups never see a null field.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Each call builds a new presenter, since nothing here caches it. Only the view is memoized,
     * so every presenter from this subcomponent talks to the same activity. The app-level values
     * are fetched afresh on each call.
     */
    private MainActivityPresenterImpl getMainActivityPresenterImpl() {
      return injectMainActivityPresenterImpl(MainActivityPresenterImpl_Factory.newMainActivityPresenterImpl(provideMainActivityBaseViewProvider.get(), DaggerAppComponent.this.provideApiManagerProvider.get(), DaggerAppComponent.this.managerUtilProvider.get(), DaggerAppComponent.this.provideRoomRepositoryProvider.get(), DaggerAppComponent.this.provideLocalBookmarksProvider.get(), DaggerAppComponent.this.provideSentBookmarksProvider.get(), DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * Each call builds a new dispatcher and a new map, so callers should not expect identity
     * between results.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Fragments are looked up by their exact runtime class, so a subclass of a listed fragment
      // gets no injector, and injecting an unlisted fragment throws IllegalArgumentException. A
      // duplicate key makes build() throw IllegalArgumentException. The expected size of 18
      // matches the entries and is only a sizing hint. The raw casts are needed because
      // Provider<Builder> is not a subtype of Provider<AndroidInjector.Factory<...>>, even though
      // each builder is such a factory.
      return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>builderWithExpectedSize(18).put(PointsFragment.class, (Provider) pointsFragmentSubcomponentBuilderProvider).put(CafeListFragment.class, (Provider) cafeListFragmentSubcomponentBuilderProvider).put(MainPageFragment.class, (Provider) mainPageFragmentSubcomponentBuilderProvider).put(OptionsFragment.class, (Provider) optionsFragmentSubcomponentBuilderProvider).put(PartCafeDetailFragment.class, (Provider) partCafeDetailFragmentSubcomponentBuilderProvider).put(HotsFragment.class, (Provider) hotsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(CashierPointsFragment.class, (Provider) cashierPointsFragmentSubcomponentBuilderProvider).put(CashierPointsDetailsFragment.class, (Provider) cashierPointsDetailsFragmentSubcomponentBuilderProvider).put(CashierPointsStatusFragment.class, (Provider) cashierPointsStatusFragmentSubcomponentBuilderProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(StatusOrderFragment.class, (Provider) statusOrderFragmentSubcomponentBuilderProvider).put(ReferalLinkFragment.class, (Provider) referalLinkFragmentSubcomponentBuilderProvider).put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentBuilderProvider).put(OrdersCustomerFragment.class, (Provider) ordersCustomerFragmentSubcomponentBuilderProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentBuilderProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentBuilderProvider).put(RelatedCafesFragment.class, (Provider) relatedCafesFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each anonymous provider returns a new builder on every get(). Every fragment injection
     * therefore gets its own builder and subcomponent, and no state carries over between
     * fragments.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.pointsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder get() {
          return new MAM_PPF_PointsFragmentSubcomponentBuilder();
        }
      };
      this.cafeListFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder get() {
          return new CafeListFragmentSubcomponentBuilder();
        }
      };
      this.mainPageFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder get() {
          return new MainPageFragmentSubcomponentBuilder();
        }
      };
      this.optionsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder get() {
          return new OptionsFragmentSubcomponentBuilder();
        }
      };
      this.partCafeDetailFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder get() {
          return new PartCafeDetailFragmentSubcomponentBuilder();
        }
      };
      this.hotsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder get() {
          return new HotsFragmentSubcomponentBuilder();
        }
      };
      this.favoritesFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder get() {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      this.cashierPointsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder get() {
          return new CashierPointsFragmentSubcomponentBuilder();
        }
      };
      this.cashierPointsDetailsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.Builder get() {
          return new CashierPointsDetailsFragmentSubcomponentBuilder();
        }
      };
      this.cashierPointsStatusFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.Builder get() {
          return new CashierPointsStatusFragmentSubcomponentBuilder();
        }
      };
      this.ordersFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder get() {
          return new OrdersFragmentSubcomponentBuilder();
        }
      };
      this.statusOrderFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.Builder get() {
          return new StatusOrderFragmentSubcomponentBuilder();
        }
      };
      this.referalLinkFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder get() {
          return new ReferalLinkFragmentSubcomponentBuilder();
        }
      };
      this.aboutUsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder get() {
          return new AboutUsFragmentSubcomponentBuilder();
        }
      };
      this.ordersCustomerFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder get() {
          return new OrdersCustomerFragmentSubcomponentBuilder();
        }
      };
      this.notificationFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
          return new NotificationFragmentSubcomponentBuilder();
        }
      };
      this.paymentListFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder get() {
          return new PaymentListFragmentSubcomponentBuilder();
        }
      };
      this.relatedCafesFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder get() {
          return new MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder();
        }
      };
      // This must stay after the builder providers and before the view provider that wraps it.
      // InstanceFactory returns the same activity on every get(), and the builder has already
      // rejected a null seed. DoubleCheck then caches that first result, and the raw cast skips
      // the compile-time check that the activity is a MainActivityView.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself serves as the presenter's view
      this.provideMainActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * This only delegates. A MainActivity passed here gets this subcomponent's presenter and
     * fragment dispatcher.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }
}
