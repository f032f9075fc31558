package com.sollevan.cafe.config.component;

import com.google.common.collect.ImmutableMap;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideLoginFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideRegisterFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideResetPasswordFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideSignInFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideSignUpFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideVerifyCodeFragment;
import com.sollevan.cafe.app.login.presenter.LoginActivityPresenterImpl;
import com.sollevan.cafe.app.login.presenter.LoginActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.LoginFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.LoginFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.LoginFragmentView;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.RegisterFragmentView;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.VerifyCodeFragmentView;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.login.view.LoginActivity_MembersInjector;
import com.sollevan.cafe.app.login.view.LoginFragment;
import com.sollevan.cafe.app.login.view.LoginFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.RegisterFragment;
import com.sollevan.cafe.app.login.view.RegisterFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.ResetPasswordFragment;
import com.sollevan.cafe.app.login.view.SignInFragment;
import com.sollevan.cafe.app.login.view.SignUpFragment;
import com.sollevan.cafe.app.login.view.VerifyCodeFragment;
import com.sollevan.cafe.app.login.view.VerifyCodeFragment_MembersInjector;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PointsFragmentView;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.main.view.PointsFragment_MembersInjector;
import com.sollevan.cafe.config.module.MainModule_ContributeLoginActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMainActivity;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.core.BaseView;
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
 * Root component. Every nested subcomponent reads these provider fields through the enclosing
 * instance. So each presenter built below draws its api manager, repository, settings manager and
 * bookmark lists from the same providers, whichever screen it belongs to.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  private Provider<ManagerUtil> managerUtilProvider;

  /**
   * The local, sent and deleted bookmark lists go to every presenter constructor in this same
   * order: local, sent, deleted. Two of them share the type List<Cafe>, so swapping these
   * arguments would still compile.
   */
  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private final class MainActivitySubcomponentBuilder
      extends MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // build() needs seedInstance to have been called first, and throws IllegalStateException
      // otherwise. seedInstance rejects null through checkNotNull, so a null activity fails when
      // it is seeded rather than later.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one LoginActivity. It owns the builders for the six login fragments and the
   * view provider handed to the activity presenter.
   */
  private final class LoginActivitySubcomponentImpl
      implements MainModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder>
        signInFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder>
        signUpFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder>
        resetPasswordFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder>
        verifyCodeFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    private Provider<BaseView> provideLoginActivityBaseViewProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 6 matches the six entries below. ImmutableMap rejects a duplicate key
      // at build(), so registering a fragment class twice fails on every injection instead of
      // overwriting the earlier entry.
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>builderWithExpectedSize(
              6)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentBuilderProvider)
          .put(
              ResetPasswordFragment.class,
              (Provider) resetPasswordFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(VerifyCodeFragment.class, (Provider) verifyCodeFragmentSubcomponentBuilderProvider)
          .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and dispatcher on every call, so each injected activity or fragment gets
     * its own injector instance. The dispatcher looks up the injected object's class in this map
     * to pick a builder.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on every call and does not cache it, so injecting the same activity
     * twice replaces its presenter. The settings manager is assigned only after the constructor
     * returns.
     */
    private LoginActivityPresenterImpl getLoginActivityPresenterImpl() {
      return injectLoginActivityPresenterImpl(
          LoginActivityPresenterImpl_Factory.newLoginActivityPresenterImpl(
              provideLoginActivityBaseViewProvider.get(),
              provideApiManagerProvider.get(),
              managerUtilProvider.get(),
              provideRoomRepositoryProvider.get(),
              provideLocalBookmarksProvider.get(),
              provideSentBookmarksProvider.get(),
              provideDeletedBookmarksProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each provider returns a new builder on every get(), never a shared one. A builder holds a
      // single seed instance, so reusing one would carry the previous fragment into the next
      // subcomponent.
      this.signInFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder get() {
          return new SignInFragmentSubcomponentBuilder();
        }
      };
      this.signUpFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder get() {
          return new SignUpFragmentSubcomponentBuilder();
        }
      };
      this.resetPasswordFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder get() {
          return new ResetPasswordFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.verifyCodeFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder get() {
          return new VerifyCodeFragmentSubcomponentBuilder();
        }
      };
      this.registerFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder get() {
          return new RegisterFragmentSubcomponentBuilder();
        }
      };
      // Wraps the activity given to seedInstance. build() has already ensured it is not null.
      this.seedInstanceProvider = InstanceFactory.<LoginActivity>create(builder.seedInstance);
      // The raw cast lets the activity itself act as the BaseView for its presenter. DoubleCheck
      // keeps the first value it returns, so every presenter built by this subcomponent sees the
      // same activity.
      this.provideLoginActivityBaseViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Member injection runs after construction. The settings manager is therefore unset while the
     * presenter's constructor runs and must not be used there.
     */
    private LoginActivityPresenterImpl injectLoginActivityPresenterImpl(
        LoginActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(
          instance, provideSettingsManagerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This injector comes from the enclosing component rather than this subcomponent. It
      // resolves against the root bindings, not against the six login fragment entries built
      // above; those six are reachable only through the support injector set just before.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginActivityPresenterImpl());
      return instance;
    }

    private final class LoginFragmentSubcomponentBuilder
        extends LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent build() {
        // Refuses to build without a seed instance. The fragment subcomponent created next wraps
        // that instance as its view.
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }
    }

    private final class VerifyCodeFragmentSubcomponentBuilder
        extends LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder {
      private VerifyCodeFragment seedInstance;

      @Override
      public LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent build() {
        // Throws IllegalStateException if no fragment was seeded. seedInstance below already
        // rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(VerifyCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new VerifyCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerifyCodeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RegisterFragmentSubcomponentBuilder
        extends LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder {
      private RegisterFragment seedInstance;

      @Override
      public LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one LoginFragment. Its presenter gets the fragment as its
     * LoginFragmentView, plus the same shared providers the activity presenter uses.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent {
      private Provider<LoginFragment> seedInstanceProvider;

      private Provider<LoginFragmentView> provideLoginFragmentPresenterViewProvider;

      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LoginFragmentPresenterImpl getLoginFragmentPresenterImpl() {
        return injectLoginFragmentPresenterImpl(
            LoginFragmentPresenterImpl_Factory.newLoginFragmentPresenterImpl(
                provideLoginFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.<LoginFragment>create(builder.seedInstance);
        // The fragment serves as its own LoginFragmentView. DoubleCheck keeps that single instance
        // for the lifetime of this subcomponent.
        this.provideLoginFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragmentPresenterImpl injectLoginFragmentPresenterImpl(
          LoginFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Nested fragments resolve through the owning login activity subcomponent's dispatcher. A
        // child fragment is injectable here only if its class is one of the six keys in that map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LoginFragment_MembersInjector.injectPresenter(instance, getLoginFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for one VerifyCodeFragment. The fragment itself is passed to its presenter as
     * the VerifyCodeFragmentView.
     */
    private final class VerifyCodeFragmentSubcomponentImpl
        implements LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent {
      private Provider<VerifyCodeFragment> seedInstanceProvider;

      private Provider<VerifyCodeFragmentView> provideLoginFragmentPresenterViewProvider;

      private VerifyCodeFragmentSubcomponentImpl(VerifyCodeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private VerifyCodeFragmentPresenterImpl getVerifyCodeFragmentPresenterImpl() {
        return injectVerifyCodeFragmentPresenterImpl(
            VerifyCodeFragmentPresenterImpl_Factory.newVerifyCodeFragmentPresenterImpl(
                provideLoginFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VerifyCodeFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider =
            InstanceFactory.<VerifyCodeFragment>create(builder.seedInstance);
        // The raw cast reuses the fragment as the view type. The provider keeps returning that one
        // fragment for this subcomponent.
        this.provideLoginFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(VerifyCodeFragment fragment) {
        injectVerifyCodeFragment(fragment);
      }

      private VerifyCodeFragmentPresenterImpl injectVerifyCodeFragmentPresenterImpl(
          VerifyCodeFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private VerifyCodeFragment injectVerifyCodeFragment(VerifyCodeFragment instance) {
        // The child injector is set before the presenter, from the login activity subcomponent's
        // six-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VerifyCodeFragment_MembersInjector.injectPresenter(
            instance, getVerifyCodeFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for one RegisterFragment. It follows the same pattern: the fragment is its own
     * view, and the presenter gets the shared providers.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent {
      private Provider<RegisterFragment> seedInstanceProvider;

      private Provider<RegisterFragmentView> provideRegisterFragmentPresenterViewProvider;

      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private RegisterFragmentPresenterImpl getRegisterFragmentPresenterImpl() {
        // A new presenter on each call, with the settings manager assigned afterwards in
        // injectRegisterFragmentPresenterImpl.
        return injectRegisterFragmentPresenterImpl(
            RegisterFragmentPresenterImpl_Factory.newRegisterFragmentPresenterImpl(
                provideRegisterFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegisterFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.<RegisterFragment>create(builder.seedInstance);
        this.provideRegisterFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      private RegisterFragmentPresenterImpl injectRegisterFragmentPresenterImpl(
          RegisterFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        // Nested fragments are looked up in the login activity subcomponent's map, so only the six
        // login fragment classes can be injected as children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RegisterFragment_MembersInjector.injectPresenter(
            instance, getRegisterFragmentPresenterImpl());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one MainActivity. It holds the builder and subcomponent for PointsFragment.
   */
  private final class MainActivitySubcomponentImpl
      implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private final class MAM_PPF_PointsFragmentSubcomponentBuilder
        extends MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder {
      private PointsFragment seedInstance;

      @Override
      public MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent build() {
        // Throws IllegalStateException if no PointsFragment was seeded. seedInstance rejects null,
        // so this only triggers when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(PointsFragment.class.getCanonicalName() + " must be set");
        }
        return new MAM_PPF_PointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PointsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MAM_PPF_PointsFragmentSubcomponentImpl
        implements MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent {
      private Provider<PointsFragment> seedInstanceProvider;

      private Provider<PointsFragmentView> providePointsFragmentPresenterViewProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final MAM_PPF_PointsFragmentSubcomponentBuilder builder) {
        // Wraps the seeded PointsFragment, which is non-null because build() checked it.
        this.seedInstanceProvider =
            InstanceFactory.<PointsFragment>create(builder.seedInstance);
        // The fragment doubles as its PointsFragmentView. DoubleCheck keeps returning that same
        // fragment.
        this.providePointsFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      @Override
      public void inject(PointsFragment fragment) {
        injectPointsFragment(fragment);
      }

      private PointsFragmentPresenterImpl injectPointsFragmentPresenterImpl(
          PointsFragmentPresenterImpl instance) {
        // The settings manager is set after the presenter has been constructed, so it is
        // unavailable inside the constructor.
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private PointsFragment injectPointsFragment(PointsFragment instance) {
        // Child fragments of a PointsFragment resolve through the main activity subcomponent's
        // dispatcher, not the login one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PointsFragment_MembersInjector.injectPresenter(instance, getPointsFragmentPresenterImpl());
        return instance;
      }
    }
  }
}
