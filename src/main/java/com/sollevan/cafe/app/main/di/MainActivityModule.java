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

import dagger.Binds;
import dagger.Module;

/**
 * Activity-level bindings, with BaseActivityModule merged in. MainActivity fills several roles
 * below, and each is cached for the life of the activity component.
 */
@Module(includes = {BaseActivityModule.class})
public abstract class MainActivityModule {

    // Code that asks for AppCompatActivity receives this MainActivity.
    @Binds
    @PerActivity
    abstract AppCompatActivity provideMainActivity(MainActivity activity);

    // One presenter instance is shared across the activity scope.
    @Binds
    @PerActivity
    abstract MainActivityPresenter provideMainActivityPresenter(MainActivityPresenterImpl presenter);

    // Both this binding and the AppCompatActivity binding resolve to the same injected
    // MainActivity object.
    @Binds
    @PerActivity
    abstract MainActivityView provideMainActivityBaseView(MainActivity view);

    // From here on, each method names a fragment hosted by this activity. These carry
    // @PerFragment, a narrower scope than the activity's, so their objects do not outlive one
    // fragment.
    @PerFragment
    abstract CafeListFragment provideCafeListFragment();

    @PerFragment
    abstract OptionsFragment provideOptionsFragment();

    @PerFragment
    abstract PointsFragment providePointsFragment();

    @PerFragment
    abstract PaymentListFragment providePaymentListFragment();

    @PerFragment
    abstract MainPageFragment provideMainPageFragment();

    @PerFragment
    abstract RelatedCafesFragment provideRelatedCafes2Fragment();

    @PerFragment
    abstract PartCafeDetailFragment providePartCafeFragment();

    @PerFragment
    abstract CashierPointsFragment provideCashierPointsFragment();

    @PerFragment
    abstract CashierPointsStatusFragment provideCashierPointsStatusFragment();

    @PerFragment
    abstract CashierPointsDetailsFragment provideCashierPointsDetailsFragment();

    @PerFragment
    abstract NotificationFragment provideNotificationFragment();

    @PerFragment
    abstract OrdersCustomerFragment provideOrdersCustomerFragment();

    @PerFragment
    abstract StatusOrderFragment provideStatusOrderFragment();

    @PerFragment
    abstract ReferalLinkFragment provideReferalLinkFragment();

    @PerFragment
    abstract OrdersFragment provideOrdersFragment();

    @PerFragment
    abstract FavoritesFragment provideFavoritesFragment();

    @PerFragment
    abstract HotsFragment provideHotNewsFragment();

    @PerFragment
    abstract AboutUsFragment provideAboutUsFragment();
}
