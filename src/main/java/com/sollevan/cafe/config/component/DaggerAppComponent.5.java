package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityView;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.my_cart.di.ConfirmMyCartFragmentModule_ProvidePickupFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment;
import com.sollevan.cafe.app.pre_order.di.PreOrderActivityModule_ProvideOrderFragment;
import com.sollevan.cafe.app.pre_order.di.PreOrderActivityModule_ProvideProductDetailsFragment;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentView;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityView;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl_Factory;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsView;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.app.pre_order.view.OrderFragment_MembersInjector;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity_MembersInjector;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment_MembersInjector;
import com.sollevan.cafe.app.receive_point.presenter.ReceivePointsPresenterImpl;
import com.sollevan.cafe.app.receive_point.presenter.ReceivePointsPresenterImpl_Factory;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity_MembersInjector;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsView;
import com.sollevan.cafe.config.module.MainModule_ContributeHotNewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMyCartActivity;
import com.sollevan.cafe.config.module.MainModule_ContributePreOrderActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeReceivePointsActivity;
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
 * This is the root component. The providers below are shared by every activity and fragment
 * subcomponent. The subcomponents are inner, non-static classes so that they can reach these
 * providers through DaggerAppComponent.this.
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
     * This subcomponent serves MyCartActivity. The ConfirmMyCartFragment subcomponents nest inside
     * it, and a PickupFragment subcomponent nests inside ConfirmMyCartFragment, so each fragment
     * level can reach the bindings of its parent.
     */
    private final class MyCartActivitySubcomponentImpl
            implements MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent {

        private final class ConfirmMyCartFragmentSubcomponentImpl
                implements MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent {

            private final class PickupFragmentSubcomponentBuilder
                    extends ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder {
                private PickupFragment seedInstance;

                @Override
                public ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent build() {
                    // build() refuses to run until seedInstance() has been called. Building
                    // without a seed fails with IllegalStateException, which names the missing
                    // type.
                    if (seedInstance == null) {
                        throw new IllegalStateException(PickupFragment.class.getCanonicalName() + " must be set");
                    }
                    return new PickupFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(PickupFragment fragment) {
                    // A null fragment is rejected with a NullPointerException. Calling this again
                    // replaces the earlier seed.
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }
        }

        private final class ConfirmMyCartFragmentSubcomponentBuilder
                extends MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder {
            private ConfirmMyCartFragment seedInstance;

            @Override
            public MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent build() {
                // build() refuses to run until a ConfirmMyCartFragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(ConfirmMyCartFragment.class.getCanonicalName() + " must be set");
                }
                return new ConfirmMyCartFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ConfirmMyCartFragment fragment) {
                // A null argument is rejected. A later call overwrites the stored fragment.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class MyCartActivitySubcomponentBuilder
            extends MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder {
        private MyCartActivity seedInstance;

        @Override
        public MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent build() {
            // build() fails with IllegalStateException if no activity has been seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCartActivity.class.getCanonicalName() + " must be set");
            }
            return new MyCartActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyCartActivity activity) {
            // A null argument is rejected. A later call overwrites the stored activity.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ReceivePointsActivitySubcomponentImpl
            implements MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent {
        private Provider<ReceivePointsView> provideReceivePointsActivityViewProvider;
        private Provider<ReceivePointsActivity> seedInstanceProvider;

        private ReceivePointsActivitySubcomponentImpl(ReceivePointsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Each call builds a new presenter and fetches every argument from its provider again. The
         * argument order must match the factory's parameter list, because three of them share the
         * type List<Cafe> and would not be caught if swapped.
         */
        private ReceivePointsPresenterImpl getReceivePointsPresenterImpl() {
            return injectReceivePointsPresenterImpl(ReceivePointsPresenterImpl_Factory.newReceivePointsPresenterImpl(provideReceivePointsActivityViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
        }

        private void initialize(ReceivePointsActivitySubcomponentBuilder builder) {
            // The presenter's view is the seeded activity itself. DoubleCheck caches it, so every
            // get() in this subcomponent yields that one instance.
            provideReceivePointsActivityViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
        }

        @Override
        public void inject(ReceivePointsActivity activity) {
            injectReceivePointsActivity(activity);
        }

        /**
         * The settings manager is set by field injection after the constructor has run. It is
         * therefore still unset inside the presenter's constructor and is available only once this
         * method returns.
         */
        private ReceivePointsPresenterImpl injectReceivePointsPresenterImpl(ReceivePointsPresenterImpl impl) {
            BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                    DaggerAppComponent.this.provideSettingsManagerProvider.get());
            return impl;
        }

        private ReceivePointsActivity injectReceivePointsActivity(ReceivePointsActivity activity) {
            // Both fragment injectors come from the outer component, since this activity
            // contributes no fragment bindings of its own.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The presenter is fully assembled, settings manager included, before the activity
            // receives it.
            ReceivePointsActivity_MembersInjector.injectPresenter(activity, getReceivePointsPresenterImpl());
            return activity;
        }
    }

    private final class ReceivePointsActivitySubcomponentBuilder
            extends MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder {
        private ReceivePointsActivity seedInstance;

        @Override
        public MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent build() {
            // build() fails with IllegalStateException if no activity has been seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceivePointsActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceivePointsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceivePointsActivity activity) {
            // A null argument is rejected. The last value set is the one used by build().
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * This is the PreOrderActivity subcomponent. It owns the fragment bindings for OrderFragment
     * and ProductDetailsFragment, which are otherwise reachable only through this activity.
     */
    private final class PreOrderActivitySubcomponentImpl
            implements MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent {
        private Provider<PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder> orderFragmentSubcomponentBuilderProvider;
        private Provider<PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;
        private Provider<PreOrderActivityView> providePreOrderActivityViewProvider;
        private Provider<PreOrderActivity> seedInstanceProvider;

        private PreOrderActivitySubcomponentImpl(PreOrderActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Each fragment class maps to a provider of its own injector builder. The dispatching
         * injector looks fragments up by their exact class, so only OrderFragment and
         * ProductDetailsFragment can be injected through this activity's map. ImmutableMap.of
         * throws IllegalArgumentException on a duplicate key, so each class may appear only once.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.of(OrderFragment.class, orderFragmentSubcomponentBuilderProvider,
                    ProductDetailsFragment.class, productDetailsFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new dispatching injector is built on every call. It is used for the activity's support
         * fragments and again, at 296 and 356, as the child injector of both fragments, so
         * fragments nested inside them are resolved against the same two entries.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private PreOrderActivityPresenterImpl getPreOrderActivityPresenterImpl() {
            // The presenter is built anew on each call and receives the seeded activity as its
            // view. The argument order must match the factory signature, because the local and
            // sent lists share a type.
            return injectPreOrderActivityPresenterImpl(PreOrderActivityPresenterImpl_Factory.newPreOrderActivityPresenterImpl(providePreOrderActivityViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
        }

        private void initialize(PreOrderActivitySubcomponentBuilder builder) {
            // Every get() returns a fresh builder rather than a shared one. A builder holds a
            // single seed, so each fragment injection starts from its own builder.
            orderFragmentSubcomponentBuilderProvider = new Provider<PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder>() {
                @Override
                public PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder get() {
                    return new POAM_POF_OrderFragmentSubcomponentBuilder();
                }
            };
            productDetailsFragmentSubcomponentBuilderProvider = new Provider<PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder>() {
                @Override
                public PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder get() {
                    return new POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder();
                }
            };
            // The view is the activity passed to the builder. DoubleCheck caches it, so every
            // get() in this subcomponent returns that same activity. The raw instance provider is
            // kept in seedInstanceProvider in the same statement.
            providePreOrderActivityViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
        }

        @Override
        public void inject(PreOrderActivity activity) {
            injectPreOrderActivity(activity);
        }

        private PreOrderActivityPresenterImpl injectPreOrderActivityPresenterImpl(PreOrderActivityPresenterImpl impl) {
            BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                    DaggerAppComponent.this.provideSettingsManagerProvider.get());
            return impl;
        }

        private PreOrderActivity injectPreOrderActivity(PreOrderActivity activity) {
            // Support-library fragments resolve through this activity's own map. Framework
            // fragments use the outer component's injector, because this subcomponent declares no
            // framework bindings.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The presenter is created and field-injected before it is assigned, so the activity
            // never holds a partly built presenter.
            PreOrderActivity_MembersInjector.injectPresenter(activity, getPreOrderActivityPresenterImpl());
            return activity;
        }

        /**
         * This subcomponent is created once per ProductDetailsFragment injection. Outer bindings
         * come from DaggerAppComponent.this, and the fragment injector comes from the enclosing
         * activity subcomponent.
         */
        private final class POAM_PPDF_ProductDetailsFragmentSubcomponentImpl
                implements PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent {
            private Provider<ProductDetailsView> provideOrdersFragmentPresenterViewProvider;
            private Provider<ProductDetailsFragment> seedInstanceProvider;

            private POAM_PPDF_ProductDetailsFragmentSubcomponentImpl(POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ProductDetailsPresenterImpl getProductDetailsPresenterImpl() {
                // A new presenter is built for each injection. The view argument is the fragment
                // seeded into this subcomponent.
                return injectProductDetailsPresenterImpl(ProductDetailsPresenterImpl_Factory.newProductDetailsPresenterImpl(provideOrdersFragmentPresenterViewProvider.get(),
                        DaggerAppComponent.this.provideApiManagerProvider.get(),
                        DaggerAppComponent.this.managerUtilProvider.get(),
                        DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                        DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                        DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                        DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
            }

            private void initialize(POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
                // The presenter view is the seeded fragment itself, and it is cached once per
                // subcomponent.
                provideOrdersFragmentPresenterViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
            }

            @Override
            public void inject(ProductDetailsFragment fragment) {
                injectProductDetailsFragment(fragment);
            }

            private ProductDetailsPresenterImpl injectProductDetailsPresenterImpl(ProductDetailsPresenterImpl impl) {
                BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                        DaggerAppComponent.this.provideSettingsManagerProvider.get());
                return impl;
            }

            private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        PreOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                // The child injector is set before the presenter, although neither step depends on
                // the other.
                ProductDetailsFragment_MembersInjector.injectPresenter(fragment, getProductDetailsPresenterImpl());
                return fragment;
            }
        }

        private final class POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder
                extends PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder {
            private ProductDetailsFragment seedInstance;

            @Override
            public PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent build() {
                // build() fails with IllegalStateException if no fragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(ProductDetailsFragment.class.getCanonicalName() + " must be set");
                }
                return new POAM_PPDF_ProductDetailsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProductDetailsFragment fragment) {
                // A null argument is rejected, and a later call replaces the stored fragment.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * This subcomponent is created once per OrderFragment injection and shares the
         * activity-level fragment map for child fragments.
         */
        private final class POAM_POF_OrderFragmentSubcomponentImpl
                implements PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent {
            private Provider<OrderFragmentView> provideOrderFragmentPresenterViewProvider;
            private Provider<OrderFragment> seedInstanceProvider;

            private POAM_POF_OrderFragmentSubcomponentImpl(POAM_POF_OrderFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private OrderFragmentPresenterImpl getOrderFragmentPresenterImpl() {
                // A new presenter is built for each injection. The view argument is the fragment
                // seeded into this subcomponent.
                return injectOrderFragmentPresenterImpl(OrderFragmentPresenterImpl_Factory.newOrderFragmentPresenterImpl(provideOrderFragmentPresenterViewProvider.get(),
                        DaggerAppComponent.this.provideApiManagerProvider.get(),
                        DaggerAppComponent.this.managerUtilProvider.get(),
                        DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                        DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                        DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                        DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
            }

            private void initialize(POAM_POF_OrderFragmentSubcomponentBuilder builder) {
                // The presenter view is the seeded fragment itself, and it is cached once per
                // subcomponent.
                provideOrderFragmentPresenterViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
            }

            @Override
            public void inject(OrderFragment fragment) {
                injectOrderFragment(fragment);
            }

            private OrderFragmentPresenterImpl injectOrderFragmentPresenterImpl(OrderFragmentPresenterImpl impl) {
                BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                        DaggerAppComponent.this.provideSettingsManagerProvider.get());
                return impl;
            }

            private OrderFragment injectOrderFragment(OrderFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        PreOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                OrderFragment_MembersInjector.injectPresenter(fragment, getOrderFragmentPresenterImpl());
                return fragment;
            }
        }

        private final class POAM_POF_OrderFragmentSubcomponentBuilder
                extends PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder {
            private OrderFragment seedInstance;

            @Override
            public PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent build() {
                // build() fails with IllegalStateException if no fragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(OrderFragment.class.getCanonicalName() + " must be set");
                }
                return new POAM_POF_OrderFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderFragment fragment) {
                // A null argument is rejected, and a later call replaces the stored fragment.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class PreOrderActivitySubcomponentBuilder
            extends MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder {
        private PreOrderActivity seedInstance;

        @Override
        public MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent build() {
            // build() fails with IllegalStateException if no activity has been seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(PreOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new PreOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PreOrderActivity activity) {
            // A null argument is rejected, and the last value set is the one used.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * This is the HotNewsDetailActivity subcomponent. Its presenter view is bound to a
     * HotNewsActivityView provider held per subcomponent.
     */
    private final class HotNewsDetailActivitySubcomponentImpl
            implements MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent {
        private Provider<HotNewsActivityView> provideHotNewsDetailActivityBaseViewProvider;
        private Provider<HotNewsDetailActivity> seedInstanceProvider;

        private HotNewsDetailActivitySubcomponentImpl(HotNewsDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private HotNewsActivityPresenterImpl getHotNewsActivityPresenterImpl() {
            // The presenter is built on each call with the detail activity as its view. Only the
            // settings manager is added after construction.
            return injectHotNewsActivityPresenterImpl(HotNewsActivityPresenterImpl_Factory.newHotNewsActivityPresenterImpl(provideHotNewsDetailActivityBaseViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
        }
    }
}
