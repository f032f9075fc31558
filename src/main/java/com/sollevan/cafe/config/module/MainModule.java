package com.sollevan.cafe.config.module;

import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.login.view.LoginActivity;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.app.pre_order.view.PreOrderActivity;
import com.sollevan.cafe.app.receive_point.view.ReceivePointsActivity;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.android.support.AndroidSupportInjectionModule;

/**
 * AndroidSupportInjectionModule supplies the injector maps for androidx activities and fragments.
 * Each method below names an activity whose subcomponent is declared in the MainModule_Contribute
 * class of the same name.
 */
@dagger.Module(includes = AndroidSupportInjectionModule.class)
public abstract class MainModule {

  @PerActivity
  abstract MainActivity contributeMainActivity();

  @PerActivity
  abstract SettingsActivity contributeSettingsActivity();

  @PerActivity
  abstract SearchActivity contributeSearchActivity();

  @PerActivity
  abstract CafeDetailPageActivity contributeCafeDetailActivity();

  @PerActivity
  abstract WriteReviewActivity contributeWriteReviewActivity();

  @PerActivity
  abstract LoginActivity contributeLoginActivity();

  @PerActivity
  abstract MoreReviewsActivity contributeMoreReviewsActivity();

  @PerActivity
  abstract MyCartActivity contributeMyCartActivity();

  @PerActivity
  abstract PreOrderActivity contributePreOrderActivity();

  @PerActivity
  abstract ReceivePointsActivity contributeReceivePointsActivity();

  /**
   * The method name ends in ActivityModule, matching the class
   * MainModule_ContributeOrderAgainActivityModule rather than the activity name.
   */
  @PerActivity
  abstract OrderAgainProductsActivity contributeOrderAgainActivityModule();

  @PerActivity
  abstract EditProfileActivity contributeEditProfileActivity();

  @PerActivity
  abstract CoffeeBudgetActivity contributeCoffeeBudgetActivity();

  @PerActivity
  abstract HotNewsDetailActivity contributeHotNewsActivity();
}
