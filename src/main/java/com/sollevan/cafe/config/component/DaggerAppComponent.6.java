package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity_MembersInjector;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvideMapRoutesFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvideRelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityView;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity_MembersInjector;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentView;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.app.pre_order.view.OrderFragment_MembersInjector;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.review.MoreReviewsActivity_MembersInjector;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityView;
import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.search.di.SearchActivityModule_ProvideOrderFragment;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenterImpl;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.search.presenter.SearchActivityView;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.app.search.view.SearchActivity_MembersInjector;
import com.sollevan.cafe.config.module.MainModule_ContributeCafeDetailActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeHotNewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMoreReviewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSearchActivity;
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
 * Every activity subcomponent below builds its presenter from these shared providers. Each get()
 * runs when an activity or fragment is injected, not when its subcomponent is built, so all of
 * these fields must be assigned before the first inject call.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private final class HotNewsDetailActivitySubcomponentImpl
      implements MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent {
    private Provider<HotNewsActivityView>
        provideHotNewsDetailActivityBaseViewProvider;

    private Provider<HotNewsDetailActivity> seedInstanceProvider;

    private HotNewsDetailActivitySubcomponentImpl(HotNewsDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final HotNewsDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The hot-news activity doubles as its own HotNewsActivityView for the presenter.
      this.provideHotNewsDetailActivityBaseViewProvider =
          DoubleCheck.provider(seedInstanceProvider);
    }

    @Override
    public void inject(HotNewsDetailActivity activity) {
      injectHotNewsDetailActivity(activity);
    }

    private HotNewsActivityPresenterImpl injectHotNewsActivityPresenterImpl(
        HotNewsActivityPresenterImpl instance) {
      // SettingsManager is set by member injection after the constructor returns, so the presenter
      // constructor cannot rely on it being present.
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    private HotNewsDetailActivity injectHotNewsDetailActivity(HotNewsDetailActivity instance) {
      // This activity has no fragment map of its own, so both support and framework fragments
      // dispatch through the outer component.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      HotNewsDetailActivity_MembersInjector.injectPresenter(instance, getHotNewsActivityPresenterImpl());
      return instance;
    }
  }

  private final class MoreReviewsActivitySubcomponentBuilder
      extends MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder {
    private MoreReviewsActivity seedInstance;

    @Override
    public void seedInstance(MoreReviewsActivity instance) {
      // A null seed fails here with a NullPointerException, so a seed that was set is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent build() {
      // Reached only when seedInstance was never called. This check is what guarantees
      // InstanceFactory.create in the subcomponent always receives a non-null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MoreReviewsActivity.class.getCanonicalName() + " must be set");
      }
      return new MoreReviewsActivitySubcomponentImpl(this);
    }
  }

  private final class MoreReviewsActivitySubcomponentImpl
      implements MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent {
    private Provider<MoreReviewsActivityView>
        provideMoreReviewsActivityViewProvider;

    private Provider<MoreReviewsActivity> seedInstanceProvider;

    private MoreReviewsActivitySubcomponentImpl(MoreReviewsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private MoreReviewsActivityPresenterImpl getMoreReviewsActivityPresenterImpl() {
      // The argument order must match the presenter constructor: view, ApiManager, ManagerUtil,
      // RoomRepository, local bookmarks, sent bookmarks, deleted bookmarks. Local and sent
      // bookmarks are both List<Cafe>, so swapping them still compiles. A new presenter is created
      // on every call.
      return injectMoreReviewsActivityPresenterImpl(MoreReviewsActivityPresenterImpl_Factory.newMoreReviewsActivityPresenterImpl(provideMoreReviewsActivityViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    private void initialize(final MoreReviewsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is the seeded activity itself. InstanceFactory always returns that one object,
      // and DoubleCheck caches it, so the presenter's view is the same instance that is being
      // injected.
      this.provideMoreReviewsActivityViewProvider =
          DoubleCheck.provider(seedInstanceProvider);
    }

    @Override
    public void inject(MoreReviewsActivity activity) {
      injectMoreReviewsActivity(activity);
    }

    private MoreReviewsActivityPresenterImpl injectMoreReviewsActivityPresenterImpl(
        MoreReviewsActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    private MoreReviewsActivity injectMoreReviewsActivity(MoreReviewsActivity instance) {
      // Like the hot-news activity, fragments here dispatch through the outer component for both
      // fragment kinds.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MoreReviewsActivity_MembersInjector.injectPresenter(instance, getMoreReviewsActivityPresenterImpl());
      return instance;
    }
  }

  private final class CafeDetailPageActivitySubcomponentImpl
      implements MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent {
    private Provider<CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder> mapRoutesFragmentSubcomponentBuilderProvider;

    private Provider<CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder> pointsFragmentSubcomponentBuilderProvider;

    private Provider<CafeDetailActivityView>
        provideCafeDetailActivityViewProvider;

    private Provider<CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.Builder> relatedCafesFragmentSubcomponentBuilderProvider;

    private Provider<CafeDetailPageActivity> seedInstanceProvider;

    private CafeDetailPageActivitySubcomponentImpl(CafeDetailPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw casts are needed because a Provider of a specific subcomponent Builder is not a
      // Provider<AndroidInjector.Factory<...>> under Java's invariant generics, so no type check
      // happens here. ImmutableMap.of rejects duplicate keys, so each fragment class may appear
      // only once in this map.
      return  ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(PointsFragment.class, ((Provider) pointsFragmentSubcomponentBuilderProvider), MapRoutesFragment.class, ((Provider) mapRoutesFragmentSubcomponentBuilderProvider), RelatedCafesFragment.class, ((Provider) relatedCafesFragmentSubcomponentBuilderProvider));
    }

    /**
     * A fresh dispatcher and map are built on each call. Nothing is cached between injections.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private CafeDetailActivityPresenterImpl getCafeDetailActivityPresenterImpl() {
      return injectCafeDetailActivityPresenterImpl(CafeDetailActivityPresenterImpl_Factory.newCafeDetailActivityPresenterImpl(provideCafeDetailActivityViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    private void initialize(final CafeDetailPageActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent and
      // its own seed. A shared builder would carry one fragment's seed into the next.
      this.pointsFragmentSubcomponentBuilderProvider = new Provider<CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder>() {
        @Override
        public CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder get() {
          return new CDAM_PPF_PointsFragmentSubcomponentBuilder();
        }
      };
      this.mapRoutesFragmentSubcomponentBuilderProvider = new Provider<CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder>() {
        @Override
        public CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder get() {
          return new MapRoutesFragmentSubcomponentBuilder();
        }
      };
      this.relatedCafesFragmentSubcomponentBuilderProvider = new Provider<CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.Builder>() {
        @Override
        public CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.Builder get() {
          return new CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder();
        }
      };
      // The seed is wrapped only after the fragment builder providers exist. Neither step depends
      // on the other, since all three providers create builders lazily.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideCafeDetailActivityViewProvider =
          DoubleCheck.provider(seedInstanceProvider);
    }

    @Override
    public void inject(CafeDetailPageActivity activity) {
      injectCafeDetailPageActivity(activity);
    }

    private CafeDetailActivityPresenterImpl injectCafeDetailActivityPresenterImpl(
        CafeDetailActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    private CafeDetailPageActivity injectCafeDetailPageActivity(CafeDetailPageActivity instance) {
      // Support-library fragments of this activity resolve through its own map (PointsFragment,
      // MapRoutesFragment, RelatedCafesFragment). Framework fragments still go through the outer
      // component's dispatcher.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The presenter is built last. Its view provider hands back this activity before the
      // activity's presenter field is set, so the presenter constructor must not call back into
      // the view expecting a wired presenter.
      CafeDetailPageActivity_MembersInjector.injectPresenter(instance, getCafeDetailActivityPresenterImpl());
      return instance;
    }

    private final class CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent {
      private Provider<RelatedCafesFragmentView>
          provideRelatedCafesFragmentPresenterViewProvider;

      private Provider<RelatedCafesFragment> seedInstanceProvider;
    }
  }

  private final class SearchActivitySubcomponentImpl
      implements MainModule_ContributeSearchActivity.SearchActivitySubcomponent {
    private Provider<SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder> orderFragmentSubcomponentBuilderProvider;

    private Provider<SearchActivityView> provideSearchActivityBaseViewProvider;

    private Provider<SearchActivity> seedInstanceProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      this.orderFragmentSubcomponentBuilderProvider = new Provider<SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder>() {
        @Override
        public SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder get() {
          return new SAM_POF_OrderFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The search activity acts as its own SearchActivityView, memoised per subcomponent.
      this.provideSearchActivityBaseViewProvider = DoubleCheck.provider(seedInstanceProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // A single-entry map. A new fragment type hosted by this activity must be added here, or its
      // injection finds no factory.
      return  ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(OrderFragment.class, ((Provider) orderFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private SearchActivityPresenterImpl getSearchActivityPresenterImpl() {
      // A new SearchActivityPresenterImpl is made per call, and injectSearchActivity calls this
      // once per injection.
      return injectSearchActivityPresenterImpl(SearchActivityPresenterImpl_Factory.newSearchActivityPresenterImpl(provideSearchActivityBaseViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    private SearchActivityPresenterImpl injectSearchActivityPresenterImpl(
        SearchActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Only OrderFragment is registered for support fragments under this activity. Any other
      // support fragment class has no entry in this activity's map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectPresenter(instance, getSearchActivityPresenterImpl());
      return instance;
    }

    private final class SAM_POF_OrderFragmentSubcomponentBuilder
        extends SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder {
      private OrderFragment seedInstance;

      @Override
      public void seedInstance(OrderFragment instance) {
        // Rejects null immediately, so build() below fails only when no seed was ever given.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderFragment.class.getCanonicalName() + " must be set");
        }
        return new SAM_POF_OrderFragmentSubcomponentImpl(this);
      }
    }

    private final class SAM_POF_OrderFragmentSubcomponentImpl
        implements SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent {
      private Provider<OrderFragmentView>
          provideOrderFragmentPresenterViewProvider;

      private Provider<OrderFragment> seedInstanceProvider;

      private SAM_POF_OrderFragmentSubcomponentImpl(SAM_POF_OrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OrderFragmentPresenterImpl getOrderFragmentPresenterImpl() {
        // Same constructor order as the activity presenters. The view argument is the seeded
        // OrderFragment, not the hosting activity.
        return injectOrderFragmentPresenterImpl(OrderFragmentPresenterImpl_Factory.newOrderFragmentPresenterImpl(provideOrderFragmentPresenterViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      private void initialize(final SAM_POF_OrderFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment itself serves as OrderFragmentView, cached for the lifetime of this
        // fragment subcomponent.
        this.provideOrderFragmentPresenterViewProvider =
            DoubleCheck.provider(seedInstanceProvider);
      }

      @Override
      public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
      }

      private OrderFragmentPresenterImpl injectOrderFragmentPresenterImpl(
          OrderFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      private OrderFragment injectOrderFragment(OrderFragment instance) {
        // Children of OrderFragment dispatch through the enclosing search activity's map rather
        // than a map of their own, so they resolve only if their class is registered there.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OrderFragment_MembersInjector.injectPresenter(instance, getOrderFragmentPresenterImpl());
        return instance;
      }
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      // A null activity is rejected here. The later null check in build() covers only a seed that
      // was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      // build() may be called only after seedInstance. Otherwise this throws an
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }
  }

  private final class HotNewsDetailActivitySubcomponentBuilder
      extends MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder {
    private HotNewsDetailActivity seedInstance;

    @Override
    public void seedInstance(HotNewsDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent build() {
      // Guards the non-null seed that HotNewsDetailActivitySubcomponentImpl passes to
      // InstanceFactory.create.
      if (seedInstance == null) {
        throw new IllegalStateException(HotNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new HotNewsDetailActivitySubcomponentImpl(this);
    }
  }
}
