package com.sollevan.cafe.config.component;

import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsDetailsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsStatusFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideFavoritesFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOrdersFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideReferalLinkFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideStatusOrderFragment;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentView;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentView;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentView;
import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.app.main.view.CashierPointsFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.app.main.view.OrdersFragment_MembersInjector;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragmentView;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment_MembersInjector;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment_MembersInjector;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment_MembersInjector;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl_Factory;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl_Factory;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsDetailsView;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsStatusView;
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.config.module.MainModule_ContributeMainActivity;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Component implementation holding the app-wide providers as fields. Every fragment subcomponent
 * below reads them directly, so all of those fragments share whatever scoping these providers
 * give.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The three bookmark providers are passed in this order to every presenter factory below: local,
   * sent, then deleted ids.
   */
  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Non-static inner class, so its fragment subcomponents can reach the outer component's
   * providers without copying them.
   */
  private final class MainActivitySubcomponentImpl
      implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    /**
     * Stores the fragment this subcomponent is built for; Preconditions.checkNotNull rejects a
     * null fragment at once.
     */
    private final class ReferalLinkFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder {
      private ReferalLinkFragment seedInstance;

      @Override
      public void seedInstance(ReferalLinkFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent scoped to one FavoritesFragment instance, which also serves as the presenter's
     * view.
     */
    private final class FavoritesFragmentSubcomponentImpl
        implements MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent {
      private Provider<FavoritesFragment> seedInstanceProvider;

      private Provider<FavoritesFragmentView> provideFavoritesFragmentPresenterViewProvider;

      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Builds a new presenter on every call. The arguments must follow the factory's parameter
       * order: view, ApiManager, ManagerUtil, RoomRepository, then local, sent and deleted
       * bookmarks. Swapping two same-typed List arguments would still compile.
       */
      private FavoritesFragmentPresenterImpl getFavoritesFragmentPresenterImpl() {
        return injectFavoritesFragmentPresenterImpl(
            FavoritesFragmentPresenterImpl_Factory.newFavoritesFragmentPresenterImpl(
                provideFavoritesFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The raw Provider cast lets the fragment provider double as the view provider. Nothing
       * checks at compile time that the fragment is that view type, hence the unchecked
       * suppression.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FavoritesFragmentSubcomponentBuilder builder) {
        // Wraps the seeded fragment so it can be handed out through the Provider interface.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // DoubleCheck memoizes the first get(), so every presenter built by this subcomponent sees
        // the same view object.
        this.provideFavoritesFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }
    }

    /**
     * Subcomponent scoped to one CashierPointsFragment; its builder ensures the seed is set before
     * this is created.
     */
    private final class CashierPointsFragmentSubcomponentImpl
        implements MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent {
      private Provider<CashierPointsFragment> seedInstanceProvider;

      private Provider<CashierPointsFragmentView> provideCashierPointsFragmentPresenterViewProvider;

      /**
       * Private, so instances come only from CashierPointsFragmentSubcomponentBuilder.build(),
       * which has already rejected a missing seed.
       */
      private CashierPointsFragmentSubcomponentImpl(CashierPointsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Returns a fresh presenter each time; nothing here caches it, so each inject() gives the
       * fragment a new one.
       */
      private CashierPointsFragmentPresenterImpl getCashierPointsFragmentPresenterImpl() {
        return injectCashierPointsFragmentPresenterImpl(
            CashierPointsFragmentPresenterImpl_Factory.newCashierPointsFragmentPresenterImpl(
                provideCashierPointsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CashierPointsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Same pattern as the favorites subcomponent: the fragment itself is the presenter's view,
        // and DoubleCheck keeps that single instance.
        this.provideCashierPointsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Entry point for member injection. Calling it twice on one fragment replaces its presenter
       * with a newly built one.
       */
      @Override
      public void inject(CashierPointsFragment fragment) {
        injectCashierPointsFragment(fragment);
      }

      /**
       * SettingsManager is set after construction, not passed to the constructor. The presenter's
       * constructor therefore cannot rely on it yet.
       */
      private CashierPointsFragmentPresenterImpl injectCashierPointsFragmentPresenterImpl(
          CashierPointsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Fills the fragment's child-fragment injector first, then its presenter, and returns the
       * same instance it was given.
       */
      private CashierPointsFragment injectCashierPointsFragment(CashierPointsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        CashierPointsFragment_MembersInjector.injectPresenter(
            instance, getCashierPointsFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Builder for the cashier points subcomponent. seedInstance() must be called with a non-null
     * fragment before build().
     */
    private final class CashierPointsFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder {
      private CashierPointsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent build() {
        // Without a seed, build() fails with IllegalStateException naming the fragment class,
        // instead of creating a subcomponent with no view.
        if (seedInstance == null) {
          throw new IllegalStateException(CashierPointsFragment.class.getCanonicalName() + " must be set");
        }
        return new CashierPointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CashierPointsFragment seedInstance) {
        // Passing null here throws at once, so a null fragment never reaches build().
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent scoped to one CashierPointsDetailsFragment. Its presenter receives the fragment
     * as CashierPointsDetailsView.
     */
    private final class CashierPointsDetailsFragmentSubcomponentImpl
        implements
            MainActivityModule_ProvideCashierPointsDetailsFragment
                .CashierPointsDetailsFragmentSubcomponent {
      private Provider<CashierPointsDetailsFragment> seedInstanceProvider;

      private Provider<CashierPointsDetailsView> providePointsDetailsFragmentPresenterViewProvider;

      private CashierPointsDetailsFragmentSubcomponentImpl(
          CashierPointsDetailsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter per call, with the same argument order as the other presenter factories in
       * this component.
       */
      private CashierPointsDetailsPresenterImpl getCashierPointsDetailsPresenterImpl() {
        return injectCashierPointsDetailsPresenterImpl(
            CashierPointsDetailsPresenterImpl_Factory.newCashierPointsDetailsPresenterImpl(
                providePointsDetailsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CashierPointsDetailsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The unchecked cast and DoubleCheck give one shared view per subcomponent, as in the
        // sections above.
        this.providePointsDetailsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(CashierPointsDetailsFragment fragment) {
        injectCashierPointsDetailsFragment(fragment);
      }

      /**
       * Field-injects SettingsManager after construction, like every other presenter here.
       */
      private CashierPointsDetailsPresenterImpl injectCashierPointsDetailsPresenterImpl(
          CashierPointsDetailsPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Sets the child injector, then a freshly built presenter.
       */
      private CashierPointsDetailsFragment injectCashierPointsDetailsFragment(
          CashierPointsDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        CashierPointsDetailsFragment_MembersInjector.injectPresenter(
            instance, getCashierPointsDetailsPresenterImpl());
        return instance;
      }
    }

    /**
     * Builder for the details subcomponent. It follows the same rule: a non-null seed is required
     * before build().
     */
    private final class CashierPointsDetailsFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideCashierPointsDetailsFragment
            .CashierPointsDetailsFragmentSubcomponent.Builder {
      private CashierPointsDetailsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent build() {
        // A missing seed fails here with IllegalStateException rather than later inside
        // initialize().
        if (seedInstance == null) {
          throw new IllegalStateException(
              CashierPointsDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new CashierPointsDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CashierPointsDetailsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent scoped to one CashierPointsStatusFragment. Its presenter receives the fragment
     * as CashierPointsStatusView.
     */
    private final class CashierPointsStatusFragmentSubcomponentImpl
        implements
            MainActivityModule_ProvideCashierPointsStatusFragment
                .CashierPointsStatusFragmentSubcomponent {
      private Provider<CashierPointsStatusFragment> seedInstanceProvider;

      private Provider<CashierPointsStatusView> provideCashierPointsStatusFragmentPresenterViewProvider;

      private CashierPointsStatusFragmentSubcomponentImpl(
          CashierPointsStatusFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Each call constructs a new status presenter from the shared component-level providers.
       */
      private CashierPointsStatusPresenterImpl getCashierPointsStatusPresenterImpl() {
        return injectCashierPointsStatusPresenterImpl(
            CashierPointsStatusPresenterImpl_Factory.newCashierPointsStatusPresenterImpl(
                provideCashierPointsStatusFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CashierPointsStatusFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment provider is reused as the view provider through an unchecked cast and
        // memoized by DoubleCheck.
        this.provideCashierPointsStatusFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(CashierPointsStatusFragment fragment) {
        injectCashierPointsStatusFragment(fragment);
      }

      private CashierPointsStatusPresenterImpl injectCashierPointsStatusPresenterImpl(
          CashierPointsStatusPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Injection order matches the other fragments: child injector, then presenter.
       */
      private CashierPointsStatusFragment injectCashierPointsStatusFragment(
          CashierPointsStatusFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        CashierPointsStatusFragment_MembersInjector.injectPresenter(
            instance, getCashierPointsStatusPresenterImpl());
        return instance;
      }
    }

    /**
     * Builder for the status subcomponent. build() throws IllegalStateException if seedInstance()
     * was never called.
     */
    private final class CashierPointsStatusFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideCashierPointsStatusFragment
            .CashierPointsStatusFragmentSubcomponent.Builder {
      private CashierPointsStatusFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CashierPointsStatusFragment.class.getCanonicalName() + " must be set");
        }
        return new CashierPointsStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CashierPointsStatusFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent scoped to one OrdersFragment. Its presenter receives the fragment as
     * OrdersFragmentView.
     */
    private final class OrdersFragmentSubcomponentImpl
        implements MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent {
      private Provider<OrdersFragment> seedInstanceProvider;

      private Provider<OrdersFragmentView> provideOrdersFragmentPresenterViewProvider;

      private OrdersFragmentSubcomponentImpl(OrdersFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Builds a new orders presenter on each call. The bookmark lists are taken from the
       * component providers in local, sent, deleted order.
       */
      private OrdersFragmentPresenterImpl getOrdersFragmentPresenterImpl() {
        return injectOrdersFragmentPresenterImpl(
            OrdersFragmentPresenterImpl_Factory.newOrdersFragmentPresenterImpl(
                provideOrdersFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OrdersFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // One memoized view per subcomponent, obtained by casting the seeded fragment's provider.
        this.provideOrdersFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * SettingsManager arrives only through this field injection step, after the constructor has
       * run.
       */
      private OrdersFragmentPresenterImpl injectOrdersFragmentPresenterImpl(
          OrdersFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Sets the child-fragment injector before assigning a new presenter.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        OrdersFragment_MembersInjector.injectPresenter(instance, getOrdersFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Builder for the orders subcomponent. seedInstance() rejects null, and build() rejects a seed
     * that was never set.
     */
    private final class OrdersFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder {
      private OrdersFragment seedInstance;

      @Override
      public MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
        }
        return new OrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrdersFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent scoped to one StatusOrderFragment. Its presenter receives the fragment as
     * StatusOrderFragmentView.
     */
    private final class StatusOrderFragmentSubcomponentImpl
        implements
            MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent {
      private Provider<StatusOrderFragment> seedInstanceProvider;

      private Provider<StatusOrderFragmentView> provideStatusOrderFragmentPresenterViewProvider;

      private StatusOrderFragmentSubcomponentImpl(
          StatusOrderFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Builds a new presenter per call, with the argument order shared by all presenter factories
       * in this component.
       */
      private StatusOrderFragmentPresenterImpl getStatusOrderFragmentPresenterImpl() {
        return injectStatusOrderFragmentPresenterImpl(
            StatusOrderFragmentPresenterImpl_Factory.newStatusOrderFragmentPresenterImpl(
                provideStatusOrderFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StatusOrderFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The unchecked raw cast lets the seeded fragment act as the view. DoubleCheck keeps that
        // one instance for this subcomponent's lifetime.
        this.provideStatusOrderFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      @Override
      public void inject(StatusOrderFragment fragment) {
        injectStatusOrderFragment(fragment);
      }

      private StatusOrderFragmentPresenterImpl injectStatusOrderFragmentPresenterImpl(
          StatusOrderFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Same injection order as the other fragments: child injector first, then a newly built
       * presenter.
       */
      private StatusOrderFragment injectStatusOrderFragment(StatusOrderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        StatusOrderFragment_MembersInjector.injectPresenter(
            instance, getStatusOrderFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Builder for the status-order subcomponent. A non-null seed is required, or build() throws
     * IllegalStateException.
     */
    private final class StatusOrderFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent
            .Builder {
      private StatusOrderFragment seedInstance;

      @Override
      public MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              StatusOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new StatusOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StatusOrderFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }
  }
}
