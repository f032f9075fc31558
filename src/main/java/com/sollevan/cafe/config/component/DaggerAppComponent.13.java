package com.sollevan.cafe.config.component;

import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideLoginFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideResetPasswordFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideSignInFragment;
import com.sollevan.cafe.app.login.di.LoginModule_ProvideSignUpFragment;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentView;
import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.SignInFragmentView;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentView;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.login.view.LoginFragment;
import com.sollevan.cafe.app.login.view.ResetPasswordFragment;
import com.sollevan.cafe.app.login.view.ResetPasswordFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.SignInFragment;
import com.sollevan.cafe.app.login.view.SignInFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.SignUpFragment;
import com.sollevan.cafe.app.login.view.SignUpFragment_MembersInjector;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.config.module.MainModule_ContributeLoginActivity;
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
 * Root component that holds the app-wide providers. Every login fragment subcomponent below reads
 * these same provider fields rather than keeping its own.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ManagerUtil> managerUtilProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<RoomRepository> provideRoomRepositoryProvider;

  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  private Provider<List<Cafe>> provideSentBookmarksProvider;

  private Provider<List<Long>> provideDeletedBookmarksProvider;

  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Collects the inputs for the root component. The application is required; the module is
   * optional.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private CafeApplication application;

    @Override
    public AppComponent build() {
      // An unset module falls back to a default instance, so callers only have to supply the
      // application.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // There is no default for the application, so building without one fails here rather than at
      // the first lookup that needs it.
      if(application == null) {
        throw new IllegalStateException(CafeApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(CafeApplication application) {
      // A null argument is rejected at the call itself, so build() can only ever find the
      // application unset, never set to null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * One subcomponent per LoginActivity. The activity passed to seedInstance must be set before
   * build(), or build() throws.
   */
  private final class LoginActivitySubcomponentBuilder extends MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public MainModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Scope of a single LoginActivity. The fragment subcomponents nested here reach this activity's
   * fragment injector and the root's providers through their enclosing instances.
   */
  private final class LoginActivitySubcomponentImpl implements MainModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private final class LoginFragmentSubcomponentBuilder extends LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SignInFragmentSubcomponentBuilder extends LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder {
      private SignInFragment seedInstance;

      @Override
      public LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
        }
        return new SignInFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignInFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SignUpFragmentSubcomponentBuilder extends LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder {
      private SignUpFragment seedInstance;

      @Override
      public LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ResetPasswordFragmentSubcomponentBuilder extends LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder {
      private ResetPasswordFragment seedInstance;

      @Override
      public LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ResetPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ResetPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One per injected SignInFragment. The fragment is both the seed and the view handed to the
     * presenter.
     */
    private final class SignInFragmentSubcomponentImpl implements LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent {
      private Provider<SignInFragmentView> provideSignInFragmentPresenterViewProvider;

      private Provider<SignInFragment> seedInstanceProvider;

      private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private SignInFragmentPresenterImpl getSignInFragmentPresenterImpl() {
        // Builds a new presenter on every call. Arguments are positional: local and sent bookmarks
        // are both List<Cafe>, so swapping them would still compile but hand each list to the
        // wrong parameter.
        return injectSignInFragmentPresenterImpl(SignInFragmentPresenterImpl_Factory.newSignInFragmentPresenterImpl(provideSignInFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private void initialize(final SignInFragmentSubcomponentBuilder builder) {
        // The view provider yields the seeded fragment, which build() has already checked is
        // non-null. DoubleCheck returns that same instance on every get().
        this.provideSignInFragmentPresenterViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
      }

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      private SignInFragmentPresenterImpl injectSignInFragmentPresenterImpl(SignInFragmentPresenterImpl instance) {
        // The settings manager is set only after construction, so the presenter constructor cannot
        // rely on it yet.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private SignInFragment injectSignInFragment(SignInFragment instance) {
        // Gives the fragment the activity's fragment injector, so fragments nested inside it can
        // be injected through the same activity scope.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each inject call installs a fresh presenter, so injecting the same fragment twice
        // replaces the earlier presenter.
        SignInFragment_MembersInjector.injectPresenter(instance, getSignInFragmentPresenterImpl());
        return instance;
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent {
      private Provider<SignUpFragmentView> provideSignUpFragmentPresenterViewProvider;

      private Provider<SignUpFragment> seedInstanceProvider;

      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private SignUpFragmentPresenterImpl getSignUpFragmentPresenterImpl() {
        // Same argument order as the sign-in presenter, with the same risk: the two List<Cafe>
        // bookmark arguments can be swapped without a type error.
        return injectSignUpFragmentPresenterImpl(SignUpFragmentPresenterImpl_Factory.newSignUpFragmentPresenterImpl(provideSignUpFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private void initialize(final SignUpFragmentSubcomponentBuilder builder) {
        // The seeded SignUpFragment doubles as the presenter's view, and DoubleCheck returns that
        // same instance on every get().
        this.provideSignUpFragmentPresenterViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      private SignUpFragmentPresenterImpl injectSignUpFragmentPresenterImpl(SignUpFragmentPresenterImpl instance) {
        // As with sign-in, the settings manager arrives after construction and is unavailable
        // inside the constructor.
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SignUpFragment_MembersInjector.injectPresenter(instance, getSignUpFragmentPresenterImpl());
        return instance;
      }
    }

    private final class ResetPasswordFragmentSubcomponentImpl implements LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      private Provider<ResetPasswordFragmentView> provideResetPasswordFragmentViewProvider;

      private Provider<ResetPasswordFragment> seedInstanceProvider;

      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private ResetPasswordFragmentPresenterImpl getResetPasswordFragmentPresenterImpl() {
        // Again a new presenter per call, built from the same shared providers as the sign-in and
        // sign-up presenters, in the same positional order.
        return injectResetPasswordFragmentPresenterImpl(ResetPasswordFragmentPresenterImpl_Factory.newResetPasswordFragmentPresenterImpl(provideResetPasswordFragmentViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      private void initialize(final ResetPasswordFragmentSubcomponentBuilder builder) {
        // The seeded ResetPasswordFragment serves as the view, and it is guaranteed non-null by
        // build().
        this.provideResetPasswordFragmentViewProvider = DoubleCheck.provider(seedInstanceProvider = InstanceFactory.create(builder.seedInstance));
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      private ResetPasswordFragmentPresenterImpl injectResetPasswordFragmentPresenterImpl(ResetPasswordFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each inject call replaces any presenter the fragment already holds with a newly built
        // one.
        ResetPasswordFragment_MembersInjector.injectPresenter(instance, getResetPasswordFragmentPresenterImpl());
        return instance;
      }
    }
  }
}
