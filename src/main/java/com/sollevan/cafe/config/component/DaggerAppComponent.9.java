package com.sollevan.cafe.config.component;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment_MembersInjector;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideAboutUsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideNotificationFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOrdersCustomerFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePaymentListFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideReferalLinkFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideRelatedCafes2Fragment;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentView;
import com.sollevan.cafe.app.main.view.AboutUsFragment;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainActivity_MembersInjector;
import com.sollevan.cafe.app.main.view.PaymentListFragment;
import com.sollevan.cafe.app.main.view.PaymentListFragment_MembersInjector;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentView;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.app.notification.view.NotificationFragment_MembersInjector;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment_MembersInjector;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.order_customer.view.OrdersCustomerFragmentView;
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.referal.ReferalLinkFragment_MembersInjector;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.referal.view.ReferalLinkFragmentView;
import com.sollevan.cafe.config.module.MainModule_ContributeMainActivity;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * These app-level providers are read directly by every nested subcomponent through the enclosing
   * instance. Fragment graphs therefore draw these dependencies from the app component rather than
   * building their own.
   */
  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<List<CardObj>> provideCardObjsProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  /**
   * This has the same type as provideSentBookmarksProvider, so the compiler cannot tell the two
   * apart. Only the argument order in the presenter factory calls keeps local and sent bookmarks
   * from being swapped.
   */
  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  /**
   * The deleted bookmarks are passed as ids, not Cafe objects, and always as the last factory
   * argument.
   */
  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private final class MainActivitySubcomponentImpl
      implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private MainActivity injectMainActivity(MainActivity instance) {
      // This call is unqualified, unlike the next line, so Java binds it to the innermost
      // enclosing class that declares getDispatchingAndroidInjectorOfFragment. Support fragments
      // are then resolved through that injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments get the app component's injector, named explicitly through
      // DaggerAppComponent.this. Removing the qualifier would rebind the call to the innermost
      // class that declares the method.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is built per injection. The settings manager is set on it only after it has
      // been constructed.
      MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenterImpl());
      return instance;
    }

    private MainActivityPresenterImpl injectMainActivityPresenterImpl(
        MainActivityPresenterImpl instance) {
      // Member injection runs after the constructor has returned. A presenter constructor
      // therefore must not read the settings manager.
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * This is the builder for one RelatedCafesFragment's graph. seedInstance must be called before
     * build().
     */
    private final class MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder extends MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder {
      private RelatedCafesFragment seedInstance;

      @Override
      public void seedInstance(RelatedCafesFragment seedInstance) {
        // Passing a null fragment fails here with an exception instead of surfacing later inside
        // initialize.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent build() {
        // This covers build() being called without any seedInstance call. The message is the
        // fragment's canonical name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(RelatedCafesFragment.class.getCanonicalName() + " must be set");
        }
        return new MAM_PRC2F_RelatedCafesFragmentSubcomponentImpl(this);
      }
    }

    /**
     * This holds one fragment's graph. The seeded fragment doubles as the presenter's view.
     */
    private final class MAM_PRC2F_RelatedCafesFragmentSubcomponentImpl implements MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent {
      private Provider<RelatedCafesFragment> seedInstanceProvider;

      private Provider<RelatedCafesFragmentView> provideRelatedCafesFragmentPresenterViewProvider;

      private MAM_PRC2F_RelatedCafesFragmentSubcomponentImpl(MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast lets the fragment provider stand in for the view interface. The fragment
        // must implement RelatedCafesFragmentView, or a ClassCastException is raised where the
        // view is passed to the presenter factory. DoubleCheck makes every get() return the same
        // seeded fragment.
        this.provideRelatedCafesFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(RelatedCafesFragment fragment) {
        injectRelatedCafesFragment(fragment);
      }

      private RelatedCafesFragmentPresenterImpl getRelatedCafesFragmentPresenterImpl() {
        // A new presenter is created on each call. The arguments must follow the factory's
        // parameter order: view, api, util, room, local bookmarks, sent bookmarks, deleted
        // bookmarks. The two List<Cafe> arguments compile even if they are swapped.
        return injectRelatedCafesFragmentPresenterImpl(RelatedCafesFragmentPresenterImpl_Factory.newRelatedCafesFragmentPresenterImpl(provideRelatedCafesFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private RelatedCafesFragment injectRelatedCafesFragment(RelatedCafesFragment instance) {
        // This subcomponent does not declare this method, so the call resolves to an enclosing
        // class's injector. Child fragments are therefore injected from the activity or app graph,
        // not from this fragment's graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The presenter is built only during injection, so it exists as soon as inject() returns.
        RelatedCafesFragment_MembersInjector.injectPresenter(instance, getRelatedCafesFragmentPresenterImpl());
        return instance;
      }

      private RelatedCafesFragmentPresenterImpl injectRelatedCafesFragmentPresenterImpl(
          RelatedCafesFragmentPresenterImpl instance) {
        // The settings manager is set after construction, in the same way as for the activity
        // presenter.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * seedInstance must precede build(). A null fragment is rejected in seedInstance, and a
     * missing one is rejected in build().
     */
    private final class PaymentListFragmentSubcomponentBuilder extends MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder {
      private PaymentListFragment seedInstance;

      @Override
      public void seedInstance(PaymentListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentListFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentListFragmentSubcomponentImpl(this);
      }
    }

    private final class PaymentListFragmentSubcomponentImpl implements MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent {
      private Provider<PaymentListFragment> seedInstanceProvider;

      private Provider<PaymentListFragmentView> providePaymentListFragmentPresenterViewProvider;

      private PaymentListFragmentSubcomponentImpl(PaymentListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(PaymentListFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The raw cast requires PaymentListFragment to implement PaymentListFragmentView. The
        // memoized provider returns the seeded fragment on every get().
        this.providePaymentListFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      private PaymentListFragmentPresenterImpl getPaymentListFragmentPresenterImpl() {
        // Only this presenter also receives the card list, as the fourth argument, between the
        // util and the room repository. A wrong order among the two List<Cafe> arguments would
        // still compile.
        return injectPaymentListFragmentPresenterImpl(PaymentListFragmentPresenterImpl_Factory.newPaymentListFragmentPresenterImpl(providePaymentListFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideCardObjsProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // The unqualified call resolves to an enclosing class's injector, because this
        // subcomponent declares no such method.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        PaymentListFragment_MembersInjector.injectPresenter(instance, getPaymentListFragmentPresenterImpl());
        return instance;
      }

      private PaymentListFragmentPresenterImpl injectPaymentListFragmentPresenterImpl(
          PaymentListFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }
    /**
     * This follows the same contract as the other builders: seed once with a non-null fragment,
     * then build.
     */
    private final class NotificationFragmentSubcomponentBuilder extends MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public void seedInstance(NotificationFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent {
      private Provider<NotificationFragment> seedInstanceProvider;

      private Provider<NotificationFragmentView> provideNotificationFragmentPresenterViewProvider;

      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(NotificationFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // NotificationFragment must implement NotificationFragmentView for the raw cast to hold at
        // the factory call.
        this.provideNotificationFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationFragmentPresenterImpl getNotificationFragmentPresenterImpl() {
        // The argument order is view, api, util, room, local, sent, deleted. Only the variable
        // names distinguish local from sent.
        return injectNotificationFragmentPresenterImpl(NotificationFragmentPresenterImpl_Factory.newNotificationFragmentPresenterImpl(provideNotificationFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NotificationFragment_MembersInjector.injectPresenter(instance, getNotificationFragmentPresenterImpl());
        return instance;
      }

      private NotificationFragmentPresenterImpl injectNotificationFragmentPresenterImpl(
          NotificationFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }
    /**
     * seedInstance must be called with a non-null fragment before build().
     */
    private final class OrdersCustomerFragmentSubcomponentBuilder extends MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder {
      private OrdersCustomerFragment seedInstance;

      @Override
      public void seedInstance(OrdersCustomerFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersCustomerFragment.class.getCanonicalName() + " must be set");
        }
        return new OrdersCustomerFragmentSubcomponentImpl(this);
      }
    }

    private final class OrdersCustomerFragmentSubcomponentImpl implements MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent {
      private Provider<OrdersCustomerFragment> seedInstanceProvider;

      private Provider<OrdersCustomerFragmentView> provideOrdersCustomerFragmentPresenterViewProvider;

      private OrdersCustomerFragmentSubcomponentImpl(OrdersCustomerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(OrdersCustomerFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // OrdersCustomerFragment must implement OrdersCustomerFragmentView, or the presenter
        // factory call fails with ClassCastException.
        this.provideOrdersCustomerFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(OrdersCustomerFragment fragment) {
        injectOrdersCustomerFragment(fragment);
      }

      private OrdersCustomerFragmentPresenterImpl getOrdersCustomerFragmentPresenterImpl() {
        // A fresh presenter is created per injection. It takes the same bookmark lists in the same
        // order as the other fragment presenters.
        return injectOrdersCustomerFragmentPresenterImpl(OrdersCustomerFragmentPresenterImpl_Factory.newOrdersCustomerFragmentPresenterImpl(provideOrdersCustomerFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private OrdersCustomerFragment injectOrdersCustomerFragment(OrdersCustomerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        OrdersCustomerFragment_MembersInjector.injectPresenter(instance, getOrdersCustomerFragmentPresenterImpl());
        return instance;
      }

      private OrdersCustomerFragmentPresenterImpl injectOrdersCustomerFragmentPresenterImpl(
          OrdersCustomerFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }
    /**
     * The seed is still required and checked here, even though the subcomponent built from it
     * never reads it.
     */
    private final class AboutUsFragmentSubcomponentBuilder extends MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder {
      private AboutUsFragment seedInstance;

      @Override
      public void seedInstance(AboutUsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutUsFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutUsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * There is no presenter and no view provider. The builder is accepted and ignored, and only
     * the child fragment injector is set.
     */
    private final class AboutUsFragmentSubcomponentImpl implements MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        // The only member injected is the child fragment injector, resolved through an enclosing
        // class.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
    /**
     * seedInstance must be called with a non-null fragment before build().
     */
    private final class ReferalLinkFragmentSubcomponentBuilder extends MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder {
      private ReferalLinkFragment seedInstance;

      @Override
      public void seedInstance(ReferalLinkFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReferalLinkFragment.class.getCanonicalName() + " must be set");
        }
        return new ReferalLinkFragmentSubcomponentImpl(this);
      }
    }

    private final class ReferalLinkFragmentSubcomponentImpl implements MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent {
      private Provider<ReferalLinkFragment> seedInstanceProvider;

      private Provider<ReferalLinkFragmentView> provideReferalLinkFragmentPresenterViewProvider;

      private ReferalLinkFragmentSubcomponentImpl(ReferalLinkFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(ReferalLinkFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // ReferalLinkFragment must implement ReferalLinkFragmentView for the raw cast to hold.
        this.provideReferalLinkFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(ReferalLinkFragment fragment) {
        injectReferalLinkFragment(fragment);
      }

      private ReferalLinkFragmentPresenterImpl getReferalLinkFragmentPresenterImpl() {
        // A new presenter is created per call, with the same argument order as the other fragment
        // presenters. Its settings manager is only available after construction.
        return injectReferalLinkFragmentPresenterImpl(ReferalLinkFragmentPresenterImpl_Factory.newReferalLinkFragmentPresenterImpl(provideReferalLinkFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private ReferalLinkFragment injectReferalLinkFragment(ReferalLinkFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReferalLinkFragment_MembersInjector.injectPresenter(instance, getReferalLinkFragmentPresenterImpl());
        return instance;
      }

      private ReferalLinkFragmentPresenterImpl injectReferalLinkFragmentPresenterImpl(
          ReferalLinkFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }
  }
}
