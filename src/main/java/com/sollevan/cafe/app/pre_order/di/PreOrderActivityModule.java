/*
 * Dagger wiring for the pre-order activity. It binds the activity as its view, as an
 * AppCompatActivity and behind its presenter interface. It also declares the two fragments that
 * can be injected inside it, each with its own per-fragment module. Fragment injectors are
 * children of this activity's graph, so they can use these activity-scoped bindings as well as
 * their own.
 */
package com.sollevan.cafe.app.pre_order.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityPresenter;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.PreOrderActivityView;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {BaseActivityModule.class})
public abstract class PreOrderActivityModule {

    @PerActivity
    @Binds
    abstract PreOrderActivityView providePreOrderActivityView(PreOrderActivity activity);

    // @ContributesAndroidInjector makes Dagger build a subcomponent for OrderFragment with
    // OrderFragmentModule, which AndroidInjection uses when that fragment injects itself.
    @PerFragment
    @ContributesAndroidInjector(modules = OrderFragmentModule.class)
    abstract OrderFragment provideOrderFragment();

    // Same mechanism for ProductDetailsFragment, using ProductDetailsFragmentModule for its view
    // and presenter.
    @PerFragment
    @ContributesAndroidInjector(modules = ProductDetailsFragmentModule.class)
    abstract ProductDetailsFragment provideProductDetailsFragment();

    @PerActivity
    @Binds
    abstract PreOrderActivityPresenter providePreOrderActivityPresenter(PreOrderActivityPresenterImpl presenterImpl);


    // Lets code that asks only for an AppCompatActivity receive this activity without knowing its
    // concrete class.
    @Binds
    @PerActivity
    abstract AppCompatActivity providePreOrderActivity(PreOrderActivity activity);
}
