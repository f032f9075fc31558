package com.sollevan.cafe.config.component;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCafeListFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideFavoritesFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideHotNewsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideMainPageFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOptionsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePartCafeFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentView;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.HotsFragmentView;
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl;
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.MainPageView;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentView;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentView;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PointsFragmentView;
import com.sollevan.cafe.app.main.view.CafeListFragment;
import com.sollevan.cafe.app.main.view.CafeListFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.app.main.view.FavoritesFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.app.main.view.HotsFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainPageFragment;
import com.sollevan.cafe.app.main.view.MainPageFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.app.main.view.OptionsFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.PointsFragment;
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
 * Root component holding the app-wide providers. The nested subcomponent classes are non-static
 * and read these fields directly, so the fields must be assigned before any fragment is injected;
 * otherwise get() fails on a null provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Subcomponent for MainActivity. The fragment subcomponents nested in it reach both its
   * getDispatchingAndroidInjectorOfFragment() and the root component's providers through the
   * enclosing instances.
   */
  private final class MainActivitySubcomponentImpl implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Holds the activity this subcomponent was built for.
     */
    private Provider<MainActivity> seedInstanceProvider;

    /**
     * Per-fragment subcomponent with the same shape as the others: the fragment is seeded, wrapped
     * as its presenter's view, and a presenter is built for it with the shared root providers.
     */
    private final class MAM_PPF_PointsFragmentSubcomponentImpl implements MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent {
      private Provider<PointsFragmentView> providePointsFragmentPresenterViewProvider;

      private Provider<PointsFragment> seedInstanceProvider;

      private MAM_PPF_PointsFragmentSubcomponentImpl(MAM_PPF_PointsFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }


      /**
       * Builds a fresh presenter on each call; only the view provider returns the same fragment
       * every time.
       */
      private PointsFragmentPresenterImpl getPointsFragmentPresenterImpl() {

        return injectPointsFragmentPresenterImpl(
            PointsFragmentPresenterImpl_Factory.newPointsFragmentPresenterImpl(
                providePointsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));

      }


    }

    /**
     * One instance exists per injected CafeListFragment, holding that fragment as its seed.
     */
    private final class CafeListFragmentSubcomponentImpl implements MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent {
      private Provider<CafeListFragmentView> provideCafeListFragmentPresenterViewProvider;

      private Provider<CafeListFragment> seedInstanceProvider;

      private CafeListFragmentSubcomponentImpl(CafeListFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * A new presenter is built on every call, so each inject() gives the fragment a fresh
       * presenter. Only the view stays the same, because it comes from the memoized seed provider.
       */
      private CafeListFragmentPresenterImpl getCafeListFragmentPresenterImpl() {

        // Arguments are matched by position only. Local and sent bookmarks are both List<Cafe>, so
        // swapping those two lines still compiles but feeds the presenter the wrong lists. The
        // settings manager is not among the constructor arguments. It is set afterwards, so it is
        // still unset while the presenter constructor runs.
        return injectCafeListFragmentPresenterImpl(
            CafeListFragmentPresenterImpl_Factory.newCafeListFragmentPresenterImpl(
                provideCafeListFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));

      }

      /**
       * The raw Provider cast lets a provider of the fragment type fill a slot typed to the view
       * interface. Java can only check this unchecked, hence the suppression. If the fragment did
       * not implement the view, the mismatch would only show as a ClassCastException where get()
       * hands the value to typed code. DoubleCheck makes every get() return one memoized object.
       * Because seedInstanceProvider is assigned inside the same expression, both fields always
       * refer to the same fragment.
       */
      @SuppressWarnings("unchecked")
      private void initialize(CafeListFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideCafeListFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      /**
       * Entry point from the fragment. Calling it again on the same fragment replaces its
       * presenter with a new one.
       */
      @Override
      public void inject(CafeListFragment instance) {

        injectCafeListFragment(instance);

      }

      /**
       * The settings manager is set by field injection after construction. Presenter code that
       * runs from its constructor sees it unset, and only code that runs after this method returns
       * can rely on it.
       */
      private CafeListFragmentPresenterImpl injectCafeListFragmentPresenterImpl(CafeListFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * The child fragment injector is set before the presenter. Building the presenter here means
       * every inject() call builds a presenter, and that presenter already holds this fragment as
       * its view before the fragment's presenter field is assigned.
       */
      private CafeListFragment injectCafeListFragment(CafeListFragment instance) {

        // This injector comes from the enclosing activity subcomponent, so child fragments are
        // injected through the activity's graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        CafeListFragment_MembersInjector.injectPresenter(instance, getCafeListFragmentPresenterImpl());

        return instance;

      }

    }

    private final class MainPageFragmentSubcomponentImpl implements MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent {
      private Provider<MainPageView> provideMainPageViewProvider;

      private Provider<MainPageFragment> seedInstanceProvider;

      private MainPageFragmentSubcomponentImpl(MainPageFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * Same construction rule as the other fragments: a new presenter on each call, with this
       * fragment as its view.
       */
      private MainPagePresenterImpl getMainPagePresenterImpl() {

        // Keep this argument order in step with the presenter constructor, since both bookmark
        // lists share one type.
        return injectMainPagePresenterImpl(
            MainPagePresenterImpl_Factory.newMainPagePresenterImpl(
                provideMainPageViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));

      }

      @SuppressWarnings("unchecked")
      private void initialize(MainPageFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideMainPageViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      @Override
      public void inject(MainPageFragment instance) {

        injectMainPageFragment(instance);

      }

      /**
       * The settings manager is assigned after construction, as for every presenter in this
       * component.
       */
      private MainPagePresenterImpl injectMainPagePresenterImpl(MainPagePresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      private MainPageFragment injectMainPageFragment(MainPageFragment instance) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        MainPageFragment_MembersInjector.injectMainPagePresenter(instance, getMainPagePresenterImpl());

        return instance;

      }

    }

    private final class OptionsFragmentSubcomponentImpl implements MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent {
      private Provider<OptionsFragmentView> provideOptionsFragmentPresenterViewProvider;

      private Provider<OptionsFragment> seedInstanceProvider;

      private OptionsFragmentSubcomponentImpl(OptionsFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * Each call creates a new options presenter around the same seeded fragment.
       */
      private OptionsFragmentPresenterImpl getOptionsFragmentPresenterImpl() {

        return injectOptionsFragmentPresenterImpl(
            OptionsFragmentPresenterImpl_Factory.newOptionsFragmentPresenterImpl(
                provideOptionsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));

      }

      @SuppressWarnings("unchecked")
      private void initialize(OptionsFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideOptionsFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      @Override
      public void inject(OptionsFragment instance) {

        injectOptionsFragment(instance);

      }

      private OptionsFragmentPresenterImpl injectOptionsFragmentPresenterImpl(OptionsFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      private OptionsFragment injectOptionsFragment(OptionsFragment instance) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        OptionsFragment_MembersInjector.injectPresenter(instance, getOptionsFragmentPresenterImpl());

        return instance;

      }

    }

    private final class PartCafeDetailFragmentSubcomponentImpl implements MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent {
      private Provider<PartCafeDetailFragmentView> providePartCafeDetailFragmentPresenterViewProvider;

      private Provider<PartCafeDetailFragment> seedInstanceProvider;

      private PartCafeDetailFragmentSubcomponentImpl(PartCafeDetailFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * A new presenter on every call; the view is the memoized seed.
       */
      private PartCafeDetailFragmentPresenterImpl getPartCafeDetailFragmentPresenterImpl() {

        return injectPartCafeDetailFragmentPresenterImpl(
            PartCafeDetailFragmentPresenterImpl_Factory.newPartCafeDetailFragmentPresenterImpl(
                providePartCafeDetailFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));

      }

      @SuppressWarnings("unchecked")
      private void initialize(PartCafeDetailFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.providePartCafeDetailFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      @Override
      public void inject(PartCafeDetailFragment instance) {

        injectPartCafeDetailFragment(instance);

      }

      private PartCafeDetailFragmentPresenterImpl injectPartCafeDetailFragmentPresenterImpl(PartCafeDetailFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      private PartCafeDetailFragment injectPartCafeDetailFragment(PartCafeDetailFragment instance) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        PartCafeDetailFragment_MembersInjector.injectPresenter(instance, getPartCafeDetailFragmentPresenterImpl());

        return instance;

      }

    }

    private final class HotsFragmentSubcomponentImpl implements MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent {
      private Provider<HotsFragmentView> provideHotNewsFragmentPresenterViewProvider;

      private Provider<HotsFragment> seedInstanceProvider;

      private HotsFragmentSubcomponentImpl(HotsFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * A new presenter on every call; the view is the memoized seed.
       */
      private HotsFragmentPresenterImpl getHotsFragmentPresenterImpl() {

        return injectHotsFragmentPresenterImpl(
            HotsFragmentPresenterImpl_Factory.newHotsFragmentPresenterImpl(
                provideHotNewsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));

      }

      @SuppressWarnings("unchecked")
      private void initialize(HotsFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideHotNewsFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      @Override
      public void inject(HotsFragment instance) {

        injectHotsFragment(instance);

      }

      private HotsFragmentPresenterImpl injectHotsFragmentPresenterImpl(HotsFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      private HotsFragment injectHotsFragment(HotsFragment instance) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        HotsFragment_MembersInjector.injectPresenter(instance, getHotsFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Unlike the other subcomponents, this one keeps no seed or view provider of its own and only
     * performs member injection.
     */
    private final class FavoritesFragmentSubcomponentImpl implements MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent {
      @Override
      public void inject(FavoritesFragment instance) {

        injectFavoritesFragment(instance);

      }

      /**
       * The settings manager is assigned after construction, so the presenter constructor must not
       * depend on it.
       */
      private FavoritesFragmentPresenterImpl injectFavoritesFragmentPresenterImpl(FavoritesFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {

        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Collects the fragment for one CafeListFragmentSubcomponentImpl. build() fails until
     * seedInstance() has been called with a non-null fragment.
     */
    private final class CafeListFragmentSubcomponentBuilder extends MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder {
      private CafeListFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent build() {
        // A subcomponent is never built without its fragment. The view provider wraps this seed,
        // so without this check every presenter would receive a null view.
        if (seedInstance == null) {
          throw new IllegalStateException(CafeListFragment.class.getCanonicalName() + " must be set");
        }
        return new CafeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CafeListFragment instance) {
        // Null is rejected here with NullPointerException, at the moment it is passed in. The
        // IllegalStateException in build() only catches a seed that was never set at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same rules as the other builders: a non-null seed is required before build().
     */
    private final class MainPageFragmentSubcomponentBuilder extends MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder {
      private MainPageFragment seedInstance;

      @Override
      public MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainPageFragment.class.getCanonicalName() + " must be set");
        }
        return new MainPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainPageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OptionsFragmentSubcomponentBuilder extends MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder {
      private OptionsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OptionsFragment.class.getCanonicalName() + " must be set");
        }
        return new OptionsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PartCafeDetailFragmentSubcomponentBuilder extends MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder {
      private PartCafeDetailFragment seedInstance;

      @Override
      public MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PartCafeDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PartCafeDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PartCafeDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HotsFragmentSubcomponentBuilder extends MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder {
      private HotsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HotsFragment.class.getCanonicalName() + " must be set");
        }
        return new HotsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HotsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same rules as the other builders, even though the favorites subcomponent does not read the
     * seed.
     */
    private final class FavoritesFragmentSubcomponentBuilder extends MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
