package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.my_cart.di.ConfirmMyCartFragmentModule_ProvideDeliveryFragment;
import com.sollevan.cafe.app.my_cart.di.ConfirmMyCartFragmentModule_ProvidePickupFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvidePaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideSelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.PaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.view.ConfirmMyCartFragmentView;
import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.app.my_cart.view.SelectionPayCardFragmentView;
import com.sollevan.cafe.config.module.MainModule_ContributeMyCartActivity;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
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
 * Application-wide component. The inner subcomponents read its provider fields for the API
 * manager, settings, room repository, card and bookmark lists, so every screen below draws those
 * values from this one instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<List<CardObj>> provideCardObjsProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Built once per MyCartActivity injection and seeded with that activity. Its three fragment
   * builder providers are what let the cart fragments be injected as children of this activity.
   */
  private final class MyCartActivitySubcomponentImpl implements MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent {
    private Provider<MyCartActivity> seedInstanceProvider;

    private Provider<MyCartActivityView> provideMyCartActivityBaseViewProvider;

    private Provider<MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder> confirmMyCartFragmentSubcomponentBuilderProvider;

    private Provider<MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder> selectionPaymentCardFragmentSubcomponentBuilderProvider;

    private Provider<MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder> paymentCompleteFragmentSubcomponentBuilderProvider;

    private void initialize(final MyCartActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection builds its own
      // subcomponent and no seed instance leaks from one fragment to the next.
      this.confirmMyCartFragmentSubcomponentBuilderProvider = new Provider<MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder>() {
        @Override
        public MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder get() {
          return new ConfirmMyCartFragmentSubcomponentBuilder();
        }
      };
      this.selectionPaymentCardFragmentSubcomponentBuilderProvider = new Provider<MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder>() {
        @Override
        public MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder get() {
          return new SelectionPaymentCardFragmentSubcomponentBuilder();
        }
      };
      this.paymentCompleteFragmentSubcomponentBuilderProvider = new Provider<MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder>() {
        @Override
        public MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder get() {
          return new PaymentCompleteFragmentSubcomponentBuilder();
        }
      };
      // Must run before the view provider below is created. DoubleCheck.provider rejects a null
      // delegate, so swapping these two lines fails at construction time.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The activity itself is bound as its view
      this.provideMyCartActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(MyCartActivity activity) {
      injectMyCartActivity(activity);
    }

    /**
     * The settings manager is set after the constructor has returned, so presenter constructors
     * cannot rely on it; it only becomes available once this method finishes.
     */
    private MyCartActivityPresenterImpl injectMyCartActivityPresenterImpl(
        MyCartActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    private MyCartActivity injectMyCartActivity(MyCartActivity instance) {
      // Support fragments are resolved through this activity's map, while framework fragments go
      // through the application component's injector on the next line.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A new presenter is built on every inject call. Injecting the same activity twice replaces
      // the presenter rather than reusing it.
      MyCartActivity_MembersInjector.injectPresenter(instance, getMyCartActivityPresenterImpl());
      return instance;
    }

    /**
     * seedInstance rejects null at once. build() throws IllegalStateException if seedInstance was
     * never called, so every subcomponent always holds a non-null fragment.
     */
    private final class SelectionPaymentCardFragmentSubcomponentBuilder extends MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder {
      private SelectionPaymentCardFragment seedInstance;

      @Override
      public void seedInstance(SelectionPaymentCardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectionPaymentCardFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectionPaymentCardFragmentSubcomponentImpl(this);
      }
    }

    private final class PaymentCompleteFragmentSubcomponentBuilder extends MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder {
      private PaymentCompleteFragment seedInstance;

      @Override
      public void seedInstance(PaymentCompleteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentCompleteFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCompleteFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Parent scope for PickupFragment and DeliveryFragment. Their builder providers live only
     * here, so those two fragments can be injected only as children of a ConfirmMyCartFragment.
     */
    private final class ConfirmMyCartFragmentSubcomponentImpl implements MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent {
      private Provider<ConfirmMyCartFragment> seedInstanceProvider;

      private Provider<ConfirmMyCartFragmentView> contributeConfirmMyCartFragmentViewProvider;

      private Provider<ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder> pickupFragmentSubcomponentBuilderProvider;

      private Provider<ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

      private ConfirmMyCartFragmentSubcomponentImpl(ConfirmMyCartFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Unchecked because each builder provider is cast to a raw Provider to fit the common
       * factory type.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // Five entries: the three activity-level cart fragments plus Pickup and Delivery. A child
        // fragment whose class is missing here cannot be injected through this injector. The map
        // and the dispatcher built from it are created anew on every call.
        return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(ConfirmMyCartFragment.class, (Provider) MyCartActivitySubcomponentImpl.this.confirmMyCartFragmentSubcomponentBuilderProvider, SelectionPaymentCardFragment.class, (Provider) MyCartActivitySubcomponentImpl.this.selectionPaymentCardFragmentSubcomponentBuilderProvider, PaymentCompleteFragment.class, (Provider) MyCartActivitySubcomponentImpl.this.paymentCompleteFragmentSubcomponentBuilderProvider, PickupFragment.class, (Provider) pickupFragmentSubcomponentBuilderProvider, DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider);
      }

      private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      private ConfirmMyCartFragmentPresenterImpl injectConfirmMyCartFragmentPresenterImpl(
          ConfirmMyCartFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private ConfirmMyCartFragment injectConfirmMyCartFragment(ConfirmMyCartFragment instance) {
        // Children of this fragment resolve against the five-entry map above, not the activity's.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ConfirmMyCartFragment_MembersInjector.injectPresenter(instance, getConfirmMyCartFragmentPresenterImpl());
        return instance;
      }

      private ConfirmMyCartFragmentPresenterImpl getConfirmMyCartFragmentPresenterImpl() {
        // The arguments follow the presenter constructor's parameter order. The three bookmark
        // lists share a type, so swapping two of them still compiles and silently mixes up local,
        // sent and deleted bookmarks.
        return injectConfirmMyCartFragmentPresenterImpl(ConfirmMyCartFragmentPresenterImpl_Factory.newConfirmMyCartFragmentPresenterImpl(contributeConfirmMyCartFragmentViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideCardObjsProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * The builder providers ignore the builder, so only the seed and view bindings depend on it.
       * As in the activity, the seed provider has to exist before the view provider wraps it.
       */
      private void initialize(final ConfirmMyCartFragmentSubcomponentBuilder builder) {
        this.pickupFragmentSubcomponentBuilderProvider = new Provider<ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder>() {
          @Override
          public ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder get() {
            return new PickupFragmentSubcomponentBuilder();
          }
        };
        this.deliveryFragmentSubcomponentBuilderProvider = new Provider<ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder>() {
          @Override
          public ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder get() {
            return new DeliveryFragmentSubcomponentBuilder();
          }
        };
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment itself is bound as its view
        this.contributeConfirmMyCartFragmentViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(ConfirmMyCartFragment fragment) {
        injectConfirmMyCartFragment(fragment);
      }

      /**
       * Same null rules as the other builders: seedInstance throws on null and build() throws if
       * it was never called.
       */
      private final class DeliveryFragmentSubcomponentBuilder extends ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder {
        private DeliveryFragment seedInstance;

        @Override
        public void seedInstance(DeliveryFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
          }
          return new DeliveryFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Keeps the seeded fragment as a plain field instead of a provider, and passes it straight
       * to the presenter as its view.
       */
      private final class PickupFragmentSubcomponentImpl implements ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent {
        private PickupFragment seedInstance;

        private PickupFragmentSubcomponentImpl(PickupFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final PickupFragmentSubcomponentBuilder builder) {
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PickupFragment fragment) {
          injectPickupFragment(fragment);
        }

        private PickupPresenterImpl injectPickupPresenterImpl(PickupPresenterImpl instance) {
          BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
          return instance;
        }

        private PickupFragment injectPickupFragment(PickupFragment instance) {
          // Uses the enclosing ConfirmMyCartFragment's injector, so children of PickupFragment see
          // the same five fragment classes.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ConfirmMyCartFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          PickupFragment_MembersInjector.injectPresenter(instance, getPickupPresenterImpl());
          return instance;
        }

        private PickupPresenterImpl getPickupPresenterImpl() {
          // Unlike the confirm and card-selection presenters, this one receives no card list.
          return injectPickupPresenterImpl(PickupPresenterImpl_Factory.newPickupPresenterImpl(seedInstance, provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
        }
      }

      /**
       * Mirrors the pickup subcomponent: the seeded fragment is the presenter's view, and the
       * child injector comes from the enclosing ConfirmMyCartFragment.
       */
      private final class DeliveryFragmentSubcomponentImpl implements ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent {
        private DeliveryFragment seedInstance;

        private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final DeliveryFragmentSubcomponentBuilder builder) {
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(DeliveryFragment fragment) {
          injectDeliveryFragment(fragment);
        }

        private DeliveryFragmentPresenterImpl injectDeliveryFragmentPresenterImpl(
            DeliveryFragmentPresenterImpl instance) {
          BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
          return instance;
        }

        private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
          // Same injector as PickupFragment, so either of these fragments can host the other as a
          // child.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ConfirmMyCartFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DeliveryFragment_MembersInjector.injectPresenter(instance, getDeliveryFragmentPresenterImpl());
          return instance;
        }

        private DeliveryFragmentPresenterImpl getDeliveryFragmentPresenterImpl() {
          // Argument order must match the presenter constructor. The three bookmark lists have the
          // same type, so the compiler does not catch a swap.
          return injectDeliveryFragmentPresenterImpl(DeliveryFragmentPresenterImpl_Factory.newDeliveryFragmentPresenterImpl(seedInstance, provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
        }
      }
    }

    /**
     * Activity-level subcomponent. Its children are resolved through the activity's injector, not
     * the ConfirmMyCartFragment's.
     */
    private final class SelectionPaymentCardFragmentSubcomponentImpl implements MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent {
      private Provider<SelectionPaymentCardFragment> seedInstanceProvider;

      private Provider<SelectionPayCardFragmentView> contributeSelectionPaymentCardFragmentViewProvider;

      private SelectionPaymentCardFragmentSubcomponentImpl(
          SelectionPaymentCardFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private SelectionPayCardFragmentPresenterImpl injectSelectionPayCardFragmentPresenterImpl(
          SelectionPayCardFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private SelectionPaymentCardFragment injectSelectionPaymentCardFragment(
          SelectionPaymentCardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SelectionPaymentCardFragment_MembersInjector.injectPresenter(instance, getSelectionPayCardFragmentPresenterImpl());
        return instance;
      }

      private SelectionPayCardFragmentPresenterImpl getSelectionPayCardFragmentPresenterImpl() {
        // Takes the same eight values as the confirm presenter, including the card list, with this
        // fragment as the view.
        return injectSelectionPayCardFragmentPresenterImpl(SelectionPayCardFragmentPresenterImpl_Factory.newSelectionPayCardFragmentPresenterImpl(contributeSelectionPaymentCardFragmentViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideCardObjsProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * The order of these lines matters, for the same reason as in the activity: the view
       * provider wraps the seed provider.
       */
      private void initialize(final SelectionPaymentCardFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment itself is bound as its view
        this.contributeSelectionPaymentCardFragmentViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(SelectionPaymentCardFragment fragment) {
        injectSelectionPaymentCardFragment(fragment);
      }
    }

    /**
     * The builder is accepted but never read. This fragment gets only a child fragment injector
     * and has no presenter.
     */
    private final class PaymentCompleteFragmentSubcomponentImpl implements MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent {
      private PaymentCompleteFragmentSubcomponentImpl(
          PaymentCompleteFragmentSubcomponentBuilder builder) {
      }

      private PaymentCompleteFragment injectPaymentCompleteFragment(
          PaymentCompleteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(PaymentCompleteFragment fragment) {
        injectPaymentCompleteFragment(fragment);
      }
    }
  }
}
