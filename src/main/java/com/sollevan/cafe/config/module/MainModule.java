/*
 * Registers the app's activities for Android injection. Each abstract method marked
 * @ContributesAndroidInjector declares that its return-type activity gets its own @PerActivity
 * subcomponent, built from the listed module. These subcomponents join the injector map keyed by
 * activity class, so the right one can be looked up when an activity is injected. The methods have
 * no bodies and are never called; only their return types, annotations and module lists matter.
 * Adding a screen means adding one more method like these, with its own module.
 */
package com.sollevan.cafe.config.module;

import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.edit_profile.di.EditProfileActivityModule;
import com.sollevan.cafe.app.hot_news_detail.di.HotNewsActivityModule;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.login.di.LoginModule;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.main.di.MainActivityModule;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.order_again.di.OrderAgainActivityModule;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.app.pre_order.di.PreOrderActivityModule;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.receive_point.di.ReceivePointsActivityModule;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.review.di.MoreReviewsActivityModule;
import com.sollevan.cafe.app.search.di.SearchActivityModule;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.app.write_review.di.WriteReviewActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * AndroidSupportInjectionModule brings in the multibound injector-factory maps that each
 * contribution below is added to.
 */
@dagger.Module(includes = AndroidSupportInjectionModule.class)
public abstract class MainModule {

  @PerActivity
  @ContributesAndroidInjector(modules = MainActivityModule.class)
  abstract MainActivity contributeMainActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = SettingsActivityModule.class)
  abstract SettingsActivity contributeSettingsActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = SearchActivityModule.class)
  abstract SearchActivity contributeSearchActivity();

  /**
   * The injector keys on the return type, CafeDetailPageActivity, and the method name only has to
   * be unique within this class.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = CafeDetailActivityModule.class)
  abstract CafeDetailPageActivity contributeCafeDetailActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = WriteReviewActivityModule.class)
  abstract WriteReviewActivity contributeWriteReviewActivity();

  /**
   * The login screen's bindings come from LoginModule.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = LoginModule.class)
  abstract LoginActivity contributeLoginActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = MoreReviewsActivityModule.class)
  abstract MoreReviewsActivity contributeMoreReviewsActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = MyCartActivityModule.class)
  abstract MyCartActivity contributeMyCartActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = PreOrderActivityModule.class)
  abstract PreOrderActivity contributePreOrderActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = ReceivePointsActivityModule.class)
  abstract ReceivePointsActivity contributeReceivePointsActivity();

  /**
   * The name ends in ActivityModule, but the return type is OrderAgainProductsActivity, and that
   * activity class is what gets registered.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = OrderAgainActivityModule.class)
  abstract OrderAgainProductsActivity contributeOrderAgainActivityModule();

  @PerActivity
  @ContributesAndroidInjector(modules = EditProfileActivityModule.class)
  abstract EditProfileActivity contributeEditProfileActivity();

  @PerActivity
  @ContributesAndroidInjector(modules = CoffeeBudgetActivityModule.class)
  abstract CoffeeBudgetActivity contributeCoffeeBudgetActivity();

  /**
   * Each activity must appear at most once across these methods, because a second contribution for
   * the same class would put a duplicate key into the injector map.
   */
  @PerActivity
  @ContributesAndroidInjector(modules = HotNewsActivityModule.class)
  abstract HotNewsDetailActivity contributeHotNewsActivity();
}
