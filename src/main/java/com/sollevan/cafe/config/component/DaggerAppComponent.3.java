package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideAutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideRefundBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.presenter.RefundBalancePresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.RefundBalancePresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.coffee_budget.view.CoffeeBudgetView;
import com.sollevan.cafe.app.coffee_budget.view.RefundBalanceView;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity_MembersInjector;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.edit_profile.view.EditProfileActivityView;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvidePaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideSelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.my_cart.ui.PaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.app.write_review.WriteReviewActivity_MembersInjector;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.write_review.view.WriteReviewActivityView;
import com.sollevan.cafe.config.module.MainModule_ContributeCoffeeBudgetActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeEditProfileActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMyCartActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeWriteReviewActivity;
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
 * Root component. The providers held here are shared by every activity and fragment subcomponent
 * below, and every presenter is constructed from the same API, utility, repository and three
 * bookmark list providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  /**
   * Subcomponent for one coffee budget activity. Its fragment subcomponents are inner classes, so
   * they read both this activity's fragment injector and the outer component's shared providers.
   */
  private final class CoffeeBudgetActivitySubcomponentImpl implements MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent {

    private final class AutoRefillFragmentSubcomponentBuilder extends CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent.Builder {
      private AutoRefillFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent build() {
        // build() without a prior seedInstance fails fast with IllegalStateException. A null seed
        // never gets this far, because seedInstance rejects it through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(AutoRefillFragment.class.getCanonicalName() + " must be set");
        }
        return new AutoRefillFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AutoRefillFragment instance) {
        // Calling seedInstance again replaces the earlier instance; only the last one reaches
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChargeBalanceFragmentSubcomponentImpl implements CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent {
      private Provider<RefundBalanceView> provideAddFundsViewProvider;

      private Provider<ChargeBalanceFragment> seedInstanceProvider;

      private ChargeBalanceFragmentSubcomponentImpl(ChargeBalanceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private RefundBalancePresenterImpl getRefundBalancePresenterImpl() {
        // A new presenter is built on every call and is not cached. Arguments are passed
        // positionally, so their order must follow the presenter's constructor exactly; the three
        // bookmark lists are whatever the outer providers return at that moment.
        return injectRefundBalancePresenterImpl(RefundBalancePresenterImpl_Factory.newRefundBalancePresenterImpl(provideAddFundsViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChargeBalanceFragmentSubcomponentBuilder builder) {
        // The seed is non-null here, since build() refuses to construct this subcomponent without
        // one.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The view handed to the presenter is the seeded fragment itself. DoubleCheck memoizes it,
        // so every get() returns that one object. inject() is therefore expected to receive the
        // same fragment that was passed to seedInstance, as the AndroidInjector factory path does.
        this.provideAddFundsViewProvider = DoubleCheck.provider(seedInstanceProvider);
      }

      @Override
      public void inject(ChargeBalanceFragment fragment) {
        injectChargeBalanceFragment(fragment);
      }

      /**
       * The settings manager is set by field injection only after the constructor has returned, so
       * the presenter cannot rely on it inside its constructor.
       */
      private RefundBalancePresenterImpl injectRefundBalancePresenterImpl(RefundBalancePresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Because the presenter is rebuilt on each call, injecting the same fragment twice replaces
       * its presenter with a fresh one bound to the same seeded view.
       */
      private ChargeBalanceFragment injectChargeBalanceFragment(ChargeBalanceFragment instance) {
        // CoffeeBudgetActivitySubcomponentImpl.this reaches the enclosing activity subcomponent,
        // so child fragments dispatch through the activity's fragment injector rather than one of
        // their own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ChargeBalanceFragment_MembersInjector.injectPresenter(instance, getRefundBalancePresenterImpl());
        return instance;
      }
    }

    private final class ChargeBalanceFragmentSubcomponentBuilder extends CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent.Builder {
      private ChargeBalanceFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent build() {
        // build() fails with IllegalStateException unless seedInstance was called first with a
        // non-null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(ChargeBalanceFragment.class.getCanonicalName() + " must be set");
        }
        return new ChargeBalanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChargeBalanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CoffeeBudgetFragmentSubcomponentImpl implements CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent {
      private Provider<CoffeeBudgetView> provideCoffeeBudgetFragmentPresenterViewProvider;

      private Provider<CoffeeBudgetFragment> seedInstanceProvider;

      private CoffeeBudgetFragmentSubcomponentImpl(CoffeeBudgetFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private CoffeeBudgetPresenterImpl getCoffeeBudgetPresenterImpl() {
        // A fresh presenter is built per call. Argument order must match the presenter's
        // constructor; the settings manager arrives afterwards through field injection.
        return injectCoffeeBudgetPresenterImpl(CoffeeBudgetPresenterImpl_Factory.newCoffeeBudgetPresenterImpl(provideCoffeeBudgetFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CoffeeBudgetFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The presenter's view is the seeded fragment, memoized, so it stays bound to the instance
        // given to the builder, not to whatever inject() is later called with.
        this.provideCoffeeBudgetFragmentPresenterViewProvider = DoubleCheck.provider(seedInstanceProvider);
      }

      @Override
      public void inject(CoffeeBudgetFragment fragment) {
        injectCoffeeBudgetFragment(fragment);
      }

      private CoffeeBudgetPresenterImpl injectCoffeeBudgetPresenterImpl(CoffeeBudgetPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private CoffeeBudgetFragment injectCoffeeBudgetFragment(CoffeeBudgetFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CoffeeBudgetFragment_MembersInjector.injectPresenter(instance, getCoffeeBudgetPresenterImpl());
        return instance;
      }
    }

    private final class CoffeeBudgetFragmentSubcomponentBuilder extends CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent.Builder {
      private CoffeeBudgetFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoffeeBudgetFragment.class.getCanonicalName() + " must be set");
        }
        return new CoffeeBudgetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoffeeBudgetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Each build() creates a separate subcomponent holding its own seed, so two activity instances
   * share only the outer component's providers.
   */
  private final class CoffeeBudgetActivitySubcomponentBuilder extends MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder {
    private CoffeeBudgetActivity seedInstance;

    @Override
    public MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent build() {
      // build() fails with IllegalStateException unless seedInstance was called first with a
      // non-null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(CoffeeBudgetActivity.class.getCanonicalName() + " must be set");
      }
      return new CoffeeBudgetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoffeeBudgetActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditProfileActivitySubcomponentBuilder extends MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditProfileActivitySubcomponentImpl implements MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private Provider<EditProfileActivityView> provideEditProfileActivityViewProvider;

    private Provider<EditProfileActivity> seedInstanceProvider;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The presenter's view is the seeded activity, memoized, so all get() calls within this
      // subcomponent yield that same activity.
      this.provideEditProfileActivityViewProvider = DoubleCheck.provider(seedInstanceProvider);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    private EditProfileActivityPresenterImpl injectEditProfileActivityPresenterImpl(EditProfileActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    private EditProfileActivityPresenterImpl getEditProfileActivityPresenterImpl() {
      // A fresh presenter is built per call. Argument order must match the presenter's
      // constructor; the settings manager arrives afterwards through field injection.
      return injectEditProfileActivityPresenterImpl(EditProfileActivityPresenterImpl_Factory.newEditProfileActivityPresenterImpl(provideEditProfileActivityViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // Both fragment injectors are set before the presenter is created, so they are already in
      // place by the time the presenter exists.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EditProfileActivity_MembersInjector.injectPresenter(instance, getEditProfileActivityPresenterImpl());
      return instance;
    }
  }

  private final class WriteReviewActivitySubcomponentBuilder extends MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder {
    private WriteReviewActivity seedInstance;

    @Override
    public MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WriteReviewActivity.class.getCanonicalName() + " must be set");
      }
      return new WriteReviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WriteReviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WriteReviewActivitySubcomponentImpl implements MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent {
    private Provider<WriteReviewActivityView> provideWriteReviewActivityViewProvider;

    private Provider<WriteReviewActivity> seedInstanceProvider;

    private WriteReviewActivitySubcomponentImpl(WriteReviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WriteReviewActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The presenter's view is the seeded activity, memoized, so all get() calls within this
      // subcomponent yield that same activity.
      this.provideWriteReviewActivityViewProvider = DoubleCheck.provider(seedInstanceProvider);
    }

    @Override
    public void inject(WriteReviewActivity activity) {
      injectWriteReviewActivity(activity);
    }

    private WriteReviewActivityPresenterImpl injectWriteReviewActivityPresenterImpl(WriteReviewActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    private WriteReviewActivityPresenterImpl getWriteReviewActivityPresenterImpl() {
      // A fresh presenter is built per call. Argument order must match the presenter's
      // constructor; the settings manager arrives afterwards through field injection.
      return injectWriteReviewActivityPresenterImpl(WriteReviewActivityPresenterImpl_Factory.newWriteReviewActivityPresenterImpl(provideWriteReviewActivityViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
    }

    private WriteReviewActivity injectWriteReviewActivity(WriteReviewActivity instance) {
      // Both fragment injectors are set before the presenter is created, so they are already in
      // place by the time the presenter exists.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WriteReviewActivity_MembersInjector.injectPresenter(instance, getWriteReviewActivityPresenterImpl());
      return instance;
    }
  }

  private final class MyCartActivitySubcomponentImpl implements MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent {
    private Provider<MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder> confirmMyCartFragmentSubcomponentBuilderProvider;

    private Provider<MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder> selectionPaymentCardFragmentSubcomponentBuilderProvider;

    private Provider<MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder> paymentCompleteFragmentSubcomponentBuilderProvider;

    private Provider<MyCartActivityView> provideMyCartActivityBaseViewProvider;

    private Provider<MyCartActivity> seedInstanceProvider;

    private MyCartActivitySubcomponentImpl(MyCartActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment whose class
     * is not a key here cannot be injected through the dispatcher built from this map.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each fragment
      // class may appear only once. The raw Provider casts bridge the concrete builder provider
      // types to the wildcard value type and are unchecked.
      return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(ConfirmMyCartFragment.class, (Provider) confirmMyCartFragmentSubcomponentBuilderProvider, SelectionPaymentCardFragment.class, (Provider) selectionPaymentCardFragmentSubcomponentBuilderProvider, PaymentCompleteFragment.class, (Provider) paymentCompleteFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and dispatcher are created on each call; nothing is cached between injections.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MyCartActivityPresenterImpl getMyCartActivityPresenterImpl() {
      // As with the other presenters, this builds a fresh instance on every call, with arguments
      // in the constructor's positional order.
      return injectMyCartActivityPresenterImpl(MyCartActivityPresenterImpl_Factory.newMyCartActivityPresenterImpl(provideMyCartActivityBaseViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
    }
  }
}
