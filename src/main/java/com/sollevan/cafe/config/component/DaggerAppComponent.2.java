package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideAutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvidePaymentCardFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideRefundBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment;
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.coffee_budget.view.AutoRefillFragmentView;
import com.sollevan.cafe.app.coffee_budget.view.CardSelectionView;
import com.sollevan.cafe.app.order_again.di.OrderAgainActivityModule_ProvideProductDetailsFragment;
import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenterImpl;
import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenterImpl_Factory;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity_MembersInjector;
import com.sollevan.cafe.app.order_again.ui.OrderAgainView;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl_Factory;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsView;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment_MembersInjector;
import com.sollevan.cafe.config.module.MainModule_ContributeCoffeeBudgetActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeOrderAgainActivityModule;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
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
 * Root object graph. The activity and fragment subcomponents below are inner classes so they can
 * read the app-wide providers held in these fields. The presenters get every one of these values
 * except the settings manager through their constructors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  /**
   * Per-activity graph for CoffeeBudgetActivity. Its map lists the four fragment types that can be
   * injected while that activity is hosting them.
   */
  private final class CoffeeBudgetActivitySubcomponentImpl
      implements MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent {
    private Provider<CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent.Builder>
        autoRefillFragmentSubcomponentBuilderProvider;

    private Provider<CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent.Builder>
        chargeBalanceFragmentSubcomponentBuilderProvider;

    private Provider<CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent.Builder>
        coffeeBudgetFragmentSubcomponentBuilderProvider;

    private Provider<CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent.Builder>
        paymentCardSelectionFragmentSubcomponentBuilderProvider;

    private CoffeeBudgetActivitySubcomponentImpl(CoffeeBudgetActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each builder provider returns a new builder on every get(). A builder holds the seed of a
     * single fragment, so sharing one would let two fragments overwrite each other's seed.
     */
    private void initialize(final CoffeeBudgetActivitySubcomponentBuilder builder) {
      this.coffeeBudgetFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment
                  .CoffeeBudgetFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment
                    .CoffeeBudgetFragmentSubcomponent
                    .Builder
                get() {
              return new CoffeeBudgetFragmentSubcomponentBuilder();
            }
          };
      this.chargeBalanceFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvideRefundBalanceFragment
                  .ChargeBalanceFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvideRefundBalanceFragment
                    .ChargeBalanceFragmentSubcomponent
                    .Builder
                get() {
              return new ChargeBalanceFragmentSubcomponentBuilder();
            }
          };
      this.autoRefillFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvideAutoRefillFragment
                  .AutoRefillFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvideAutoRefillFragment
                    .AutoRefillFragmentSubcomponent
                    .Builder
                get() {
              return new AutoRefillFragmentSubcomponentBuilder();
            }
          };
      this.paymentCardSelectionFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvidePaymentCardFragment
                  .PaymentCardSelectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvidePaymentCardFragment
                    .PaymentCardSelectionFragmentSubcomponent
                    .Builder
                get() {
              return new PaymentCardSelectionFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each fragment class
     * may appear only once. The raw Provider casts let the typed builder providers fit the
     * wildcard value type; they are not checked at compile time.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              of(
                  CoffeeBudgetFragment.class, (Provider) coffeeBudgetFragmentSubcomponentBuilderProvider,
                  ChargeBalanceFragment.class, (Provider) chargeBalanceFragmentSubcomponentBuilderProvider,
                  AutoRefillFragment.class, (Provider) autoRefillFragmentSubcomponentBuilderProvider,
                  PaymentCardSelectionFragment.class,
                  (Provider) paymentCardSelectionFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new map and a new dispatching injector are built on every call. A fragment whose class is
     * not a key here cannot be resolved through this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(CoffeeBudgetActivity instance) {
      injectCoffeeBudgetActivity(instance);
    }

    /**
     * The support-fragment injector comes from this subcomponent. The framework-fragment injector
     * comes from the app-level component, so it only sees fragment types mapped there, not the
     * four listed above.
     */
    private CoffeeBudgetActivity injectCoffeeBudgetActivity(CoffeeBudgetActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder that must receive seedInstance before build(). This is how the fragment being
     * injected enters its own graph.
     */
    private final class AutoRefillFragmentSubcomponentBuilder
        extends
            CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent
                .Builder {
      private AutoRefillFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideAutoRefillFragment
              .AutoRefillFragmentSubcomponent
          build() {
        // Calling build() without seeding fails here with IllegalStateException. Seeding with null
        // fails earlier, in checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(AutoRefillFragment.class.getCanonicalName() + " must be set");
        }
        return new AutoRefillFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AutoRefillFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Graph for one AutoRefillFragment. It lives as long as the builder call that created it and
     * sees both the activity's and the app's bindings.
     */
    private final class AutoRefillFragmentSubcomponentImpl
        implements
            CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent {
      private Provider<AutoRefillFragment> seedInstanceProvider;

      private Provider<AutoRefillFragmentView> provideAutoRefillViewProvider;

      private AutoRefillFragmentSubcomponentImpl(AutoRefillFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final AutoRefillFragmentSubcomponentBuilder builder) {
        // The view provider caches the seeded fragment. Every get() in this subcomponent therefore
        // returns that same instance. The raw cast means the fragment must implement
        // AutoRefillFragmentView, or the failure shows up only at use time.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself is bound as its view
        this.provideAutoRefillViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(AutoRefillFragment instance) {
        injectAutoRefillFragment(instance);
      }

      /**
       * A new presenter is built on every call, with nothing cached. The arguments must keep the
       * constructor's order: view, API, util, repository, then the local, sent and deleted
       * bookmark lists.
       */
      private AutoRefillPresenterImpl getAutoRefillPresenterImpl() {
        // The settings manager is set only after the constructor returns, so the presenter's
        // constructor cannot rely on it.
        return injectAutoRefillPresenterImpl(
            AutoRefillPresenterImpl_Factory.newAutoRefillPresenterImpl(
                provideAutoRefillViewProvider.get(),
                DaggerAppComponent.this.provideApiManagerProvider.get(),
                DaggerAppComponent.this.managerUtilProvider.get(),
                DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child fragments are resolved through the hosting activity's map. Only the four
       * coffee-budget fragment types can be injected beneath this one.
       */
      private AutoRefillFragment injectAutoRefillFragment(AutoRefillFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        AutoRefillFragment_MembersInjector.injectAutoRefillPresenter(
            instance, getAutoRefillPresenterImpl());
        return instance;
      }

      private AutoRefillPresenterImpl injectAutoRefillPresenterImpl(
          AutoRefillPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rule as the auto-refill builder: seedInstance must be called before build().
     */
    private final class PaymentCardSelectionFragmentSubcomponentBuilder
        extends
            CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent
                .Builder {
      private PaymentCardSelectionFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvidePaymentCardFragment
              .PaymentCardSelectionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentCardSelectionFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardSelectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentCardSelectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Graph for one PaymentCardSelectionFragment. The fragment is cached as its own
     * CardSelectionView.
     */
    private final class PaymentCardSelectionFragmentSubcomponentImpl
        implements
            CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent {
      private Provider<PaymentCardSelectionFragment> seedInstanceProvider;

      private Provider<CardSelectionView> provideCardSelectionViewProvider;

      private PaymentCardSelectionFragmentSubcomponentImpl(
          PaymentCardSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PaymentCardSelectionFragmentSubcomponentBuilder builder) {
        // The raw cast requires PaymentCardSelectionFragment to implement CardSelectionView.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself is bound as its view
        this.provideCardSelectionViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(PaymentCardSelectionFragment instance) {
        injectPaymentCardSelectionFragment(instance);
      }

      /**
       * Each call builds a new presenter, and the settings manager is injected after construction.
       * The argument order must match the constructor, as in the auto-refill presenter.
       */
      private CardSelectionPresenterImpl getCardSelectionPresenterImpl() {
        return injectCardSelectionPresenterImpl(
            CardSelectionPresenterImpl_Factory.newCardSelectionPresenterImpl(
                provideCardSelectionViewProvider.get(),
                DaggerAppComponent.this.provideApiManagerProvider.get(),
                DaggerAppComponent.this.managerUtilProvider.get(),
                DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      private PaymentCardSelectionFragment injectPaymentCardSelectionFragment(
          PaymentCardSelectionFragment instance) {
        // Nested fragments use the coffee-budget activity's map, not a map of this fragment's own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PaymentCardSelectionFragment_MembersInjector.injectPresenter(
            instance, getCardSelectionPresenterImpl());
        return instance;
      }

      private CardSelectionPresenterImpl injectCardSelectionPresenterImpl(
          CardSelectionPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the OrderAgainProductsActivity graph. build() throws IllegalStateException if no
   * activity was seeded, and seeding with null is rejected at once.
   */
  private final class OrderAgainProductsActivitySubcomponentBuilder
      extends
          MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent
              .Builder {
    private OrderAgainProductsActivity seedInstance;

    @Override
    public MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderAgainProductsActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderAgainProductsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderAgainProductsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for OrderAgainProductsActivity. The activity is its own OrderAgainView, and
   * ProductDetailsFragment is the only fragment it can inject.
   */
  private final class OrderAgainProductsActivitySubcomponentImpl
      implements
          MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent {
    private Provider<OrderAgainProductsActivity> seedInstanceProvider;

    private Provider<OrderAgainView> provideMainActivityBaseViewProvider;

    private Provider<OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder>
        productDetailsFragmentSubcomponentBuilderProvider;

    private OrderAgainProductsActivitySubcomponentImpl(
        OrderAgainProductsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fragment builder provider and the view binding do not depend on each other. Their order
     * inside this method does not matter, but both must be set before inject() is called.
     */
    private void initialize(final OrderAgainProductsActivitySubcomponentBuilder builder) {
      this.productDetailsFragmentSubcomponentBuilderProvider =
          new Provider<
              OrderAgainActivityModule_ProvideProductDetailsFragment
                  .ProductDetailsFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderAgainActivityModule_ProvideProductDetailsFragment
                    .ProductDetailsFragmentSubcomponent
                    .Builder
                get() {
              return new OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder();
            }
          };
      // The view provider caches the seeded activity. The raw cast requires
      // OrderAgainProductsActivity to implement OrderAgainView.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself is bound as its view
      this.provideMainActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * A single-entry map, so only ProductDetailsFragment resolves through this activity's fragment
     * injector.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              of(
                  ProductDetailsFragment.class,
                  (Provider) productDetailsFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(OrderAgainProductsActivity instance) {
      injectOrderAgainProductsActivity(instance);
    }

    /**
     * Each inject() call builds its own presenter instance, with the activity passed in as the
     * view.
     */
    private OrderAgainPresenterImpl getOrderAgainPresenterImpl() {
      return injectOrderAgainPresenterImpl(
          OrderAgainPresenterImpl_Factory.newOrderAgainPresenterImpl(
              provideMainActivityBaseViewProvider.get(),
              DaggerAppComponent.this.provideApiManagerProvider.get(),
              DaggerAppComponent.this.managerUtilProvider.get(),
              DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
              DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
              DaggerAppComponent.this.provideSentBookmarksProvider.get(),
              DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * Here too, the support-fragment injector is this activity's own map and the
     * framework-fragment injector is the app-level one. The presenter is set last, after both
     * injectors are in place.
     */
    private OrderAgainProductsActivity injectOrderAgainProductsActivity(
        OrderAgainProductsActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      OrderAgainProductsActivity_MembersInjector.injectPresenter(
          instance, getOrderAgainPresenterImpl());
      return instance;
    }

    private OrderAgainPresenterImpl injectOrderAgainPresenterImpl(
        OrderAgainPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(
          instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Builder for ProductDetailsFragment as hosted by the order-again activity. It has the same
     * seed-before-build rule as the other builders.
     */
    private final class OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder
        extends OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder {
      private ProductDetailsFragment seedInstance;

      @Override
      public OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProductDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new OAAM_PPDF_ProductDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProductDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Graph for one ProductDetailsFragment. It can reach the app bindings and the enclosing
     * order-again activity graph.
     */
    private final class OAAM_PPDF_ProductDetailsFragmentSubcomponentImpl
        implements
            OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent {
      private Provider<ProductDetailsFragment> seedInstanceProvider;

      private Provider<ProductDetailsView> provideOrdersFragmentPresenterViewProvider;

      private OAAM_PPDF_ProductDetailsFragmentSubcomponentImpl(
          OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
        // The fragment is cached as its own ProductDetailsView. The raw cast requires
        // ProductDetailsFragment to implement that interface.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself is bound as its view
        this.provideOrdersFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(ProductDetailsFragment instance) {
        injectProductDetailsFragment(instance);
      }

      /**
       * A new presenter is built per call. The settings manager is set after construction, not
       * passed to the constructor.
       */
      private ProductDetailsPresenterImpl getProductDetailsPresenterImpl() {
        return injectProductDetailsPresenterImpl(
            ProductDetailsPresenterImpl_Factory.newProductDetailsPresenterImpl(
                provideOrdersFragmentPresenterViewProvider.get(),
                DaggerAppComponent.this.provideApiManagerProvider.get(),
                DaggerAppComponent.this.managerUtilProvider.get(),
                DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      private ProductDetailsFragment injectProductDetailsFragment(
          ProductDetailsFragment instance) {
        // Nested fragments go through the order-again activity's map, so only another
        // ProductDetailsFragment can be injected beneath this one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OrderAgainProductsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ProductDetailsFragment_MembersInjector.injectPresenter(
            instance, getProductDetailsPresenterImpl());
        return instance;
      }

      private ProductDetailsPresenterImpl injectProductDetailsPresenterImpl(
          ProductDetailsPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }
    }
  }
}
