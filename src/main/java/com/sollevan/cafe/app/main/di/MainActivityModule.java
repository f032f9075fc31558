/*
 * Defines the main activity's graph: it exposes MainActivity as both the AppCompatActivity and the
 * MainActivityView, binds the presenter implementation, and declares one fragment subcomponent for
 * each screen the activity hosts. Each ContributesAndroidInjector method makes Dagger create a
 * fragment-scoped subcomponent from the listed module and register its injector factory under the
 * fragment's class. An injected fragment therefore gets its presenter and view bindings from its
 * own module while still seeing the activity-scoped bindings declared here. The abstract methods
 * are never called; only their types and annotations matter.
 */
package com.sollevan.cafe.app.main.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenter;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl;
import com.sollevan.cafe.app.main.presenter.MainActivityView;
import com.sollevan.cafe.app.main.view.AboutUsFragment;
import com.sollevan.cafe.app.main.view.CafeListFragment;
import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainPageFragment;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment;
import com.sollevan.cafe.app.main.view.PaymentListFragment;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment;
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;
import com.sollevan.cafe.config.scope.PerFragment;

import com.sollevan.cafe.app.cafe_detail.di.RelatedCafesFragmentModule;
import com.sollevan.cafe.app.notification.di.NotificationFragmentModule;
import com.sollevan.cafe.app.order_cashier.di.StatusOrderFragmentModule;
import com.sollevan.cafe.app.order_customer.di.OrdersCustomerFragmentModule;
import com.sollevan.cafe.app.points_details_cashier.di.CashierPointsDetailsFragmentModule;
import com.sollevan.cafe.app.points_details_cashier.di.CashierPointsStatusFragmentModule;
import com.sollevan.cafe.app.referal.di.ReferalLinkFragmentModule;
import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {BaseActivityModule.class})
public abstract class MainActivityModule {

    // Activity-scoped, so one instance exists per activity subcomponent and is visible to every
    // fragment subcomponent below it.
    @Binds
    @PerActivity
    abstract AppCompatActivity provideMainActivity(MainActivity activity);

    // Any fragment that injects MainActivityPresenter gets the same instance as the activity,
    // because the fragment graphs are children of this scope.
    @Binds
    @PerActivity
    abstract MainActivityPresenter provideMainActivityPresenter(MainActivityPresenterImpl presenter);

    // This is the same MainActivity object as the AppCompatActivity binding, seen through the
    // interface the presenter uses.
    @Binds
    @PerActivity
    abstract MainActivityView provideMainActivityBaseView(MainActivity view);

    // Fragment scope sits below the activity's scope, so fragment-scoped objects are shared only
    // within one injection of that fragment.
    @PerFragment
    @ContributesAndroidInjector(modules = CafeListFragmentModule.class)
    abstract CafeListFragment provideCafeListFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = OptionsFragmentModule.class)
    abstract OptionsFragment provideOptionsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PointsFragmentModule.class)
    abstract PointsFragment providePointsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PaymentListFragmentModule.class)
    abstract PaymentListFragment providePaymentListFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = MainPageFragmentModule.class)
    abstract MainPageFragment provideMainPageFragment();

    // This entry uses the module from the cafe_detail package, and its method name differs from
    // the class name; the class key, not the name, decides which fragment it serves.
    @PerFragment
    @ContributesAndroidInjector(modules = RelatedCafesFragmentModule.class)
    abstract RelatedCafesFragment provideRelatedCafes2Fragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PartCafeDetailFragmentModule.class)
    abstract PartCafeDetailFragment providePartCafeFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = CashierPointsFragmentModule.class)
    abstract CashierPointsFragment provideCashierPointsFragment();

    // The two cashier points detail screens each get their own subcomponent and module, so their
    // fragment-scoped objects are never shared.
    @PerFragment
    @ContributesAndroidInjector(modules = CashierPointsStatusFragmentModule.class)
    abstract CashierPointsStatusFragment provideCashierPointsStatusFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = CashierPointsDetailsFragmentModule.class)
    abstract CashierPointsDetailsFragment provideCashierPointsDetailsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = NotificationFragmentModule.class)
    abstract NotificationFragment provideNotificationFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = OrdersCustomerFragmentModule.class)
    abstract OrdersCustomerFragment provideOrdersCustomerFragment();

    // The customer and cashier order screens use distinct modules from different packages.
    @PerFragment
    @ContributesAndroidInjector(modules = StatusOrderFragmentModule.class)
    abstract StatusOrderFragment provideStatusOrderFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ReferalLinkFragmentModule.class)
    abstract ReferalLinkFragment provideReferalLinkFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = OrdersFragmentModule.class)
    abstract OrdersFragment provideOrdersFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = FavoritesFragmentModule.class)
    abstract FavoritesFragment provideFavoritesFragment();

    // The method and module say HotNews, but the injected type is HotsFragment, and that type is
    // the key used at lookup.
    @PerFragment
    @ContributesAndroidInjector(modules = HotNewsFragmentModule.class)
    abstract HotsFragment provideHotNewsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = AboutUsFragmentModule.class)
    abstract AboutUsFragment provideAboutUsFragment();
}
