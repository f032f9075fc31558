/*
 * Wires the app's object graph with dagger.android. A root component holds the services built from
 * AppModule. Each supported activity, and the messaging service, gets a builder that makes a
 * short-lived subcomponent for one injection. injectCafeApplication gives the application one
 * dispatching injector per Android type. Injecting an activity or service through it looks up the
 * instance's class, seeds a fresh builder and injects through the built subcomponent. Activity
 * subcomponents carry their own fragment maps, and ConfirmMyCartFragment adds a third level for
 * its children. Most shared services are created once; presenters and their view bindings are
 * rebuilt for each injection.
 */
package com.sollevan.cafe.config.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity;
import com.sollevan.cafe.app.cafe_detail.CafeDetailPageActivity_MembersInjector;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.RelatedCafesFragment_MembersInjector;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvideMapRoutesFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.cafe_detail.di.CafeDetailActivityModule_ProvideRelatedCafesFragment;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.presenter.CafeDetailActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl;
import com.sollevan.cafe.app.cafe_detail.presenter.RelatedCafesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.app.cafe_detail.view.RelatedCafesFragmentView;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideAutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvidePaymentCardFragment;
import com.sollevan.cafe.app.coffee_budget.di.CoffeeBudgetActivityModule_ProvideRefundBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.CoffeeBudgetPresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.presenter.RefundBalancePresenterImpl;
import com.sollevan.cafe.app.coffee_budget.presenter.RefundBalancePresenterImpl_Factory;
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment;
import com.sollevan.cafe.app.coffee_budget.ui.ChargeBalanceFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment;
import com.sollevan.cafe.app.coffee_budget.ui.CoffeeBudgetFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment;
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment_MembersInjector;
import com.sollevan.cafe.app.coffee_budget.ui.activity.CoffeeBudgetActivity;
import com.sollevan.cafe.app.coffee_budget.view.AutoRefillFragmentView;
import com.sollevan.cafe.app.coffee_budget.view.CardSelectionView;
import com.sollevan.cafe.app.coffee_budget.view.CoffeeBudgetView;
import com.sollevan.cafe.app.coffee_budget.view.RefundBalanceView;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity;
import com.sollevan.cafe.app.edit_profile.EditProfileActivity_MembersInjector;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl;
import com.sollevan.cafe.app.edit_profile.presenter.EditProfileActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.edit_profile.view.EditProfileActivityView;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityView;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity_MembersInjector;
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
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.ResetPasswordFragmentView;
import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignInFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.SignInFragmentView;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenterImpl;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.login.presenter.SignUpFragmentView;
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
import com.sollevan.cafe.app.login.view.ResetPasswordFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.SignInFragment;
import com.sollevan.cafe.app.login.view.SignInFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.SignUpFragment;
import com.sollevan.cafe.app.login.view.SignUpFragment_MembersInjector;
import com.sollevan.cafe.app.login.view.VerifyCodeFragment;
import com.sollevan.cafe.app.login.view.VerifyCodeFragment_MembersInjector;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideAboutUsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCafeListFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsDetailsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideCashierPointsStatusFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideFavoritesFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideHotNewsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideMainPageFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideNotificationFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOptionsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOrdersCustomerFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideOrdersFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePartCafeFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePaymentListFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvidePointsFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideReferalLinkFragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideRelatedCafes2Fragment;
import com.sollevan.cafe.app.main.di.MainActivityModule_ProvideStatusOrderFragment;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.CafeListFragmentView;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentView;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.FavoritesFragmentView;
import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.HotsFragmentView;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl;
import com.sollevan.cafe.app.main.presenter.MainActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.MainActivityView;
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl;
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.MainPageView;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.OptionsFragmentView;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.OrdersFragmentView;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PartCafeDetailFragmentView;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PaymentListFragmentView;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.PointsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.main.presenter.PointsFragmentView;
import com.sollevan.cafe.app.main.view.AboutUsFragment;
import com.sollevan.cafe.app.main.view.CafeListFragment;
import com.sollevan.cafe.app.main.view.CafeListFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.app.main.view.CashierPointsFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.FavoritesFragment;
import com.sollevan.cafe.app.main.view.FavoritesFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.app.main.view.HotsFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.MainActivity_MembersInjector;
import com.sollevan.cafe.app.main.view.MainPageFragment;
import com.sollevan.cafe.app.main.view.MainPageFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.app.main.view.OptionsFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.OrdersFragment;
import com.sollevan.cafe.app.main.view.OrdersFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment;
import com.sollevan.cafe.app.main.view.PartCafeDetailFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.PaymentListFragment;
import com.sollevan.cafe.app.main.view.PaymentListFragment_MembersInjector;
import com.sollevan.cafe.app.main.view.PointsFragment;
import com.sollevan.cafe.app.main.view.PointsFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.di.ConfirmMyCartFragmentModule_ProvideDeliveryFragment;
import com.sollevan.cafe.app.my_cart.di.ConfirmMyCartFragmentModule_ProvidePickupFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvidePaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.di.MyCartActivityModule_ProvideSelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.ConfirmMyCartFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.DeliveryFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.PickupPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl;
import com.sollevan.cafe.app.my_cart.presenter.SelectionPayCardFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment;
import com.sollevan.cafe.app.my_cart.ui.ConfirmMyCartFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity;
import com.sollevan.cafe.app.my_cart.ui.MyCartActivity_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.PaymentCompleteFragment;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment;
import com.sollevan.cafe.app.my_cart.ui.PickupFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment;
import com.sollevan.cafe.app.my_cart.ui.SelectionPaymentCardFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment;
import com.sollevan.cafe.app.my_cart.ui.delivery.DeliveryFragment_MembersInjector;
import com.sollevan.cafe.app.my_cart.view.ConfirmMyCartFragmentView;
import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.app.my_cart.view.SelectionPayCardFragmentView;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.notification.presenter.NotificationFragmentView;
import com.sollevan.cafe.app.notification.view.NotificationFragment;
import com.sollevan.cafe.app.notification.view.NotificationFragment_MembersInjector;
import com.sollevan.cafe.app.order_again.di.OrderAgainActivityModule_ProvideProductDetailsFragment;
import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenterImpl;
import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenterImpl_Factory;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity;
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity_MembersInjector;
import com.sollevan.cafe.app.order_again.ui.OrderAgainView;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl;
import com.sollevan.cafe.app.order_cashier.presenter.StatusOrderFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragmentView;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragment_MembersInjector;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment;
import com.sollevan.cafe.app.order_customer.OrdersCustomerFragment_MembersInjector;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl;
import com.sollevan.cafe.app.order_customer.presenter.OrdersCustomerFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.order_customer.view.OrdersCustomerFragmentView;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment_MembersInjector;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment;
import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment_MembersInjector;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl_Factory;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl_Factory;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsDetailsView;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsStatusView;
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
import com.sollevan.cafe.app.referal.ReferalLinkFragment;
import com.sollevan.cafe.app.referal.ReferalLinkFragment_MembersInjector;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl;
import com.sollevan.cafe.app.referal.presenter.ReferalLinkFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.referal.view.ReferalLinkFragmentView;
import com.sollevan.cafe.app.review.MoreReviewsActivity;
import com.sollevan.cafe.app.review.MoreReviewsActivity_MembersInjector;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.review.presenter.MoreReviewsActivityView;
import com.sollevan.cafe.app.route.MapRoutesFragment;
import com.sollevan.cafe.app.route.MapRoutesFragment_MembersInjector;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl;
import com.sollevan.cafe.app.route.presenter.MapRoutesFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.route.view.MapRoutesFragmentView;
import com.sollevan.cafe.app.search.di.SearchActivityModule_ProvideOrderFragment;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenterImpl;
import com.sollevan.cafe.app.search.presenter.SearchActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.search.presenter.SearchActivityView;
import com.sollevan.cafe.app.search.view.SearchActivity;
import com.sollevan.cafe.app.search.view.SearchActivity_MembersInjector;
import com.sollevan.cafe.app.settings.SettingsActivity;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule_ProvideNotificationSettingsFragment;
import com.sollevan.cafe.app.settings.di.SettingsActivityModule_ProvideSettingsFragment;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl_Factory;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentPresenterImpl_MembersInjector;
import com.sollevan.cafe.app.settings.presenter.NotificationSettingsFragmentView;
import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment;
import com.sollevan.cafe.app.settings.view.NotificationSettingsFragment_MembersInjector;
import com.sollevan.cafe.app.settings.view.SettingsFragment;
import com.sollevan.cafe.app.settings.view.SettingsFragment_MembersInjector;
import com.sollevan.cafe.app.write_review.WriteReviewActivity;
import com.sollevan.cafe.app.write_review.WriteReviewActivity_MembersInjector;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl;
import com.sollevan.cafe.app.write_review.presenter.WriteReviewActivityPresenterImpl_Factory;
import com.sollevan.cafe.app.write_review.view.WriteReviewActivityView;
import com.sollevan.cafe.config.firebase.FireBaseMessagingService;
import com.sollevan.cafe.config.firebase.FireBaseMessagingService_MembersInjector;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.config.module.AppModule_ProvideApiManagerFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideCardObjsFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideContextFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideDeletedBookmarksFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideGsonFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideLocalBookmarksFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideOkHttpClientFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideRetrofit2Factory;
import com.sollevan.cafe.config.module.AppModule_ProvideRetrofitFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideRoomManagerFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideRoomRepositoryFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideSentBookmarksFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideSettingsManagerFactory;
import com.sollevan.cafe.config.module.AppModule_ProvideSharedPreferencesFactory;
import com.sollevan.cafe.config.module.MainModule_ContributeCafeDetailActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeCoffeeBudgetActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeEditProfileActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeHotNewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeLoginActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMainActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMoreReviewsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeMyCartActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeOrderAgainActivityModule;
import com.sollevan.cafe.config.module.MainModule_ContributePreOrderActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeReceivePointsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSearchActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeSettingsActivity;
import com.sollevan.cafe.config.module.MainModule_ContributeWriteReviewActivity;
import com.sollevan.cafe.config.module.ServiceModule_ContributeFireBaseMessagingService;
import com.sollevan.cafe.core.BaseActivity_MembersInjector;
import com.sollevan.cafe.core.BasePresenterImpl_MembersInjector;
import com.sollevan.cafe.core.BaseSettingsFragment_MembersInjector;
import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.ManagerUtil_Factory;
import com.sollevan.cafe.util.SettingsManager;
import com.sollevan.cafe.util.UserAgentInterceptor;
import com.sollevan.cafe.util.UserAgentInterceptor_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component that wires the app's activity and service injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the application passed to Builder.application. The context, shared-preferences and
   * user-agent factories all read the application through this provider.
   */
  private Provider<CafeApplication> applicationProvider;

  /**
   * Set in initialize to an anonymous provider whose get() returns a new
   * LoginActivitySubcomponentBuilder each time. Two LoginActivity instances therefore never share
   * a seeded builder or a subcomponent.
   */
  private Provider<MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  /**
   * Same pattern for MainActivity. Its subcomponent carries the largest fragment map in the graph,
   * eighteen entries.
   */
  private Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the cafe detail page. Its subcomponent registers three fragments that
   * also appear, with different builders, in the MainActivity map.
   */
  private Provider<MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder> cafeDetailPageActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder> moreReviewsActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder> hotNewsDetailActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for PreOrderActivity. Its subcomponent registers OrderFragment and
   * ProductDetailsFragment; the search and order-again subcomponents register those classes again
   * with their own builders.
   */
  private Provider<MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder> preOrderActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder> receivePointsActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for MyCartActivity, the only activity whose fragment tree goes one level
   * deeper, through ConfirmMyCartFragment.
   */
  private Provider<MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder> myCartActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder> writeReviewActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder> coffeeBudgetActivitySubcomponentBuilderProvider;

  private Provider<MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.Builder> orderAgainProductsActivitySubcomponentBuilderProvider;

  /**
   * The only builder provider that is not for an activity. It is the single value in the Service
   * map and never appears in the Activity map.
   */
  private Provider<ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder> fireBaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Unlike the other shared providers, this factory is not wrapped in DoubleCheck. Each get()
   * calls AppModule's context method again instead of returning a cached value.
   */
  private AppModule_ProvideContextFactory provideContextProvider;

  /**
   * One Gson instance shared by ManagerUtil, both Retrofit instances and the ApiManager. Any
   * configuration applied to it in AppModule reaches all four consumers at once.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached SharedPreferences. ManagerUtil and SettingsManager both receive this same object, so
   * they operate on one preferences store.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * ManagerUtil is built through its own factory rather than through AppModule. Every presenter
   * built here receives it, and it also feeds the HTTP client, the ApiManager and the four list
   * providers.
   */
  private Provider<ManagerUtil> managerUtilProvider;

  /**
   * Interceptor built from the application and passed only to the OkHttpClient factory.
   */
  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * One client, cached after first use. It backs both Retrofit instances, so interceptors or
   * timeouts set on it apply to both.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * First of two Retrofit instances built from the same Gson and client. The ApiManager factory
   * receives both, this one right after the context.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Second Retrofit instance. Its inputs are identical to the first, so any difference between
   * them comes only from the AppModule method that builds it.
   */
  private Provider<Retrofit> provideRetrofit2Provider;

  /**
   * Network entry point. Every presenter receives it as its second constructor argument, right
   * after its view.
   */
  private Provider<ApiManager> provideApiManagerProvider;

  /**
   * RoomManager is built from the context. Within this component it is consumed only by the
   * repository provider below.
   */
  private Provider<RoomManager> provideRoomManagerProvider;

  /**
   * Repository shared by every presenter. DoubleCheck defers the factory call until the first
   * get(), which here happens while a presenter is being built.
   */
  private Provider<RoomRepository> provideRoomRepositoryProvider;

  /**
   * Cached Cafe list derived from ManagerUtil. Every presenter gets the same List instance, so any
   * change made through one presenter is visible to all others holding it.
   */
  private Provider<List<Cafe>> provideLocalBookmarksProvider;

  /**
   * Second cached Cafe list. The compiler cannot catch a swap between this and the local list,
   * because both are List<Cafe>; argument order at each presenter factory call is what keeps them
   * apart.
   */
  private Provider<List<Cafe>> provideSentBookmarksProvider;

  /**
   * Cached list of Long values from ManagerUtil. Every presenter receives it as its last
   * constructor argument.
   */
  private Provider<List<Long>> provideDeletedBookmarksProvider;

  /**
   * SettingsManager built from the preferences and the context. It is field-injected into every
   * presenter after construction and into the messaging service.
   */
  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Card list from ManagerUtil. Only the ConfirmMyCartFragment, SelectionPaymentCardFragment and
   * PaymentListFragment presenters receive it, each as its fourth constructor argument.
   */
  private Provider<List<CardObj>> provideCardObjsProvider;

  /**
   * Private, so Builder.build is the only way to create the component. initialize runs here, so
   * every provider field is set before the component is handed back.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a new Builder. The caller must supply the application before build; AppModule needs no
   * setup because build creates one.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a new immutable map from each of the fourteen activity classes to its builder provider;
   * the expected size, 14, matches the number of put calls. The raw Provider casts are needed
   * because Provider of a concrete Builder is not a subtype of Provider of AndroidInjector.Factory
   * under Java generics. A duplicate key would make ImmutableMap's build throw
   * IllegalArgumentException.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(14).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(CafeDetailPageActivity.class, (Provider) cafeDetailPageActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(MoreReviewsActivity.class, (Provider) moreReviewsActivitySubcomponentBuilderProvider).put(HotNewsDetailActivity.class, (Provider) hotNewsDetailActivitySubcomponentBuilderProvider).put(PreOrderActivity.class, (Provider) preOrderActivitySubcomponentBuilderProvider).put(ReceivePointsActivity.class, (Provider) receivePointsActivitySubcomponentBuilderProvider).put(MyCartActivity.class, (Provider) myCartActivitySubcomponentBuilderProvider).put(WriteReviewActivity.class, (Provider) writeReviewActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(CoffeeBudgetActivity.class, (Provider) coffeeBudgetActivitySubcomponentBuilderProvider).put(OrderAgainProductsActivity.class, (Provider) orderAgainProductsActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. A new map and injector are built on
   * every call, but their entries point at the same builder provider fields.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * No receivers are registered, so this injector finds no factory for any BroadcastReceiver. It
   * exists because the application's member injector requires one.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of());
  }

  /**
   * Empty map for android.app.Fragment. Every activity subcomponent reuses this method for
   * injectFrameworkFragmentInjector, so no framework fragment can be injected anywhere in this
   * graph.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
  }

  /**
   * Single-entry map. FireBaseMessagingService is the only service class that can be injected
   * through the application's dispatcher.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2(
      ) {
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(FireBaseMessagingService.class, (Provider) fireBaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * Service dispatcher. Injecting the messaging service through it seeds
   * FireBaseMessagingServiceSubcomponentBuilder with the service and injects through the result.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Content providers get an empty map, so none can be injected through the application.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of());
  }

  /**
   * Root-level androidx fragment injector with an empty map. EditProfile, WriteReview,
   * ReceivePoints, HotNewsDetail and MoreReviews activities receive it as their support injector,
   * because their subcomponents register no fragments.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of());
  }

  /**
   * Fills every provider field, builder providers first, since they only capture this. Next comes
   * the application wrapper, then the AppModule-backed services, each created after the providers
   * it receives. Creating a factory before its input field is assigned would hand it a null
   * provider, because Java reads the field's current value at that point.
   */
  private void initialize(final Builder builder) {
    // Anonymous provider. Each get() returns a new inner-class builder that keeps a reference to
    // this component, so the subcomponent it builds can reach the shared providers through
    // DaggerAppComponent.this.
    this.loginActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    // MainActivity builder provider; the subcomponent it leads to declares eighteen fragment
    // builders of its own.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    // Settings builder provider. SettingsActivity itself gets no presenter, only fragment
    // injectors for its two settings fragments.
    this.settingsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    // Cafe detail builder provider. Its subcomponent registers PointsFragment, MapRoutesFragment
    // and RelatedCafesFragment.
    this.cafeDetailPageActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder get(
          ) {
        return new CafeDetailPageActivitySubcomponentBuilder();
      }
    };
    // Search builder provider. Its subcomponent registers a single fragment class, OrderFragment.
    this.searchActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    // MoreReviews builder provider. That subcomponent has no fragment map and uses the root's
    // empty androidx map instead.
    this.moreReviewsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder get(
          ) {
        return new MoreReviewsActivitySubcomponentBuilder();
      }
    };
    // HotNewsDetail builder provider. Like MoreReviews, its subcomponent has no fragment entries
    // of its own.
    this.hotNewsDetailActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder get(
          ) {
        return new HotNewsDetailActivitySubcomponentBuilder();
      }
    };
    // PreOrder builder provider. Its subcomponent registers OrderFragment and
    // ProductDetailsFragment, each with a POAM-prefixed builder.
    this.preOrderActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder get() {
        return new PreOrderActivitySubcomponentBuilder();
      }
    };
    // ReceivePoints builder provider. The activity gets a presenter, and its support injector is
    // the root's empty one.
    this.receivePointsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder get(
          ) {
        return new ReceivePointsActivitySubcomponentBuilder();
      }
    };
    // MyCart builder provider. That subcomponent registers three fragments, and one of them,
    // ConfirmMyCartFragment, has its own pickup and delivery children.
    this.myCartActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder get() {
        return new MyCartActivitySubcomponentBuilder();
      }
    };
    // WriteReview builder provider. No fragments are registered under this activity.
    this.writeReviewActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder get(
          ) {
        return new WriteReviewActivitySubcomponentBuilder();
      }
    };
    // EditProfile builder provider. No fragments are registered under this activity either.
    this.editProfileActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder get(
          ) {
        return new EditProfileActivitySubcomponentBuilder();
      }
    };
    // CoffeeBudget builder provider. Its subcomponent registers four fragments but builds no
    // presenter for the activity itself.
    this.coffeeBudgetActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder get(
          ) {
        return new CoffeeBudgetActivitySubcomponentBuilder();
      }
    };
    // OrderAgain builder provider. Its subcomponent registers ProductDetailsFragment through an
    // OAAM-prefixed builder.
    this.orderAgainProductsActivitySubcomponentBuilderProvider = new Provider<MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.Builder>() {
      @Override
      public MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent.Builder get(
          ) {
        return new OrderAgainProductsActivitySubcomponentBuilder();
      }
    };
    // Service builder provider. The resulting subcomponent injects only a SettingsManager into the
    // service.
    this.fireBaseMessagingServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder get(
          ) {
        return new FireBaseMessagingServiceSubcomponentBuilder();
      }
    };
    // InstanceFactory wraps the already-created application. builder.application cannot be null
    // here, because Builder.build throws before constructing this component if it was never set.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Not cached: the context factory reads the application provider on each get().
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider);
    // Gson is created on first demand and then reused. The providers below receive this caching
    // wrapper, not the raw factory, so they share the single instance.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Preferences are obtained from the application once and cached. ManagerUtil and
    // SettingsManager are wired to this same provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, applicationProvider));
    // ManagerUtil comes from its own factory, constructed from the cached Gson and
    // SharedPreferences. It must be assigned before the client, ApiManager and list providers that
    // take it as input.
    this.managerUtilProvider = DoubleCheck.provider(ManagerUtil_Factory.create(provideGsonProvider, provideSharedPreferencesProvider));
    // The interceptor is built from the application alone and cached, so every request through the
    // shared client uses one interceptor object.
    this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(applicationProvider));
    // The client needs the context, ManagerUtil and interceptor providers. All three are assigned
    // above, which is why this line sits after them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideContextProvider, managerUtilProvider, userAgentInterceptorProvider));
    // First Retrofit instance, built from the cached Gson and client. It must follow both of those
    // assignments.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule, provideGsonProvider, provideOkHttpClientProvider));
    // Second Retrofit instance, with the same two inputs as the first.
    this.provideRetrofit2Provider = DoubleCheck.provider(AppModule_ProvideRetrofit2Factory.create(builder.appModule, provideGsonProvider, provideOkHttpClientProvider));
    // ApiManager takes five providers: context, both Retrofit instances, Gson and ManagerUtil.
    // Each is assigned earlier in this method.
    this.provideApiManagerProvider = DoubleCheck.provider(AppModule_ProvideApiManagerFactory.create(builder.appModule, provideContextProvider, provideRetrofitProvider, provideRetrofit2Provider, provideGsonProvider, managerUtilProvider));
    // RoomManager needs only the context; it is cached so the repository below always wraps the
    // same manager.
    this.provideRoomManagerProvider = DoubleCheck.provider(AppModule_ProvideRoomManagerFactory.create(builder.appModule, provideContextProvider));
    // Repository built over the cached RoomManager. It is created on first get(), which means
    // during the first presenter construction.
    this.provideRoomRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRoomRepositoryFactory.create(builder.appModule, provideRoomManagerProvider));
    // Local Cafe list read once from ManagerUtil. DoubleCheck keeps returning that first List
    // object, even if ManagerUtil later stores a different one.
    this.provideLocalBookmarksProvider = DoubleCheck.provider(AppModule_ProvideLocalBookmarksFactory.create(builder.appModule, managerUtilProvider));
    // Sent Cafe list, cached the same way. The first List object returned is the one every
    // presenter sees for the component's life.
    this.provideSentBookmarksProvider = DoubleCheck.provider(AppModule_ProvideSentBookmarksFactory.create(builder.appModule, managerUtilProvider));
    // Deleted-ID list of Long values, cached after its first retrieval from ManagerUtil.
    this.provideDeletedBookmarksProvider = DoubleCheck.provider(AppModule_ProvideDeletedBookmarksFactory.create(builder.appModule, managerUtilProvider));
    // SettingsManager is built from the cached preferences and the context. Presenters and the
    // messaging service all receive this one instance.
    this.provideSettingsManagerProvider = DoubleCheck.provider(AppModule_ProvideSettingsManagerFactory.create(builder.appModule, provideSharedPreferencesProvider, provideContextProvider));
    // Card list cached after its first retrieval from ManagerUtil. Only the three card-handling
    // presenters read it.
    this.provideCardObjsProvider = DoubleCheck.provider(AppModule_ProvideCardObjsFactory.create(builder.appModule, managerUtilProvider));
  }

  /**
   * The root's only public injection method. The dispatching injectors it installs route all later
   * activity and service injections into the subcomponents below.
   */
  @Override
  public void inject(CafeApplication app) {
    injectCafeApplication(app);
  }

  /**
   * Sets one dispatcher per Android type on the application and returns the same instance. Each
   * getter call builds a fresh map and injector object for the application to hold.
   */
  private CafeApplication injectCafeApplication(CafeApplication instance) {
    // Activity dispatcher over the fourteen-entry map. It is the application's route into every
    // activity subcomponent.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // Receiver dispatcher over an empty map; any receiver handed to it finds no factory.
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // Framework fragment dispatcher, also built over an empty map.
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // Service dispatcher holding the single FireBaseMessagingService entry.
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    // Content provider dispatcher, empty like the receiver one.
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Invokes the application's member that records injection, after the five framework injector
    // fields above have been set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The androidx fragment injector is set through the member injector from
    // dagger.android.support, not the plain one, using the root's empty androidx map.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Collects the service instance. The dispatcher seeds the builder with the service and then
   * calls build, so build must see a non-null seed.
   */
  private final class FireBaseMessagingServiceSubcomponentBuilder extends ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent.Builder {
    private FireBaseMessagingService seedInstance;

    @Override
    public ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent build(
        ) {
      // seedInstance rejects null, so a null seed here means seedInstance was never called.
      // Failing early gives a clear IllegalStateException instead of a later NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(FireBaseMessagingService.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the subcomponent constructor ignores it, because the service is
      // not bound as a dependency.
      return new FireBaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FireBaseMessagingService instance) {
      // checkNotNull throws NullPointerException for a null service, so a stored seed is always
      // non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one service injection. It holds no state of its own and reads everything
   * through the outer component.
   */
  private final class FireBaseMessagingServiceSubcomponentImpl implements ServiceModule_ContributeFireBaseMessagingService.FireBaseMessagingServiceSubcomponent {
    private FireBaseMessagingServiceSubcomponentImpl(
        FireBaseMessagingServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FireBaseMessagingService fireBaseMessagingService) {
      injectFireBaseMessagingService(fireBaseMessagingService);
    }

    /**
     * Sets the single injectable member and returns the same instance.
     */
    private FireBaseMessagingService injectFireBaseMessagingService(
        FireBaseMessagingService instance) {
      // The service gets the root's cached SettingsManager, the same object that every presenter
      // in the graph receives.
      FireBaseMessagingService_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one CoffeeBudgetActivity injection. It owns four fragment builder providers
   * and gives the activity fragment injectors only, no presenter.
   */
  private final class CoffeeBudgetActivitySubcomponentImpl implements MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent {
    /**
     * Builder provider for AutoRefillFragment. Like its three siblings, it is set in initialize
     * and returns a new builder on each get().
     */
    private Provider<CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent.Builder>
        autoRefillFragmentSubcomponentBuilderProvider;

    /**
     * Keyed in the fragment map under ChargeBalanceFragment, even though its module type is named
     * after refund balance.
     */
    private Provider<CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent.Builder>
        chargeBalanceFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for CoffeeBudgetFragment, the first entry in this subcomponent's fragment
     * map.
     */
    private Provider<CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent.Builder>
        coffeeBudgetFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for PaymentCardSelectionFragment, the last of the four entries.
     */
    private Provider<CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent.Builder>
        paymentCardSelectionFragmentSubcomponentBuilderProvider;

    /**
     * Construction delegates to initialize. The activity instance is never bound in this
     * subcomponent, so the builder's seed is not read.
     */
    private CoffeeBudgetActivitySubcomponentImpl(CoffeeBudgetActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the four builder providers. The fragment map reads these fields, so they must be set
     * before any injection builds that map.
     */
    private void initialize(final CoffeeBudgetActivitySubcomponentBuilder builder) {
      // Each get() yields a new CoffeeBudgetFragment builder, keeping separate fragment instances
      // on separate subcomponents.
      this.coffeeBudgetFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment
                  .CoffeeBudgetFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment
                    .CoffeeBudgetFragmentSubcomponent
                    .Builder
                get() {
              return new CoffeeBudgetFragmentSubcomponentBuilder();
            }
          };
      // Provider for the ChargeBalanceFragment builder, stored in the field typed by the
      // refund-balance module.
      this.chargeBalanceFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvideRefundBalanceFragment
                  .ChargeBalanceFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvideRefundBalanceFragment
                    .ChargeBalanceFragmentSubcomponent
                    .Builder
                get() {
              return new ChargeBalanceFragmentSubcomponentBuilder();
            }
          };
      // Provider for the AutoRefillFragment builder.
      this.autoRefillFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvideAutoRefillFragment
                  .AutoRefillFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvideAutoRefillFragment
                    .AutoRefillFragmentSubcomponent
                    .Builder
                get() {
              return new AutoRefillFragmentSubcomponentBuilder();
            }
          };
      // Provider for the PaymentCardSelectionFragment builder.
      this.paymentCardSelectionFragmentSubcomponentBuilderProvider =
          new Provider<
              CoffeeBudgetActivityModule_ProvidePaymentCardFragment
                  .PaymentCardSelectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public CoffeeBudgetActivityModule_ProvidePaymentCardFragment
                    .PaymentCardSelectionFragmentSubcomponent
                    .Builder
                get() {
              return new PaymentCardSelectionFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Four-entry map from fragment class to builder provider. Both the activity and each of its
     * four fragments resolve fragment injections through this map.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              of(
                  CoffeeBudgetFragment.class, (Provider) coffeeBudgetFragmentSubcomponentBuilderProvider,
                  ChargeBalanceFragment.class, (Provider) chargeBalanceFragmentSubcomponentBuilderProvider,
                  AutoRefillFragment.class, (Provider) autoRefillFragmentSubcomponentBuilderProvider,
                  PaymentCardSelectionFragment.class,
                  (Provider) paymentCardSelectionFragmentSubcomponentBuilderProvider);
    }

    /**
     * Wraps the map in a new dispatcher on each call. The activity and every child fragment call
     * it separately, so each holds its own dispatcher object over the same providers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Public entry point called through the activity dispatcher. It forwards to the private
     * injection method.
     */
    @Override
    public void inject(CoffeeBudgetActivity instance) {
      injectCoffeeBudgetActivity(instance);
    }

    /**
     * Sets only the two fragment injectors. CoffeeBudgetActivity receives no presenter from this
     * subcomponent.
     */
    private CoffeeBudgetActivity injectCoffeeBudgetActivity(CoffeeBudgetActivity instance) {
      // The support fragment injector comes from this subcomponent's four-entry map, so those four
      // fragments can be injected from within this activity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector is the root's empty one, as for every activity here.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Collects the AutoRefillFragment to inject; the instance becomes both the injection target
     * and the presenter's view.
     */
    private final class AutoRefillFragmentSubcomponentBuilder
        extends
            CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent
                .Builder {
      private AutoRefillFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent build() {
        // A null seed means seedInstance was skipped, since that method rejects null itself.
        if (seedInstance == null) {
          throw new IllegalStateException(AutoRefillFragment.class.getCanonicalName() + " must be set");
        }
        return new AutoRefillFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AutoRefillFragment instance) {
        // Stores a non-null fragment; checkNotNull throws NullPointerException otherwise.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one AutoRefillFragment injection. It binds the fragment as the presenter's
     * view and builds a new presenter for it.
     */
    private final class AutoRefillFragmentSubcomponentImpl
        implements
            CoffeeBudgetActivityModule_ProvideAutoRefillFragment.AutoRefillFragmentSubcomponent {
      /**
       * Wraps the seeded fragment so it can be supplied through the Provider interface.
       */
      private Provider<AutoRefillFragment> seedInstanceProvider;

      /**
       * Provider of the fragment typed as its view interface. The raw cast in initialize skips the
       * compile-time check, so a fragment that does not implement AutoRefillFragmentView would
       * fail with ClassCastException when the presenter is built.
       */
      private Provider<AutoRefillFragmentView> provideAutoRefillViewProvider;

      /**
       * Delegates to initialize, which reads the seed from the builder.
       */
      private AutoRefillFragmentSubcomponentImpl(AutoRefillFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Binds the seed first, because the view provider wraps it.
       */
      private void initialize(final AutoRefillFragmentSubcomponentBuilder builder) {
        // The seed is non-null here, because the builder's build refused to proceed without it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself is bound as its view
        this.provideAutoRefillViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Forwards to the private injection method; the fragment passed here is the one the
       * dispatcher seeded.
       */
      @Override
      public void inject(AutoRefillFragment instance) {
        injectAutoRefillFragment(instance);
      }

      /**
       * Constructs a new presenter from the fragment-as-view plus six shared services, then
       * member-injects it. Argument order is view, ApiManager, ManagerUtil, repository, local
       * list, sent list, deleted list.
       */
      private AutoRefillPresenterImpl getAutoRefillPresenterImpl() {
        return injectAutoRefillPresenterImpl(
            AutoRefillPresenterImpl_Factory.newAutoRefillPresenterImpl(
                provideAutoRefillViewProvider.get(),
                DaggerAppComponent.this.provideApiManagerProvider.get(),
                DaggerAppComponent.this.managerUtilProvider.get(),
                DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * Sets the child fragment injector before the presenter. Both are plain field writes, so
       * neither depends on the other.
       */
      private AutoRefillFragment injectAutoRefillFragment(AutoRefillFragment instance) {
        // Children of this fragment resolve through the activity's four-entry map, because this
        // subcomponent declares no map of its own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each injection creates a new AutoRefillPresenterImpl; nothing here caches the presenter.
        AutoRefillFragment_MembersInjector.injectAutoRefillPresenter(
            instance, getAutoRefillPresenterImpl());
        return instance;
      }

      /**
       * Member-injects the presenter after its constructor has run. The settings manager is
       * therefore not yet set while the constructor executes.
       */
      private AutoRefillPresenterImpl injectAutoRefillPresenterImpl(
          AutoRefillPresenterImpl instance) {
        // Fills the settings manager field declared on the shared presenter base class, using the
        // root's cached instance.
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Collects the PaymentCardSelectionFragment for one injection.
     */
    private final class PaymentCardSelectionFragmentSubcomponentBuilder
        extends
            CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent
                .Builder {
      private PaymentCardSelectionFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvidePaymentCardFragment
              .PaymentCardSelectionFragmentSubcomponent
          build() {
        // Rejects build without a prior seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentCardSelectionFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardSelectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentCardSelectionFragment instance) {
        // Null fragments are refused here, with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PaymentCardSelectionFragment. The fragment serves as its own presenter's
     * view, as the comment in initialize notes.
     */
    private final class PaymentCardSelectionFragmentSubcomponentImpl
        implements
            CoffeeBudgetActivityModule_ProvidePaymentCardFragment.PaymentCardSelectionFragmentSubcomponent {
      private Provider<PaymentCardSelectionFragment> seedInstanceProvider;

      /**
       * Typed as the view interface. The raw cast in initialize defers the type check to the point
       * where the presenter factory receives the value.
       */
      private Provider<CardSelectionView> provideCardSelectionViewProvider;

      /**
       * Runs initialize, the only place the seed is read.
       */
      private PaymentCardSelectionFragmentSubcomponentImpl(
          PaymentCardSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Binds the seed, then the view provider over it.
       */
      private void initialize(final PaymentCardSelectionFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself is bound as its view
        this.provideCardSelectionViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Public injection entry point for this fragment.
       */
      @Override
      public void inject(PaymentCardSelectionFragment instance) {
        injectPaymentCardSelectionFragment(instance);
      }

      /**
       * Builds a CardSelectionPresenterImpl without the card list, unlike the cart's
       * card-selection presenter. It takes the same seven arguments as most presenters here.
       */
      private CardSelectionPresenterImpl getCardSelectionPresenterImpl() {
        return injectCardSelectionPresenterImpl(
            CardSelectionPresenterImpl_Factory.newCardSelectionPresenterImpl(
                provideCardSelectionViewProvider.get(),
                DaggerAppComponent.this.provideApiManagerProvider.get(),
                DaggerAppComponent.this.managerUtilProvider.get(),
                DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * Sets the child injector, then a new presenter.
       */
      private PaymentCardSelectionFragment injectPaymentCardSelectionFragment(
          PaymentCardSelectionFragment instance) {
        // Child fragments resolve against the coffee budget activity's four-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each inject call constructs and stores a new presenter.
        PaymentCardSelectionFragment_MembersInjector.injectPresenter(
            instance, getCardSelectionPresenterImpl());
        return instance;
      }

      /**
       * Field injection of the settings manager after construction.
       */
      private CardSelectionPresenterImpl injectCardSelectionPresenterImpl(
          CardSelectionPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for ChargeBalanceFragment. Its unqualified references to the shared providers
     * resolve to the root component's fields, because neither this class nor the enclosing
     * activity subcomponent declares fields with those names.
     */
    private final class ChargeBalanceFragmentSubcomponentImpl implements CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent {
      /**
       * Holds the ChargeBalanceFragment typed as RefundBalanceView; the name reads add-funds, but
       * the bound value is the fragment.
       */
      private Provider<RefundBalanceView> provideAddFundsViewProvider;

      /**
       * Wrapped fragment, assigned in initialize before the view provider.
       */
      private Provider<ChargeBalanceFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private ChargeBalanceFragmentSubcomponentImpl(ChargeBalanceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New RefundBalancePresenterImpl per call, with the fragment as view and the six shared
       * services in their usual order.
       */
      private RefundBalancePresenterImpl getRefundBalancePresenterImpl() {
        return injectRefundBalancePresenterImpl(RefundBalancePresenterImpl_Factory.newRefundBalancePresenterImpl(provideAddFundsViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning comes from the raw Provider cast on the view provider line.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ChargeBalanceFragmentSubcomponentBuilder builder) {
        // Binds the seed; it must precede the next line, which wraps this field.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // DoubleCheck over a constant provider returns the same fragment on each get(); it adds
        // caching but no new instance.
        this.provideAddFundsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Entry point for the fragment dispatcher.
       */
      @Override
      public void inject(ChargeBalanceFragment fragment) {
        injectChargeBalanceFragment(fragment);
      }

      /**
       * Sets the settings manager after construction.
       */
      private RefundBalancePresenterImpl injectRefundBalancePresenterImpl(RefundBalancePresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the activity's map, then a new presenter.
       */
      private ChargeBalanceFragment injectChargeBalanceFragment(ChargeBalanceFragment instance) {
        // Uses the coffee budget activity's map, so ChargeBalanceFragment's children can be any of
        // its three siblings or itself.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Presenter is created fresh for this injection.
        ChargeBalanceFragment_MembersInjector.injectPresenter(instance, getRefundBalancePresenterImpl());
        return instance;
      }
    }

    /**
     * Collects the ChargeBalanceFragment; the class name follows the fragment, while the parent
     * type follows the refund-balance module.
     */
    private final class ChargeBalanceFragmentSubcomponentBuilder extends CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent.Builder {
      private ChargeBalanceFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideRefundBalanceFragment.ChargeBalanceFragmentSubcomponent build() {
        // Guards build against a missing seed.
        if (seedInstance == null) {
          throw new IllegalStateException(ChargeBalanceFragment.class.getCanonicalName() + " must be set");
        }
        return new ChargeBalanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChargeBalanceFragment instance) {
        // Stores a non-null fragment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for CoffeeBudgetFragment. It follows the same shape as the charge balance one,
     * with its own view and presenter types.
     */
    private final class CoffeeBudgetFragmentSubcomponentImpl implements CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent {
      /**
       * The fragment typed as CoffeeBudgetView, filled in initialize.
       */
      private Provider<CoffeeBudgetView> provideCoffeeBudgetFragmentPresenterViewProvider;

      /**
       * Wrapped seed fragment.
       */
      private Provider<CoffeeBudgetFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private CoffeeBudgetFragmentSubcomponentImpl(CoffeeBudgetFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new CoffeeBudgetPresenterImpl with the fragment as its view.
       */
      private CoffeeBudgetPresenterImpl getCoffeeBudgetPresenterImpl() {
        return injectCoffeeBudgetPresenterImpl(CoffeeBudgetPresenterImpl_Factory.newCoffeeBudgetPresenterImpl(provideCoffeeBudgetFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw cast of the seed provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CoffeeBudgetFragmentSubcomponentBuilder builder) {
        // Seed must be bound before the view provider that wraps it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Binds the fragment as CoffeeBudgetView. A fragment lacking that interface fails only
        // when the presenter factory receives it.
        this.provideCoffeeBudgetFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point for this fragment.
       */
      @Override
      public void inject(CoffeeBudgetFragment fragment) {
        injectCoffeeBudgetFragment(fragment);
      }

      /**
       * Sets the settings manager on the new presenter.
       */
      private CoffeeBudgetPresenterImpl injectCoffeeBudgetPresenterImpl(CoffeeBudgetPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector first, then presenter.
       */
      private CoffeeBudgetFragment injectCoffeeBudgetFragment(CoffeeBudgetFragment instance) {
        // Child fragments use the activity-level four-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CoffeeBudgetActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new presenter per injection.
        CoffeeBudgetFragment_MembersInjector.injectPresenter(instance, getCoffeeBudgetPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects the CoffeeBudgetFragment instance.
     */
    private final class CoffeeBudgetFragmentSubcomponentBuilder extends CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent.Builder {
      private CoffeeBudgetFragment seedInstance;

      @Override
      public CoffeeBudgetActivityModule_ProvideCoffeeBudgetFragment.CoffeeBudgetFragmentSubcomponent build() {
        // IllegalStateException if build is called before seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(CoffeeBudgetFragment.class.getCanonicalName() + " must be set");
        }
        return new CoffeeBudgetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoffeeBudgetFragment instance) {
        // checkNotNull keeps nulls out of the seed field.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Collects the OrderAgainProductsActivity for one injection.
   */
  private final class OrderAgainProductsActivitySubcomponentBuilder
      extends
          MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent
              .Builder {
    private OrderAgainProductsActivity seedInstance;

    @Override
    public MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent
        build() {
      // seedInstance refuses null, so a null seed here means it was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderAgainProductsActivity.class.getCanonicalName() + " must be set");
      }
      // The subcomponent reads the seed from this builder during construction.
      return new OrderAgainProductsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderAgainProductsActivity instance) {
      // Stores the activity after a null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for OrderAgainProductsActivity. It binds the activity as its presenter's view and
   * registers one fragment builder for ProductDetailsFragment.
   */
  private final class OrderAgainProductsActivitySubcomponentImpl
      implements
          MainModule_ContributeOrderAgainActivityModule.OrderAgainProductsActivitySubcomponent {
    /**
     * Wrapped activity, set in initialize after the fragment builder provider.
     */
    private Provider<OrderAgainProductsActivity> seedInstanceProvider;

    /**
     * The activity typed as OrderAgainView, despite the main-activity wording in the field name.
     */
    private Provider<OrderAgainView> provideMainActivityBaseViewProvider;

    /**
     * Builder provider for ProductDetailsFragment under this activity. PreOrderActivity registers
     * the same fragment class with a separate builder.
     */
    private Provider<OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder>
        productDetailsFragmentSubcomponentBuilderProvider;

    /**
     * Delegates to initialize.
     */
    private OrderAgainProductsActivitySubcomponentImpl(
        OrderAgainProductsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates the fragment builder provider, then binds the seed and the view provider. The last
     * two must stay in that order.
     */
    private void initialize(final OrderAgainProductsActivitySubcomponentBuilder builder) {
      // Each get() yields an OAAM-prefixed builder. The prefix separates it from the PreOrder
      // builder of the same fragment class within this one outer class.
      this.productDetailsFragmentSubcomponentBuilderProvider =
          new Provider<
              OrderAgainActivityModule_ProvideProductDetailsFragment
                  .ProductDetailsFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderAgainActivityModule_ProvideProductDetailsFragment
                    .ProductDetailsFragmentSubcomponent
                    .Builder
                get() {
              return new OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder();
            }
          };
      // Seed is non-null, because build checked it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself is bound as its view
      this.provideMainActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Single-entry map. Inside this activity, only ProductDetailsFragment can be injected through
     * its support injector.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              of(
                  ProductDetailsFragment.class,
                  (Provider) productDetailsFragmentSubcomponentBuilderProvider);
    }

    /**
     * New dispatcher over the single-entry map on each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point called by the root's activity dispatcher.
     */
    @Override
    public void inject(OrderAgainProductsActivity instance) {
      injectOrderAgainProductsActivity(instance);
    }

    /**
     * Builds a new OrderAgainPresenterImpl with the activity as its view and the six shared
     * services.
     */
    private OrderAgainPresenterImpl getOrderAgainPresenterImpl() {
      return injectOrderAgainPresenterImpl(
          OrderAgainPresenterImpl_Factory.newOrderAgainPresenterImpl(
              provideMainActivityBaseViewProvider.get(),
              DaggerAppComponent.this.provideApiManagerProvider.get(),
              DaggerAppComponent.this.managerUtilProvider.get(),
              DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
              DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
              DaggerAppComponent.this.provideSentBookmarksProvider.get(),
              DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * Support injector from this subcomponent, framework injector from the root, then the
     * presenter.
     */
    private OrderAgainProductsActivity injectOrderAgainProductsActivity(
        OrderAgainProductsActivity instance) {
      // ProductDetailsFragment hosted here resolves through this activity's map, not PreOrder's.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter is created per activity injection.
      OrderAgainProductsActivity_MembersInjector.injectPresenter(
          instance, getOrderAgainPresenterImpl());
      return instance;
    }

    /**
     * Settings manager set after construction.
     */
    private OrderAgainPresenterImpl injectOrderAgainPresenterImpl(
        OrderAgainPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(
          instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Builder for ProductDetailsFragment when it is hosted by OrderAgainProductsActivity.
     */
    private final class OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder
        extends OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder {
      private ProductDetailsFragment seedInstance;

      @Override
      public OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent build() {
        // Fails fast on a missing seed.
        if (seedInstance == null) {
          throw new IllegalStateException(ProductDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new OAAM_PPDF_ProductDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProductDetailsFragment instance) {
        // Null fragment rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for ProductDetailsFragment under OrderAgain. It wires the fragment exactly as
     * the PreOrder variant does, differing only in which activity map its children use.
     */
    private final class OAAM_PPDF_ProductDetailsFragmentSubcomponentImpl
        implements
            OrderAgainActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent {
      private Provider<ProductDetailsFragment> seedInstanceProvider;

      /**
       * Holds the fragment typed as ProductDetailsView, under a name that mentions orders.
       */
      private Provider<ProductDetailsView> provideOrdersFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private OAAM_PPDF_ProductDetailsFragmentSubcomponentImpl(
          OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Binds the seed, then the cached view over it.
       */
      private void initialize(final OAAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself is bound as its view
        this.provideOrdersFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Entry point for the order-again activity's dispatcher.
       */
      @Override
      public void inject(ProductDetailsFragment instance) {
        injectProductDetailsFragment(instance);
      }

      /**
       * Builds a new ProductDetailsPresenterImpl for this fragment.
       */
      private ProductDetailsPresenterImpl getProductDetailsPresenterImpl() {
        return injectProductDetailsPresenterImpl(
            ProductDetailsPresenterImpl_Factory.newProductDetailsPresenterImpl(
                provideOrdersFragmentPresenterViewProvider.get(),
                DaggerAppComponent.this.provideApiManagerProvider.get(),
                DaggerAppComponent.this.managerUtilProvider.get(),
                DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child injector from the host activity's map, then the presenter.
       */
      private ProductDetailsFragment injectProductDetailsFragment(
          ProductDetailsFragment instance) {
        // Children resolve through the OrderAgain activity's single-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            OrderAgainProductsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        ProductDetailsFragment_MembersInjector.injectPresenter(
            instance, getProductDetailsPresenterImpl());
        return instance;
      }

      /**
       * Settings manager set after construction.
       */
      private ProductDetailsPresenterImpl injectProductDetailsPresenterImpl(
          ProductDetailsPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the CoffeeBudgetActivity for one injection; the seed is checked but never bound
   * inside the subcomponent.
   */
  private final class CoffeeBudgetActivitySubcomponentBuilder extends MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent.Builder {
    private CoffeeBudgetActivity seedInstance;

    @Override
    public MainModule_ContributeCoffeeBudgetActivity.CoffeeBudgetActivitySubcomponent build() {
      // Rejects build without a seed.
      if (seedInstance == null) {
        throw new IllegalStateException(CoffeeBudgetActivity.class.getCanonicalName() + " must be set");
      }
      return new CoffeeBudgetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoffeeBudgetActivity instance) {
      // Null activity rejected here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the EditProfileActivity for one injection.
   */
  private final class EditProfileActivitySubcomponentBuilder extends MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent build() {
      // Missing seed causes IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      // Null-checked store of the activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditProfileActivity. It has no fragments, so both fragment injectors come
   * from the root.
   */
  private final class EditProfileActivitySubcomponentImpl implements MainModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    /**
     * The activity typed as EditProfileActivityView.
     */
    private Provider<EditProfileActivityView> provideEditProfileActivityViewProvider;

    /**
     * Wrapped activity instance.
     */
    private Provider<EditProfileActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The unchecked warning comes from the raw cast that binds the activity as its view.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
      // Seed before view, since the view provider wraps it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideEditProfileActivityViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the activity dispatcher.
     */
    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Sets the settings manager from the root's cached provider, reached by unqualified name.
     */
    private EditProfileActivityPresenterImpl injectEditProfileActivityPresenterImpl(EditProfileActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * New presenter with the activity as view and the six shared services.
     */
    private EditProfileActivityPresenterImpl getEditProfileActivityPresenterImpl() {
      return injectEditProfileActivityPresenterImpl(EditProfileActivityPresenterImpl_Factory.newEditProfileActivityPresenterImpl(provideEditProfileActivityViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
    }

    /**
     * Sets the root's two fragment injectors, then the presenter.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // getDispatchingAndroidInjectorOfFragment2 resolves to the root's method because this class
      // declares none; its map is empty.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The unqualified call also resolves to the root's empty framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      EditProfileActivity_MembersInjector.injectPresenter(instance, getEditProfileActivityPresenterImpl());
      return instance;
    }
  }

  /**
   * Collects the WriteReviewActivity for one injection.
   */
  private final class WriteReviewActivitySubcomponentBuilder extends MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent.Builder {
    private WriteReviewActivity seedInstance;

    @Override
    public MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent build() {
      // Refuses to build before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(WriteReviewActivity.class.getCanonicalName() + " must be set");
      }
      return new WriteReviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WriteReviewActivity instance) {
      // Stores a non-null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for WriteReviewActivity, shaped like the edit-profile one: no fragment map, one
   * presenter.
   */
  private final class WriteReviewActivitySubcomponentImpl implements MainModule_ContributeWriteReviewActivity.WriteReviewActivitySubcomponent {
    /**
     * The activity typed as WriteReviewActivityView.
     */
    private Provider<WriteReviewActivityView> provideWriteReviewActivityViewProvider;

    /**
     * Wrapped activity.
     */
    private Provider<WriteReviewActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private WriteReviewActivitySubcomponentImpl(WriteReviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The unchecked warning comes from the raw view cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WriteReviewActivitySubcomponentBuilder builder) {
      // Binds the seed first.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideWriteReviewActivityViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Dispatcher entry point.
     */
    @Override
    public void inject(WriteReviewActivity activity) {
      injectWriteReviewActivity(activity);
    }

    /**
     * Settings manager set after construction.
     */
    private WriteReviewActivityPresenterImpl injectWriteReviewActivityPresenterImpl(WriteReviewActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * New WriteReviewActivityPresenterImpl per call.
     */
    private WriteReviewActivityPresenterImpl getWriteReviewActivityPresenterImpl() {
      return injectWriteReviewActivityPresenterImpl(WriteReviewActivityPresenterImpl_Factory.newWriteReviewActivityPresenterImpl(provideWriteReviewActivityViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
    }

    /**
     * Root injectors for both fragment kinds, then the presenter.
     */
    private WriteReviewActivity injectWriteReviewActivity(WriteReviewActivity instance) {
      // Root's empty androidx map, so no support fragment can be injected under this activity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Root's empty framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Presenter is created fresh for this injection.
      WriteReviewActivity_MembersInjector.injectPresenter(instance, getWriteReviewActivityPresenterImpl());
      return instance;
    }
  }

    /**
     * Subcomponent for MyCartActivity. It registers three fragments, and ConfirmMyCartFragment's
     * subcomponent adds two more for its children.
     */
    private final class MyCartActivitySubcomponentImpl
            implements MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent {
    /**
     * ConfirmMyCartFragment builder provider. The nested ConfirmMyCart map reads this field
     * through MyCartActivitySubcomponentImpl.this.
     */
    private Provider<MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder> confirmMyCartFragmentSubcomponentBuilderProvider;

    /**
     * SelectionPaymentCardFragment builder provider, also reused by the nested map.
     */
    private Provider<MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder> selectionPaymentCardFragmentSubcomponentBuilderProvider;

    /**
     * PaymentCompleteFragment builder provider; that fragment gets no presenter.
     */
    private Provider<MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder> paymentCompleteFragmentSubcomponentBuilderProvider;

    /**
     * The activity typed as MyCartActivityView.
     */
    private Provider<MyCartActivityView> provideMyCartActivityBaseViewProvider;

    /**
     * Wrapped activity seed.
     */
    private Provider<MyCartActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private MyCartActivitySubcomponentImpl(MyCartActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three-entry map used by the activity and by its SelectionPaymentCard and PaymentComplete
     * fragments. ConfirmMyCartFragment uses its own five-entry map instead.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(ConfirmMyCartFragment.class, (Provider) confirmMyCartFragmentSubcomponentBuilderProvider, SelectionPaymentCardFragment.class, (Provider) selectionPaymentCardFragmentSubcomponentBuilderProvider, PaymentCompleteFragment.class, (Provider) paymentCompleteFragmentSubcomponentBuilderProvider);
    }

    /**
     * New dispatcher over the three-entry map per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new MyCartActivityPresenterImpl with the activity as view. This presenter does not
     * receive the card list.
     */
    private MyCartActivityPresenterImpl getMyCartActivityPresenterImpl() {
      return injectMyCartActivityPresenterImpl(MyCartActivityPresenterImpl_Factory.newMyCartActivityPresenterImpl(provideMyCartActivityBaseViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
    }

    /**
     * Creates the three builder providers, then binds the seed and view.
     */
    private void initialize(final MyCartActivitySubcomponentBuilder builder) {
      // Each get() returns a new ConfirmMyCart builder.
      this.confirmMyCartFragmentSubcomponentBuilderProvider = new Provider<MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder>() {
        @Override
        public MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder get() {
          return new ConfirmMyCartFragmentSubcomponentBuilder();
        }
      };
      // Each get() returns a new SelectionPaymentCard builder.
      this.selectionPaymentCardFragmentSubcomponentBuilderProvider = new Provider<MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder>() {
        @Override
        public MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder get() {
          return new SelectionPaymentCardFragmentSubcomponentBuilder();
        }
      };
      // Each get() returns a new PaymentComplete builder.
      this.paymentCompleteFragmentSubcomponentBuilderProvider = new Provider<MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder>() {
        @Override
        public MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder get() {
          return new PaymentCompleteFragmentSubcomponentBuilder();
        }
      };
      // Seed is non-null because build checked it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The activity itself is bound as its view
      this.provideMyCartActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the root's activity dispatcher.
     */
    @Override
    public void inject(MyCartActivity activity) {
      injectMyCartActivity(activity);
    }

    /**
     * Settings manager set after construction.
     */
    private MyCartActivityPresenterImpl injectMyCartActivityPresenterImpl(
        MyCartActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Support injector from the three-entry map, framework injector from the root, then the
     * presenter.
     */
    private MyCartActivity injectMyCartActivity(MyCartActivity instance) {
      // Fragments hosted directly by this activity resolve through its own map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per activity injection.
      MyCartActivity_MembersInjector.injectPresenter(instance, getMyCartActivityPresenterImpl());
      return instance;
    }

    /**
     * Collects the SelectionPaymentCardFragment.
     */
    private final class SelectionPaymentCardFragmentSubcomponentBuilder extends MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent.Builder {
      private SelectionPaymentCardFragment seedInstance;

      @Override
      public void seedInstance(SelectionPaymentCardFragment instance) {
        // Stores a non-null fragment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Fails if seedInstance was never called.
          throw new IllegalStateException(SelectionPaymentCardFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectionPaymentCardFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Collects the PaymentCompleteFragment. The seed is checked in build but never read by the
     * subcomponent.
     */
    private final class PaymentCompleteFragmentSubcomponentBuilder extends MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Builder {
      private PaymentCompleteFragment seedInstance;

      @Override
      public void seedInstance(PaymentCompleteFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Guard against a missing seed.
          throw new IllegalStateException(PaymentCompleteFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCompleteFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for ConfirmMyCartFragment. It owns pickup and delivery builder providers and
     * exposes a five-entry map combining the parent's three with its own two.
     */
    private final class ConfirmMyCartFragmentSubcomponentImpl implements MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent {
      /**
       * Wrapped fragment seed.
       */
      private Provider<ConfirmMyCartFragment> seedInstanceProvider;

      /**
       * The fragment typed as ConfirmMyCartFragmentView.
       */
      private Provider<ConfirmMyCartFragmentView> contributeConfirmMyCartFragmentViewProvider;

      /**
       * Builder provider for PickupFragment, a child of this fragment.
       */
      private Provider<ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder> pickupFragmentSubcomponentBuilderProvider;

      /**
       * Builder provider for DeliveryFragment, the other child.
       */
      private Provider<ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

      /**
       * Delegates to initialize.
       */
      private ConfirmMyCartFragmentSubcomponentImpl(ConfirmMyCartFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Five pairs: the parent activity's three providers, read through the outer instance, plus
       * pickup and delivery. A child of this fragment can therefore be any of the five classes; a
       * repeated class would make ImmutableMap throw.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(ConfirmMyCartFragment.class, (Provider) MyCartActivitySubcomponentImpl.this.confirmMyCartFragmentSubcomponentBuilderProvider, SelectionPaymentCardFragment.class, (Provider) MyCartActivitySubcomponentImpl.this.selectionPaymentCardFragmentSubcomponentBuilderProvider, PaymentCompleteFragment.class, (Provider) MyCartActivitySubcomponentImpl.this.paymentCompleteFragmentSubcomponentBuilderProvider, PickupFragment.class, (Provider) pickupFragmentSubcomponentBuilderProvider, DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider);
      }

      /**
       * New dispatcher per call. Pickup and delivery fragments each receive one as their child
       * injector.
       */
      private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Settings manager set after construction.
       */
      private ConfirmMyCartFragmentPresenterImpl injectConfirmMyCartFragmentPresenterImpl(
          ConfirmMyCartFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Sets the five-entry child injector, then a new presenter.
       */
      private ConfirmMyCartFragment injectConfirmMyCartFragment(ConfirmMyCartFragment instance) {
        // Uses this fragment's own map, unlike the sibling fragments, which use the activity map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Presenter created per injection.
        ConfirmMyCartFragment_MembersInjector.injectPresenter(instance, getConfirmMyCartFragmentPresenterImpl());
        return instance;
      }

      /**
       * The presenter takes eight arguments: the card list is inserted fourth, between ManagerUtil
       * and the repository.
       */
      private ConfirmMyCartFragmentPresenterImpl getConfirmMyCartFragmentPresenterImpl() {
        return injectConfirmMyCartFragmentPresenterImpl(ConfirmMyCartFragmentPresenterImpl_Factory.newConfirmMyCartFragmentPresenterImpl(contributeConfirmMyCartFragmentViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideCardObjsProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Creates the two child builder providers, then binds the seed and view.
       */
      private void initialize(final ConfirmMyCartFragmentSubcomponentBuilder builder) {
        // Each get() yields a new pickup builder.
        this.pickupFragmentSubcomponentBuilderProvider = new Provider<ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder>() {
          @Override
          public ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder get() {
            return new PickupFragmentSubcomponentBuilder();
          }
        };
        // Each get() yields a new delivery builder.
        this.deliveryFragmentSubcomponentBuilderProvider = new Provider<ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder>() {
          @Override
          public ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder get() {
            return new DeliveryFragmentSubcomponentBuilder();
          }
        };
        // Seed is non-null because the builder checked it.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment itself is bound as its view
        this.contributeConfirmMyCartFragmentViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Entry point used by the MyCart activity's dispatcher.
       */
      @Override
      public void inject(ConfirmMyCartFragment fragment) {
        injectConfirmMyCartFragment(fragment);
      }

      /**
       * Collects the DeliveryFragment for one injection.
       */
      private final class DeliveryFragmentSubcomponentBuilder extends ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent.Builder {
        private DeliveryFragment seedInstance;

        @Override
        public void seedInstance(DeliveryFragment instance) {
          // Refuses a null fragment.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent build() {
          // Refuses to build without a seed.
          if (seedInstance == null) {
            throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
          }
          return new DeliveryFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for PickupFragment. It stores the raw fragment rather than a provider and
       * passes it straight to the presenter factory as the view.
       */
      private final class PickupFragmentSubcomponentImpl implements ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent {
        /**
         * Plain reference copied from the builder; the compiler checks that the fragment fits the
         * presenter's view parameter.
         */
        private PickupFragment seedInstance;

        /**
         * Delegates to initialize.
         */
        private PickupFragmentSubcomponentImpl(PickupFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Copies the already null-checked seed.
         */
        private void initialize(final PickupFragmentSubcomponentBuilder builder) {
          this.seedInstance = builder.seedInstance;
        }

        /**
         * Entry point for the ConfirmMyCart dispatcher.
         */
        @Override
        public void inject(PickupFragment fragment) {
          injectPickupFragment(fragment);
        }

        /**
         * Settings manager set after construction.
         */
        private PickupPresenterImpl injectPickupPresenterImpl(PickupPresenterImpl instance) {
          BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
          return instance;
        }

        /**
         * Child injector from the parent fragment, then a new presenter.
         */
        private PickupFragment injectPickupFragment(PickupFragment instance) {
          // Pickup's children resolve through the five-entry map of ConfirmMyCartFragment, reached
          // via the outer instance.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ConfirmMyCartFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // Presenter created per injection.
          PickupFragment_MembersInjector.injectPresenter(instance, getPickupPresenterImpl());
          return instance;
        }

        /**
         * New presenter with the fragment as first argument, followed by the six shared services;
         * no card list.
         */
        private PickupPresenterImpl getPickupPresenterImpl() {
          return injectPickupPresenterImpl(PickupPresenterImpl_Factory.newPickupPresenterImpl(seedInstance, provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
        }
      }

      /**
       * Subcomponent for DeliveryFragment, mirroring the pickup one with its own presenter type.
       */
      private final class DeliveryFragmentSubcomponentImpl implements ConfirmMyCartFragmentModule_ProvideDeliveryFragment.DeliveryFragmentSubcomponent {
        /**
         * Fragment reference copied from the builder.
         */
        private DeliveryFragment seedInstance;

        /**
         * Delegates to initialize.
         */
        private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Copies the null-checked seed.
         */
        private void initialize(final DeliveryFragmentSubcomponentBuilder builder) {
          this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry point.
         */
        @Override
        public void inject(DeliveryFragment fragment) {
          injectDeliveryFragment(fragment);
        }

        /**
         * Settings manager set after construction.
         */
        private DeliveryFragmentPresenterImpl injectDeliveryFragmentPresenterImpl(
            DeliveryFragmentPresenterImpl instance) {
          BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
          return instance;
        }

        /**
         * Parent fragment's child injector, then the presenter.
         */
        private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
          // Children resolve against ConfirmMyCartFragment's five-entry map.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ConfirmMyCartFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // New presenter per injection.
          DeliveryFragment_MembersInjector.injectPresenter(instance, getDeliveryFragmentPresenterImpl());
          return instance;
        }

        /**
         * The fragment itself is the first argument; the rest are the six shared services.
         */
        private DeliveryFragmentPresenterImpl getDeliveryFragmentPresenterImpl() {
          return injectDeliveryFragmentPresenterImpl(DeliveryFragmentPresenterImpl_Factory.newDeliveryFragmentPresenterImpl(seedInstance, provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
        }
      }

            /**
             * Collects the PickupFragment; declared after the impls, which Java permits for inner
             * classes.
             */
            private final class PickupFragmentSubcomponentBuilder
                    extends ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent.Builder {
                private PickupFragment seedInstance;

                @Override
                public ConfirmMyCartFragmentModule_ProvidePickupFragment.PickupFragmentSubcomponent build() {
                    // Build fails if no seed was stored.
                    if (seedInstance == null) {
                        throw new IllegalStateException(PickupFragment.class.getCanonicalName() + " must be set");
                    }
                    return new PickupFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(PickupFragment fragment) {
                    // Null fragments rejected.
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }
    }

    /**
     * Subcomponent for SelectionPaymentCardFragment. It binds the fragment as view and gives its
     * presenter the card list.
     */
    private final class SelectionPaymentCardFragmentSubcomponentImpl implements MyCartActivityModule_ProvideSelectionPaymentCardFragment.SelectionPaymentCardFragmentSubcomponent {
      /**
       * Wrapped seed fragment.
       */
      private Provider<SelectionPaymentCardFragment> seedInstanceProvider;

      /**
       * The fragment typed as SelectionPayCardFragmentView.
       */
      private Provider<SelectionPayCardFragmentView> contributeSelectionPaymentCardFragmentViewProvider;

      /**
       * Delegates to initialize.
       */
      private SelectionPaymentCardFragmentSubcomponentImpl(
          SelectionPaymentCardFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Settings manager set after construction.
       */
      private SelectionPayCardFragmentPresenterImpl injectSelectionPayCardFragmentPresenterImpl(
          SelectionPayCardFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the activity, then the presenter.
       */
      private SelectionPaymentCardFragment injectSelectionPaymentCardFragment(
          SelectionPaymentCardFragment instance) {
        // Children of this fragment resolve through MyCart's three-entry map, so pickup and
        // delivery cannot be nested under it.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Presenter created per injection.
        SelectionPaymentCardFragment_MembersInjector.injectPresenter(instance, getSelectionPayCardFragmentPresenterImpl());
        return instance;
      }

      /**
       * Eight arguments, with the card list fourth, as in the ConfirmMyCart presenter.
       */
      private SelectionPayCardFragmentPresenterImpl getSelectionPayCardFragmentPresenterImpl() {
        return injectSelectionPayCardFragmentPresenterImpl(SelectionPayCardFragmentPresenterImpl_Factory.newSelectionPayCardFragmentPresenterImpl(contributeSelectionPaymentCardFragmentViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideCardObjsProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Binds the seed, then the view wrapper over it.
       */
      private void initialize(final SelectionPaymentCardFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The fragment itself is bound as its view
        this.contributeSelectionPaymentCardFragmentViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Entry point for the activity dispatcher.
       */
      @Override
      public void inject(SelectionPaymentCardFragment fragment) {
        injectSelectionPaymentCardFragment(fragment);
      }
    }

    /**
     * Subcomponent for PaymentCompleteFragment. It has no presenter and ignores its builder.
     */
    private final class PaymentCompleteFragmentSubcomponentImpl implements MyCartActivityModule_ProvidePaymentCompleteFragment.PaymentCompleteFragmentSubcomponent {
      private PaymentCompleteFragmentSubcomponentImpl(
          PaymentCompleteFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the child injector is set on this fragment.
       */
      private PaymentCompleteFragment injectPaymentCompleteFragment(
          PaymentCompleteFragment instance) {
        // Children resolve through MyCart's three-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyCartActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(PaymentCompleteFragment fragment) {
        injectPaymentCompleteFragment(fragment);
      }
    }

        /**
         * Collects the ConfirmMyCartFragment for one injection.
         */
        private final class ConfirmMyCartFragmentSubcomponentBuilder
                extends MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent.Builder {
            private ConfirmMyCartFragment seedInstance;

            @Override
            public MyCartActivityModule_ProvideConfirmMyCartFragment.ConfirmMyCartFragmentSubcomponent build() {
                // Missing-seed guard.
                if (seedInstance == null) {
                    throw new IllegalStateException(ConfirmMyCartFragment.class.getCanonicalName() + " must be set");
                }
                return new ConfirmMyCartFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ConfirmMyCartFragment fragment) {
                // Null-checked store.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Collects the MyCartActivity; its seed becomes the presenter's view.
     */
    private final class MyCartActivitySubcomponentBuilder
            extends MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent.Builder {
        private MyCartActivity seedInstance;

        @Override
        public MainModule_ContributeMyCartActivity.MyCartActivitySubcomponent build() {
            // IllegalStateException if the seed is absent.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCartActivity.class.getCanonicalName() + " must be set");
            }
            return new MyCartActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyCartActivity activity) {
            // Rejects a null activity.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ReceivePointsActivity. There is no fragment map, so the support injector
     * comes from the root.
     */
    private final class ReceivePointsActivitySubcomponentImpl
            implements MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent {
        /**
         * The activity typed as ReceivePointsView.
         */
        private Provider<ReceivePointsView> provideReceivePointsActivityViewProvider;

        /**
         * Wrapped activity.
         */
        private Provider<ReceivePointsActivity> seedInstanceProvider;

        /**
         * Delegates to initialize.
         */
        private ReceivePointsActivitySubcomponentImpl(ReceivePointsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * New ReceivePointsPresenterImpl with the activity as view and the six shared services.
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

        /**
         * One statement sets both fields.
         */
        private void initialize(ReceivePointsActivitySubcomponentBuilder builder) {
            // The assignment in parentheses stores the seed provider and yields it as the
            // expression's value, which DoubleCheck then wraps. Both fields end up pointing at the
            // same instance chain.
            provideReceivePointsActivityViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
        }

        /**
         * Dispatcher entry point.
         */
        @Override
        public void inject(ReceivePointsActivity activity) {
            injectReceivePointsActivity(activity);
        }

        /**
         * Settings manager set after construction.
         */
        private ReceivePointsPresenterImpl injectReceivePointsPresenterImpl(ReceivePointsPresenterImpl impl) {
            BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                    DaggerAppComponent.this.provideSettingsManagerProvider.get());
            return impl;
        }

        /**
         * Root's two fragment injectors, then the presenter.
         */
        private ReceivePointsActivity injectReceivePointsActivity(ReceivePointsActivity activity) {
            // Root's empty androidx map.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            // Root's empty framework map.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Presenter created per injection.
            ReceivePointsActivity_MembersInjector.injectPresenter(activity, getReceivePointsPresenterImpl());
            return activity;
        }
    }

    /**
     * Collects the ReceivePointsActivity.
     */
    private final class ReceivePointsActivitySubcomponentBuilder
            extends MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent.Builder {
        private ReceivePointsActivity seedInstance;

        @Override
        public MainModule_ContributeReceivePointsActivity.ReceivePointsActivitySubcomponent build() {
            // Missing-seed guard.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceivePointsActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceivePointsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceivePointsActivity activity) {
            // Null-checked store.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for PreOrderActivity, with a presenter and two fragment builders.
     */
    private final class PreOrderActivitySubcomponentImpl
            implements MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent {
        /**
         * Builder provider for OrderFragment under this activity.
         */
        private Provider<PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder> orderFragmentSubcomponentBuilderProvider;

        /**
         * Builder provider for ProductDetailsFragment under this activity.
         */
        private Provider<PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;

        /**
         * The activity typed as PreOrderActivityView.
         */
        private Provider<PreOrderActivityView> providePreOrderActivityViewProvider;

        /**
         * Wrapped activity, set inside the expression in initialize.
         */
        private Provider<PreOrderActivity> seedInstanceProvider;

        /**
         * Delegates to initialize.
         */
        private PreOrderActivitySubcomponentImpl(PreOrderActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Two-entry map, used by the activity and by both of its fragments as their child
         * injector.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(OrderFragment.class, (Provider) orderFragmentSubcomponentBuilderProvider,
                    ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentBuilderProvider);
        }

        /**
         * New dispatcher per call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * New presenter with the activity as view.
         */
        private PreOrderActivityPresenterImpl getPreOrderActivityPresenterImpl() {
            return injectPreOrderActivityPresenterImpl(PreOrderActivityPresenterImpl_Factory.newPreOrderActivityPresenterImpl(providePreOrderActivityViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
        }

        /**
         * Builder providers first, then the seed and view in one expression.
         */
        private void initialize(PreOrderActivitySubcomponentBuilder builder) {
            // Each get() yields a POAM-prefixed OrderFragment builder, distinct from the search
            // activity's SAM-prefixed one.
            orderFragmentSubcomponentBuilderProvider = new Provider<PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder>() {
                @Override
                public PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder get() {
                    return new POAM_POF_OrderFragmentSubcomponentBuilder();
                }
            };
            // Each get() yields a POAM-prefixed ProductDetails builder.
            productDetailsFragmentSubcomponentBuilderProvider = new Provider<PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder>() {
                @Override
                public PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder get() {
                    return new POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder();
                }
            };
            // The nested assignment sets the seed provider and passes it to DoubleCheck in the
            // same step.
            providePreOrderActivityViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
        }

        /**
         * Entry point for the root's activity dispatcher.
         */
        @Override
        public void inject(PreOrderActivity activity) {
            injectPreOrderActivity(activity);
        }

        /**
         * Settings manager set after construction.
         */
        private PreOrderActivityPresenterImpl injectPreOrderActivityPresenterImpl(PreOrderActivityPresenterImpl impl) {
            BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                    DaggerAppComponent.this.provideSettingsManagerProvider.get());
            return impl;
        }

        /**
         * Own map for support fragments, root's map for framework fragments, then the presenter.
         */
        private PreOrderActivity injectPreOrderActivity(PreOrderActivity activity) {
            // OrderFragment and ProductDetailsFragment hosted here resolve to the POAM builders.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(activity,
                    getDispatchingAndroidInjectorOfFragment());
            // Root's empty framework injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // New presenter per injection.
            PreOrderActivity_MembersInjector.injectPresenter(activity, getPreOrderActivityPresenterImpl());
            return activity;
        }

        /**
         * Subcomponent for ProductDetailsFragment under PreOrder. Its children resolve through
         * PreOrder's two-entry map.
         */
        private final class POAM_PPDF_ProductDetailsFragmentSubcomponentImpl
                implements PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent {
            /**
             * The fragment typed as ProductDetailsView.
             */
            private Provider<ProductDetailsView> provideOrdersFragmentPresenterViewProvider;

            /**
             * Wrapped fragment.
             */
            private Provider<ProductDetailsFragment> seedInstanceProvider;

            /**
             * Delegates to initialize.
             */
            private POAM_PPDF_ProductDetailsFragmentSubcomponentImpl(POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * New ProductDetailsPresenterImpl from the fragment and the six shared services.
             */
            private ProductDetailsPresenterImpl getProductDetailsPresenterImpl() {
                return injectProductDetailsPresenterImpl(ProductDetailsPresenterImpl_Factory.newProductDetailsPresenterImpl(provideOrdersFragmentPresenterViewProvider.get(),
                        DaggerAppComponent.this.provideApiManagerProvider.get(),
                        DaggerAppComponent.this.managerUtilProvider.get(),
                        DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                        DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                        DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                        DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
            }

            /**
             * Sets both fields in one expression, seed first.
             */
            private void initialize(POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder builder) {
                provideOrdersFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
            }

            /**
             * Dispatcher entry point.
             */
            @Override
            public void inject(ProductDetailsFragment fragment) {
                injectProductDetailsFragment(fragment);
            }

            /**
             * Settings manager set after construction.
             */
            private ProductDetailsPresenterImpl injectProductDetailsPresenterImpl(ProductDetailsPresenterImpl impl) {
                BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                        DaggerAppComponent.this.provideSettingsManagerProvider.get());
                return impl;
            }

            /**
             * Child injector from PreOrder, then the presenter.
             */
            private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment fragment) {
                // Children resolve against PreOrder's map, so an OrderFragment nested here uses
                // the POAM order builder.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        PreOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                // Presenter created per injection.
                ProductDetailsFragment_MembersInjector.injectPresenter(fragment, getProductDetailsPresenterImpl());
                return fragment;
            }
        }

        /**
         * Collects ProductDetailsFragment when hosted by PreOrderActivity.
         */
        private final class POAM_PPDF_ProductDetailsFragmentSubcomponentBuilder
                extends PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent.Builder {
            private ProductDetailsFragment seedInstance;

            @Override
            public PreOrderActivityModule_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent build() {
                // Refuses to build without a seed.
                if (seedInstance == null) {
                    throw new IllegalStateException(ProductDetailsFragment.class.getCanonicalName() + " must be set");
                }
                return new POAM_PPDF_ProductDetailsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProductDetailsFragment fragment) {
                // Null fragments rejected.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for OrderFragment under PreOrder.
         */
        private final class POAM_POF_OrderFragmentSubcomponentImpl
                implements PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent {
            /**
             * The fragment typed as OrderFragmentView.
             */
            private Provider<OrderFragmentView> provideOrderFragmentPresenterViewProvider;

            /**
             * Wrapped fragment.
             */
            private Provider<OrderFragment> seedInstanceProvider;

            /**
             * Delegates to initialize.
             */
            private POAM_POF_OrderFragmentSubcomponentImpl(POAM_POF_OrderFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * New OrderFragmentPresenterImpl with the fragment as view.
             */
            private OrderFragmentPresenterImpl getOrderFragmentPresenterImpl() {
                return injectOrderFragmentPresenterImpl(OrderFragmentPresenterImpl_Factory.newOrderFragmentPresenterImpl(provideOrderFragmentPresenterViewProvider.get(),
                        DaggerAppComponent.this.provideApiManagerProvider.get(),
                        DaggerAppComponent.this.managerUtilProvider.get(),
                        DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                        DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                        DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                        DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
            }

            /**
             * Seed and view set in one nested expression.
             */
            private void initialize(POAM_POF_OrderFragmentSubcomponentBuilder builder) {
                provideOrderFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
            }

            /**
             * Dispatcher entry point.
             */
            @Override
            public void inject(OrderFragment fragment) {
                injectOrderFragment(fragment);
            }

            /**
             * Settings manager set after construction.
             */
            private OrderFragmentPresenterImpl injectOrderFragmentPresenterImpl(OrderFragmentPresenterImpl impl) {
                BasePresenterImpl_MembersInjector.injectSettingsManager(impl,
                        DaggerAppComponent.this.provideSettingsManagerProvider.get());
                return impl;
            }

            /**
             * Child injector from PreOrder's map, then the presenter.
             */
            private OrderFragment injectOrderFragment(OrderFragment fragment) {
                // Children resolve against the two-entry PreOrder map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        PreOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                // New presenter per injection.
                OrderFragment_MembersInjector.injectPresenter(fragment, getOrderFragmentPresenterImpl());
                return fragment;
            }
        }

        /**
         * Collects OrderFragment when hosted by PreOrderActivity.
         */
        private final class POAM_POF_OrderFragmentSubcomponentBuilder
                extends PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder {
            private OrderFragment seedInstance;

            @Override
            public PreOrderActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent build() {
                // Missing-seed guard.
                if (seedInstance == null) {
                    throw new IllegalStateException(OrderFragment.class.getCanonicalName() + " must be set");
                }
                return new POAM_POF_OrderFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderFragment fragment) {
                // Null-checked store.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Collects the PreOrderActivity.
     */
    private final class PreOrderActivitySubcomponentBuilder
            extends MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent.Builder {
        private PreOrderActivity seedInstance;

        @Override
        public MainModule_ContributePreOrderActivity.PreOrderActivitySubcomponent build() {
            // Build requires a prior seedInstance call.
            if (seedInstance == null) {
                throw new IllegalStateException(PreOrderActivity.class.getCanonicalName() + " must be set");
            }
            return new PreOrderActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PreOrderActivity activity) {
            // Rejects null.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for HotNewsDetailActivity. It has no fragments, so both fragment injectors are
     * the root's.
     */
    private final class HotNewsDetailActivitySubcomponentImpl
            implements MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent {
        /**
         * The activity typed as HotNewsActivityView, an interface that lives in the presenter
         * package.
         */
        private Provider<HotNewsActivityView> provideHotNewsDetailActivityBaseViewProvider;

    /**
     * Wrapped activity.
     */
    private Provider<HotNewsDetailActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private HotNewsDetailActivitySubcomponentImpl(HotNewsDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

        /**
         * New HotNewsActivityPresenterImpl with the activity as view.
         */
        private HotNewsActivityPresenterImpl getHotNewsActivityPresenterImpl() {
            return injectHotNewsActivityPresenterImpl(HotNewsActivityPresenterImpl_Factory.newHotNewsActivityPresenterImpl(provideHotNewsDetailActivityBaseViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
        }

    /**
     * Seed first, then the view wrapper over it.
     */
    private void initialize(final HotNewsDetailActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideHotNewsDetailActivityBaseViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the activity dispatcher.
     */
    @Override
    public void inject(HotNewsDetailActivity activity) {
      injectHotNewsDetailActivity(activity);
    }

    /**
     * Settings manager set after construction.
     */
    private HotNewsActivityPresenterImpl injectHotNewsActivityPresenterImpl(
        HotNewsActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Root injectors, then the presenter.
     */
    private HotNewsDetailActivity injectHotNewsDetailActivity(HotNewsDetailActivity instance) {
      // Root's empty androidx map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // Root's empty framework map.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      HotNewsDetailActivity_MembersInjector.injectPresenter(instance, getHotNewsActivityPresenterImpl());
      return instance;
    }
    }

  /**
   * Collects the MoreReviewsActivity. Its seedInstance is declared before build here, which does
   * not affect call order.
   */
  private final class MoreReviewsActivitySubcomponentBuilder
      extends MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent.Builder {
    private MoreReviewsActivity seedInstance;

    @Override
    public void seedInstance(MoreReviewsActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent build() {
      // Missing-seed guard.
      if (seedInstance == null) {
        throw new IllegalStateException(MoreReviewsActivity.class.getCanonicalName() + " must be set");
      }
      return new MoreReviewsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for MoreReviewsActivity, with one presenter and no fragment map.
   */
  private final class MoreReviewsActivitySubcomponentImpl
      implements MainModule_ContributeMoreReviewsActivity.MoreReviewsActivitySubcomponent {
    /**
     * The activity typed as MoreReviewsActivityView.
     */
    private Provider<MoreReviewsActivityView>
        provideMoreReviewsActivityViewProvider;

    /**
     * Wrapped activity.
     */
    private Provider<MoreReviewsActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private MoreReviewsActivitySubcomponentImpl(MoreReviewsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New presenter with the activity as view and the six shared services.
     */
    private MoreReviewsActivityPresenterImpl getMoreReviewsActivityPresenterImpl() {
      return injectMoreReviewsActivityPresenterImpl(MoreReviewsActivityPresenterImpl_Factory.newMoreReviewsActivityPresenterImpl(provideMoreReviewsActivityViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * Binds the seed, then the view.
     */
    private void initialize(final MoreReviewsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMoreReviewsActivityViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Dispatcher entry point.
     */
    @Override
    public void inject(MoreReviewsActivity activity) {
      injectMoreReviewsActivity(activity);
    }

    /**
     * Settings manager set after construction.
     */
    private MoreReviewsActivityPresenterImpl injectMoreReviewsActivityPresenterImpl(
        MoreReviewsActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Root injectors, then the presenter.
     */
    private MoreReviewsActivity injectMoreReviewsActivity(MoreReviewsActivity instance) {
      // Root's empty androidx map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      // Root's empty framework map.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      MoreReviewsActivity_MembersInjector.injectPresenter(instance, getMoreReviewsActivityPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for CafeDetailPageActivity, with a presenter and three fragment builders.
   */
  private final class CafeDetailPageActivitySubcomponentImpl
      implements MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent {
    /**
     * Builder provider for MapRoutesFragment.
     */
    private Provider<CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder> mapRoutesFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for PointsFragment under this activity; MainActivity registers
     * PointsFragment with its own builder.
     */
    private Provider<CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder> pointsFragmentSubcomponentBuilderProvider;

    /**
     * The activity typed as CafeDetailActivityView.
     */
    private Provider<CafeDetailActivityView>
        provideCafeDetailActivityViewProvider;

    /**
     * Builder provider for RelatedCafesFragment under this activity.
     */
    private Provider<CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.Builder> relatedCafesFragmentSubcomponentBuilderProvider;

    /**
     * Wrapped activity seed.
     */
    private Provider<CafeDetailPageActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private CafeDetailPageActivitySubcomponentImpl(CafeDetailPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three-entry map. PointsFragment and RelatedCafesFragment hosted here resolve to the CDAM
     * builders, not MainActivity's.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return  ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(PointsFragment.class, ((Provider) pointsFragmentSubcomponentBuilderProvider), MapRoutesFragment.class, ((Provider) mapRoutesFragmentSubcomponentBuilderProvider), RelatedCafesFragment.class, ((Provider) relatedCafesFragmentSubcomponentBuilderProvider));
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New presenter with the activity as view.
     */
    private CafeDetailActivityPresenterImpl getCafeDetailActivityPresenterImpl() {
      return injectCafeDetailActivityPresenterImpl(CafeDetailActivityPresenterImpl_Factory.newCafeDetailActivityPresenterImpl(provideCafeDetailActivityViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * Three builder providers, then the seed and view.
     */
    private void initialize(final CafeDetailPageActivitySubcomponentBuilder builder) {
      // Each get() yields a CDAM points builder.
      this.pointsFragmentSubcomponentBuilderProvider = new Provider<CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder>() {
        @Override
        public CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder get() {
          return new CDAM_PPF_PointsFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a map routes builder.
      this.mapRoutesFragmentSubcomponentBuilderProvider = new Provider<CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder>() {
        @Override
        public CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder get() {
          return new MapRoutesFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a CDAM related-cafes builder.
      this.relatedCafesFragmentSubcomponentBuilderProvider = new Provider<CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.Builder>() {
        @Override
        public CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent.Builder get() {
          return new CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder();
        }
      };
      // Seed is non-null because the builder checked it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideCafeDetailActivityViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the root's activity dispatcher.
     */
    @Override
    public void inject(CafeDetailPageActivity activity) {
      injectCafeDetailPageActivity(activity);
    }

    /**
     * Settings manager set after construction.
     */
    private CafeDetailActivityPresenterImpl injectCafeDetailActivityPresenterImpl(
        CafeDetailActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Own map, root framework map, then presenter.
     */
    private CafeDetailPageActivity injectCafeDetailPageActivity(CafeDetailPageActivity instance) {
      // Fragments hosted here resolve through the three-entry map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      CafeDetailPageActivity_MembersInjector.injectPresenter(instance, getCafeDetailActivityPresenterImpl());
      return instance;
    }

    /**
     * Subcomponent for RelatedCafesFragment under the cafe detail page.
     */
    private final class CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvideRelatedCafesFragment
            .RelatedCafesFragmentSubcomponent {
      /**
       * The fragment typed as RelatedCafesFragmentView.
       */
      private Provider<RelatedCafesFragmentView> provideRelatedCafesFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<RelatedCafesFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl(CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New RelatedCafesFragmentPresenterImpl from the fragment and the shared services.
       */
      private RelatedCafesFragmentPresenterImpl getRelatedCafesFragmentPresenterImpl() {
        return injectRelatedCafesFragmentPresenterImpl(
            RelatedCafesFragmentPresenterImpl_Factory.newRelatedCafesFragmentPresenterImpl(
                    provideRelatedCafesFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideRelatedCafesFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(RelatedCafesFragment fragment) {
        injectRelatedCafesFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private RelatedCafesFragmentPresenterImpl injectRelatedCafesFragmentPresenterImpl(
          RelatedCafesFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the cafe detail map, then the presenter.
       */
      private RelatedCafesFragment injectRelatedCafesFragment(RelatedCafesFragment instance) {
        // Children resolve against the activity's three-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            CafeDetailPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        RelatedCafesFragment_MembersInjector.injectPresenter(
            instance, getRelatedCafesFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for MapRoutesFragment.
     */
    private final class MapRoutesFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<MapRoutesFragment> seedInstanceProvider;

      /**
       * The fragment typed as MapRoutesFragmentView.
       */
      private Provider<MapRoutesFragmentView> provideMapRoutesFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private MapRoutesFragmentSubcomponentImpl(MapRoutesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New MapRoutesFragmentPresenterImpl from the fragment and the shared services.
       */
      private MapRoutesFragmentPresenterImpl getMapRoutesFragmentPresenterImpl() {
        return injectMapRoutesFragmentPresenterImpl(
            MapRoutesFragmentPresenterImpl_Factory.newMapRoutesFragmentPresenterImpl(
                    provideMapRoutesFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MapRoutesFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideMapRoutesFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(MapRoutesFragment fragment) {
        injectMapRoutesFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private MapRoutesFragmentPresenterImpl injectMapRoutesFragmentPresenterImpl(
          MapRoutesFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the cafe detail map, then the presenter.
       */
      private MapRoutesFragment injectMapRoutesFragment(MapRoutesFragment instance) {
        // Children resolve against the three-entry activity map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CafeDetailPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        MapRoutesFragment_MembersInjector.injectPresenter(
            instance, getMapRoutesFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects MapRoutesFragment.
     */
    private final class MapRoutesFragmentSubcomponentBuilder
        extends CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent.Builder {
      private MapRoutesFragment seedInstance;

      @Override
      public CafeDetailActivityModule_ProvideMapRoutesFragment.MapRoutesFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MapRoutesFragment.class.getCanonicalName() + " must be set");
        }
        return new MapRoutesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapRoutesFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PointsFragment under the cafe detail page; its wiring matches
     * MainActivity's variant except for the child map.
     */
    private final class CDAM_PPF_PointsFragmentSubcomponentImpl
        implements CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<PointsFragment> seedInstanceProvider;

      /**
       * The fragment typed as PointsFragmentView.
       */
      private Provider<PointsFragmentView> providePointsFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private CDAM_PPF_PointsFragmentSubcomponentImpl(CDAM_PPF_PointsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New PointsFragmentPresenterImpl from the fragment and the shared services.
       */
      private PointsFragmentPresenterImpl getPointsFragmentPresenterImpl() {
        return injectPointsFragmentPresenterImpl(
            PointsFragmentPresenterImpl_Factory.newPointsFragmentPresenterImpl(
                    providePointsFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CDAM_PPF_PointsFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.providePointsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(PointsFragment fragment) {
        injectPointsFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private PointsFragmentPresenterImpl injectPointsFragmentPresenterImpl(
          PointsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the cafe detail map, then the presenter.
       */
      private PointsFragment injectPointsFragment(PointsFragment instance) {
        // Children resolve against the cafe detail map, not MainActivity's.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            CafeDetailPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        PointsFragment_MembersInjector.injectPresenter(instance, getPointsFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects PointsFragment when hosted by the cafe detail page.
     */
    private final class CDAM_PPF_PointsFragmentSubcomponentBuilder
        extends CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder {
      private PointsFragment seedInstance;

      @Override
      public CafeDetailActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(PointsFragment.class.getCanonicalName() + " must be set");
        }
        return new CDAM_PPF_PointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PointsFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects RelatedCafesFragment when hosted by the cafe detail page.
     */
    private final class CDAM_PRCF_RelatedCafesFragmentSubcomponentBuilder
        extends CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent
                .Builder {
      private RelatedCafesFragment seedInstance;

      @Override
      public CafeDetailActivityModule_ProvideRelatedCafesFragment.RelatedCafesFragmentSubcomponent
          build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(
              RelatedCafesFragment.class.getCanonicalName() + " must be set");
        }
        return new CDAM_PRCF_RelatedCafesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RelatedCafesFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Subcomponent for SearchActivity, with one presenter and one fragment builder, for
   * OrderFragment.
   */
  private final class SearchActivitySubcomponentImpl
      implements MainModule_ContributeSearchActivity.SearchActivitySubcomponent {
    /**
     * Builder provider for OrderFragment under search.
     */
    private Provider<SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder> orderFragmentSubcomponentBuilderProvider;

    /**
     * The activity typed as SearchActivityView.
     */
    private Provider<SearchActivityView> provideSearchActivityBaseViewProvider;

    /**
     * Wrapped activity.
     */
    private Provider<SearchActivity> seedInstanceProvider;

    /**
     * Delegates to initialize.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fragment builder provider, then the seed and view.
     */
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      // Each get() yields a SAM-prefixed OrderFragment builder.
      this.orderFragmentSubcomponentBuilderProvider = new Provider<SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder>() {
        @Override
        public SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder get() {
          return new SAM_POF_OrderFragmentSubcomponentBuilder();
        }
      };
      // Seed is non-null because the builder checked it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideSearchActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the root's activity dispatcher.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * One-entry map: only OrderFragment can be injected under this activity.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return  ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(OrderFragment.class, ((Provider) orderFragmentSubcomponentBuilderProvider));
    }

    /**
     * New dispatcher per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New presenter with the activity as view.
     */
    private SearchActivityPresenterImpl getSearchActivityPresenterImpl() {
      return injectSearchActivityPresenterImpl(SearchActivityPresenterImpl_Factory.newSearchActivityPresenterImpl(provideSearchActivityBaseViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * Settings manager set after construction.
     */
    private SearchActivityPresenterImpl injectSearchActivityPresenterImpl(
        SearchActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Own map, root framework map, then presenter.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // OrderFragment hosted here resolves to the SAM builder.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      SearchActivity_MembersInjector.injectPresenter(instance, getSearchActivityPresenterImpl());
      return instance;
    }

    /**
     * Collects OrderFragment when hosted by SearchActivity.
     */
    private final class SAM_POF_OrderFragmentSubcomponentBuilder
        extends SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent.Builder {
      private OrderFragment seedInstance;

      @Override
      public void seedInstance(OrderFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(OrderFragment.class.getCanonicalName() + " must be set");
        }
        return new SAM_POF_OrderFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for OrderFragment under search. It builds the same presenter type as the
     * PreOrder variant.
     */
    private final class SAM_POF_OrderFragmentSubcomponentImpl
        implements SearchActivityModule_ProvideOrderFragment.OrderFragmentSubcomponent {
      /**
       * The fragment typed as OrderFragmentView.
       */
      private Provider<OrderFragmentView>
          provideOrderFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<OrderFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private SAM_POF_OrderFragmentSubcomponentImpl(SAM_POF_OrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New OrderFragmentPresenterImpl from the fragment and the shared services.
       */
      private OrderFragmentPresenterImpl getOrderFragmentPresenterImpl() {
        return injectOrderFragmentPresenterImpl(OrderFragmentPresenterImpl_Factory.newOrderFragmentPresenterImpl(provideOrderFragmentPresenterViewProvider.get(),DaggerAppComponent.this.provideApiManagerProvider.get(),DaggerAppComponent.this.managerUtilProvider.get(),DaggerAppComponent.this.provideRoomRepositoryProvider.get(),DaggerAppComponent.this.provideLocalBookmarksProvider.get(),DaggerAppComponent.this.provideSentBookmarksProvider.get(),DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * Seed first, then the view wrapper.
       */
      private void initialize(final SAM_POF_OrderFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideOrderFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private OrderFragmentPresenterImpl injectOrderFragmentPresenterImpl(
          OrderFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from search's one-entry map, then the presenter.
       */
      private OrderFragment injectOrderFragment(OrderFragment instance) {
        // Children can only be OrderFragment, the single class in search's map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        OrderFragment_MembersInjector.injectPresenter(instance, getOrderFragmentPresenterImpl());
        return instance;
      }
    }
  }

  /**
   * Collects the SearchActivity.
   */
  private final class SearchActivitySubcomponentBuilder
      extends MainModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      // Missing-seed guard.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }
  }

  /**
   * Collects the HotNewsDetailActivity.
   */
  private final class HotNewsDetailActivitySubcomponentBuilder
      extends MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent.Builder {
    private HotNewsDetailActivity seedInstance;

    @Override
    public void seedInstance(HotNewsDetailActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainModule_ContributeHotNewsActivity.HotNewsDetailActivitySubcomponent build() {
      // Missing-seed guard.
      if (seedInstance == null) {
        throw new IllegalStateException(HotNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new HotNewsDetailActivitySubcomponentImpl(this);
    }
  }

  /**
   * Collects the CafeDetailPageActivity.
   */
  private final class CafeDetailPageActivitySubcomponentBuilder
      extends MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent.Builder {
    private CafeDetailPageActivity seedInstance;

    @Override
    public MainModule_ContributeCafeDetailActivity.CafeDetailPageActivitySubcomponent build() {
      // Missing-seed guard.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CafeDetailPageActivity.class.getCanonicalName() + " must be set");
      }
      return new CafeDetailPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CafeDetailPageActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SettingsActivity. It gives the activity fragment injectors only, and its
   * fragments use the settings-fragment base member injector instead of the DaggerFragment one.
   */
  private final class SettingsActivitySubcomponentImpl
      implements MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    /**
     * Builder provider for SettingsFragment.
     */
    private Provider<SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for NotificationSettingsFragment.
     */
    private Provider<SettingsActivityModule_ProvideNotificationSettingsFragment
            .NotificationSettingsFragmentSubcomponent.Builder>
        notificationSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Delegates to initialize; the activity seed is never bound.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Maps each settings fragment class to the provider of its injector factory.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>of(
              SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider,
              NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentBuilderProvider);
    }

    /**
     * New dispatcher over the two-entry map per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The unchecked warning is inherited from the anonymous provider declarations.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // Each get() yields a new SettingsFragment builder.
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      // Each get() yields a new NotificationSettingsFragment builder.
      this.notificationSettingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsActivityModule_ProvideNotificationSettingsFragment
                  .NotificationSettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_ProvideNotificationSettingsFragment
                    .NotificationSettingsFragmentSubcomponent.Builder
                get() {
              return new NotificationSettingsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for the root's activity dispatcher.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Sets the two fragment injectors only; SettingsActivity receives no presenter.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Settings fragments hosted here resolve through the two-entry map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for SettingsFragment. It builds a NotificationSettingsFragmentPresenterImpl,
     * with this fragment cast to NotificationSettingsFragmentView.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
      /**
       * Wrapped SettingsFragment.
       */
      private Provider<SettingsFragment> seedInstanceProvider;

      /**
       * The SettingsFragment typed as NotificationSettingsFragmentView. If SettingsFragment does
       * not implement that interface, the raw cast fails only when the presenter factory receives
       * it.
       */
      private Provider<NotificationSettingsFragmentView> provideNotificationSettingsFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same presenter type and argument order as the notification settings subcomponent, but with
       * a SettingsFragment as the view.
       */
      private NotificationSettingsFragmentPresenterImpl
          getNotificationSettingsFragmentPresenterImpl() {
        return injectNotificationSettingsFragmentPresenterImpl(
            NotificationSettingsFragmentPresenterImpl_Factory
                .newNotificationSettingsFragmentPresenterImpl(
                    provideNotificationSettingsFragmentPresenterViewProvider.get(),
                        DaggerAppComponent.this.provideApiManagerProvider.get(),
                        DaggerAppComponent.this.managerUtilProvider.get(),
                        DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                        DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                        DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                        DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * Binds the seed, then the view wrapper.
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // the fragment itself serves as the presenter's view
        this.provideNotificationSettingsFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * NotificationSettingsFragmentPresenterImpl has its own settings manager member injector
       * besides the base one. The same cached SettingsManager is set through both, the base first.
       */
      private NotificationSettingsFragmentPresenterImpl injectNotificationSettingsFragmentPresenterImpl(NotificationSettingsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        NotificationSettingsFragmentPresenterImpl_MembersInjector.injectSettingsManager(instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector via the settings base class, then the presenter.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Children resolve through the settings activity's two-entry map.
        BaseSettingsFragment_MembersInjector.injectChildFragmentInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        SettingsFragment_MembersInjector.injectPresenter(instance, getNotificationSettingsFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for NotificationSettingsFragment.
     */
    private final class NotificationSettingsFragmentSubcomponentImpl
        implements SettingsActivityModule_ProvideNotificationSettingsFragment
            .NotificationSettingsFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<NotificationSettingsFragment> seedInstanceProvider;

      /**
       * The fragment typed as NotificationSettingsFragmentView.
       */
      private Provider<NotificationSettingsFragmentView>
          provideNotificationSettingsFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private NotificationSettingsFragmentSubcomponentImpl(
          NotificationSettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private NotificationSettingsFragmentPresenterImpl
          getNotificationSettingsFragmentPresenterImpl() {
        return injectNotificationSettingsFragmentPresenterImpl(
            NotificationSettingsFragmentPresenterImpl_Factory
                .newNotificationSettingsFragmentPresenterImpl(
                    provideNotificationSettingsFragmentPresenterViewProvider.get(),
                    DaggerAppComponent.this.provideApiManagerProvider.get(),
                    DaggerAppComponent.this.managerUtilProvider.get(),
                    DaggerAppComponent.this.provideRoomRepositoryProvider.get(),
                    DaggerAppComponent.this.provideLocalBookmarksProvider.get(),
                    DaggerAppComponent.this.provideSentBookmarksProvider.get(),
                    DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NotificationSettingsFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideNotificationSettingsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      /**
       * Sets the settings manager through the base and the subclass member injectors, both with
       * the root's cached instance.
       */
      private NotificationSettingsFragmentPresenterImpl
          injectNotificationSettingsFragmentPresenterImpl(
              NotificationSettingsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        NotificationSettingsFragmentPresenterImpl_MembersInjector.injectSettingsManager(
                instance, DaggerAppComponent.this.provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector via the settings base class, then the presenter.
       */
      private NotificationSettingsFragment injectNotificationSettingsFragment(
          NotificationSettingsFragment instance) {
        // Children resolve against the settings two-entry map.
        BaseSettingsFragment_MembersInjector.injectChildFragmentInjector(
            instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        NotificationSettingsFragment_MembersInjector.injectPresenter(
            instance, getNotificationSettingsFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects NotificationSettingsFragment.
     */
    private final class NotificationSettingsFragmentSubcomponentBuilder
        extends
            SettingsActivityModule_ProvideNotificationSettingsFragment
                .NotificationSettingsFragmentSubcomponent.Builder {
      private NotificationSettingsFragment seedInstance;

      @Override
      public SettingsActivityModule_ProvideNotificationSettingsFragment
              .NotificationSettingsFragmentSubcomponent
          build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NotificationSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationSettingsFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects SettingsFragment.
     */
    private final class SettingsFragmentSubcomponentBuilder extends SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsActivityModule_ProvideSettingsFragment.SettingsFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Collects the SettingsActivity; build checks the seed, but the subcomponent never reads it.
   */
  private final class SettingsActivitySubcomponentBuilder extends MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public MainModule_ContributeSettingsActivity.SettingsActivitySubcomponent build() {
      // Missing-seed guard.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MainActivity, with eighteen fragment builder providers and a presenter.
   * Fragment subcomponents nested inside call its map method unqualified, so their children
   * resolve against this eighteen-entry map.
   */
  private final class MainActivitySubcomponentImpl implements MainModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * MAM points builder provider; the cafe detail page has its own CDAM one for the same fragment
     * class.
     */
    private Provider<MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder> pointsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for CafeListFragment.
     */
    private Provider<MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder> cafeListFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for MainPageFragment.
     */
    private Provider<MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder> mainPageFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for OptionsFragment.
     */
    private Provider<MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder> optionsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for PartCafeDetailFragment.
     */
    private Provider<MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder> partCafeDetailFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for HotsFragment, declared through the hot-news module.
     */
    private Provider<MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder> hotsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for FavoritesFragment.
     */
    private Provider<MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for CashierPointsFragment.
     */
    private Provider<MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder> cashierPointsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for CashierPointsDetailsFragment.
     */
    private Provider<MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.Builder> cashierPointsDetailsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for CashierPointsStatusFragment.
     */
    private Provider<MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.Builder> cashierPointsStatusFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for OrdersFragment.
     */
    private Provider<MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for StatusOrderFragment.
     */
    private Provider<MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.Builder> statusOrderFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for ReferalLinkFragment.
     */
    private Provider<MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder> referalLinkFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AboutUsFragment, which gets no presenter.
     */
    private Provider<MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for OrdersCustomerFragment.
     */
    private Provider<MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder> ordersCustomerFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for NotificationFragment.
     */
    private Provider<MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for PaymentListFragment, whose presenter also gets the card list.
     */
    private Provider<MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder> paymentListFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for RelatedCafesFragment under MainActivity, declared through the
     * related-cafes-2 module.
     */
    private Provider<MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder> relatedCafesFragmentSubcomponentBuilderProvider;

    /**
     * Wrapped activity seed.
     */
    private Provider<MainActivity> seedInstanceProvider;

    /**
     * The activity typed as MainActivityView.
     */
    private Provider<MainActivityView> provideMainActivityBaseViewProvider;

    /**
     * Delegates to initialize.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * New MainActivityPresenterImpl with the activity as view and the six shared services.
     */
    private MainActivityPresenterImpl getMainActivityPresenterImpl() {
      return injectMainActivityPresenterImpl(MainActivityPresenterImpl_Factory.newMainActivityPresenterImpl(provideMainActivityBaseViewProvider.get(), DaggerAppComponent.this.provideApiManagerProvider.get(), DaggerAppComponent.this.managerUtilProvider.get(), DaggerAppComponent.this.provideRoomRepositoryProvider.get(), DaggerAppComponent.this.provideLocalBookmarksProvider.get(), DaggerAppComponent.this.provideSentBookmarksProvider.get(), DaggerAppComponent.this.provideDeletedBookmarksProvider.get()));
    }

    /**
     * New dispatcher over the eighteen-entry map per call; each fragment injected here calls it
     * once for its child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builder path rather than of(), because there are eighteen pairs; the expected size 18
      // matches the put count. A duplicate class would make build throw IllegalArgumentException.
      return ImmutableMap.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>builderWithExpectedSize(18).put(PointsFragment.class, (Provider) pointsFragmentSubcomponentBuilderProvider).put(CafeListFragment.class, (Provider) cafeListFragmentSubcomponentBuilderProvider).put(MainPageFragment.class, (Provider) mainPageFragmentSubcomponentBuilderProvider).put(OptionsFragment.class, (Provider) optionsFragmentSubcomponentBuilderProvider).put(PartCafeDetailFragment.class, (Provider) partCafeDetailFragmentSubcomponentBuilderProvider).put(HotsFragment.class, (Provider) hotsFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(CashierPointsFragment.class, (Provider) cashierPointsFragmentSubcomponentBuilderProvider).put(CashierPointsDetailsFragment.class, (Provider) cashierPointsDetailsFragmentSubcomponentBuilderProvider).put(CashierPointsStatusFragment.class, (Provider) cashierPointsStatusFragmentSubcomponentBuilderProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(StatusOrderFragment.class, (Provider) statusOrderFragmentSubcomponentBuilderProvider).put(ReferalLinkFragment.class, (Provider) referalLinkFragmentSubcomponentBuilderProvider).put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentBuilderProvider).put(OrdersCustomerFragment.class, (Provider) ordersCustomerFragmentSubcomponentBuilderProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentBuilderProvider).put(PaymentListFragment.class, (Provider) paymentListFragmentSubcomponentBuilderProvider).put(RelatedCafesFragment.class, (Provider) relatedCafesFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Eighteen builder providers, then the seed and view. The map reads all these fields, so they
     * must be set before any injection.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each get() yields a MAM points builder.
      this.pointsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder get() {
          return new MAM_PPF_PointsFragmentSubcomponentBuilder();
        }
      };
      // New CafeList builder per get().
      this.cafeListFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder get() {
          return new CafeListFragmentSubcomponentBuilder();
        }
      };
      // New MainPage builder per get().
      this.mainPageFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder get() {
          return new MainPageFragmentSubcomponentBuilder();
        }
      };
      // New Options builder per get().
      this.optionsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder get() {
          return new OptionsFragmentSubcomponentBuilder();
        }
      };
      // New PartCafeDetail builder per get().
      this.partCafeDetailFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder get() {
          return new PartCafeDetailFragmentSubcomponentBuilder();
        }
      };
      // New Hots builder per get().
      this.hotsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder get() {
          return new HotsFragmentSubcomponentBuilder();
        }
      };
      // New Favorites builder per get().
      this.favoritesFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder get() {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      // New CashierPoints builder per get().
      this.cashierPointsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder get() {
          return new CashierPointsFragmentSubcomponentBuilder();
        }
      };
      // New CashierPointsDetails builder per get().
      this.cashierPointsDetailsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent.Builder get() {
          return new CashierPointsDetailsFragmentSubcomponentBuilder();
        }
      };
      // New CashierPointsStatus builder per get().
      this.cashierPointsStatusFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent.Builder get() {
          return new CashierPointsStatusFragmentSubcomponentBuilder();
        }
      };
      // New Orders builder per get().
      this.ordersFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder get() {
          return new OrdersFragmentSubcomponentBuilder();
        }
      };
      // New StatusOrder builder per get().
      this.statusOrderFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent.Builder get() {
          return new StatusOrderFragmentSubcomponentBuilder();
        }
      };
      // New ReferalLink builder per get().
      this.referalLinkFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder get() {
          return new ReferalLinkFragmentSubcomponentBuilder();
        }
      };
      // New AboutUs builder per get().
      this.aboutUsFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder get() {
          return new AboutUsFragmentSubcomponentBuilder();
        }
      };
      // New OrdersCustomer builder per get().
      this.ordersCustomerFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder get() {
          return new OrdersCustomerFragmentSubcomponentBuilder();
        }
      };
      // New Notification builder per get().
      this.notificationFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
          return new NotificationFragmentSubcomponentBuilder();
        }
      };
      // New PaymentList builder per get().
      this.paymentListFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder get() {
          return new PaymentListFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a MAM_PRC2F related-cafes builder.
      this.relatedCafesFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder get() {
          return new MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder();
        }
      };
      // Seed is non-null because the builder checked it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // the activity itself serves as the presenter's view
      this.provideMainActivityBaseViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the root's activity dispatcher.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Own map, root framework map, then presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // All eighteen fragment classes can be injected under this activity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenterImpl());
      return instance;
    }

    /**
     * Settings manager set after construction.
     */
    private MainActivityPresenterImpl injectMainActivityPresenterImpl(
        MainActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Collects RelatedCafesFragment when hosted by MainActivity.
     */
    private final class MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder extends MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent.Builder {
      private RelatedCafesFragment seedInstance;

      @Override
      public void seedInstance(RelatedCafesFragment seedInstance) {
        // The parameter shadows the field, so this.seedInstance is needed to store it.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(RelatedCafesFragment.class.getCanonicalName() + " must be set");
        }
        return new MAM_PRC2F_RelatedCafesFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for RelatedCafesFragment under MainActivity. It wires the same presenter type
     * as the cafe detail variant.
     */
    private final class MAM_PRC2F_RelatedCafesFragmentSubcomponentImpl implements MainActivityModule_ProvideRelatedCafes2Fragment.RelatedCafesFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<RelatedCafesFragment> seedInstanceProvider;

      /**
       * The fragment typed as RelatedCafesFragmentView.
       */
      private Provider<RelatedCafesFragmentView> provideRelatedCafesFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private MAM_PRC2F_RelatedCafesFragmentSubcomponentImpl(MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Seed first, then the view wrapper.
       */
      private void initialize(MAM_PRC2F_RelatedCafesFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideRelatedCafesFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(RelatedCafesFragment fragment) {
        injectRelatedCafesFragment(fragment);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private RelatedCafesFragmentPresenterImpl getRelatedCafesFragmentPresenterImpl() {
        return injectRelatedCafesFragmentPresenterImpl(RelatedCafesFragmentPresenterImpl_Factory.newRelatedCafesFragmentPresenterImpl(provideRelatedCafesFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private RelatedCafesFragment injectRelatedCafesFragment(RelatedCafesFragment instance) {
        // The unqualified call resolves to MainActivitySubcomponentImpl's method, since this class
        // declares none.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        RelatedCafesFragment_MembersInjector.injectPresenter(instance, getRelatedCafesFragmentPresenterImpl());
        return instance;
      }

      /**
       * Settings manager set after construction.
       */
      private RelatedCafesFragmentPresenterImpl injectRelatedCafesFragmentPresenterImpl(
          RelatedCafesFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Collects PaymentListFragment.
     */
    private final class PaymentListFragmentSubcomponentBuilder extends MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent.Builder {
      private PaymentListFragment seedInstance;

      @Override
      public void seedInstance(PaymentListFragment seedInstance) {
        // Field assignment needs this because the parameter has the same name.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentListFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentListFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for PaymentListFragment; its presenter also gets the card list.
     */
    private final class PaymentListFragmentSubcomponentImpl implements MainActivityModule_ProvidePaymentListFragment.PaymentListFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<PaymentListFragment> seedInstanceProvider;

      /**
       * The fragment typed as PaymentListFragmentView.
       */
      private Provider<PaymentListFragmentView> providePaymentListFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private PaymentListFragmentSubcomponentImpl(PaymentListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Seed first, then the view wrapper.
       */
      private void initialize(PaymentListFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.providePaymentListFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(PaymentListFragment fragment) {
        injectPaymentListFragment(fragment);
      }

      /**
       * Eight arguments, with the card list fourth, between ManagerUtil and the repository.
       */
      private PaymentListFragmentPresenterImpl getPaymentListFragmentPresenterImpl() {
        return injectPaymentListFragmentPresenterImpl(PaymentListFragmentPresenterImpl_Factory.newPaymentListFragmentPresenterImpl(providePaymentListFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideCardObjsProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        PaymentListFragment_MembersInjector.injectPresenter(instance, getPaymentListFragmentPresenterImpl());
        return instance;
      }

      /**
       * Settings manager set after construction.
       */
      private PaymentListFragmentPresenterImpl injectPaymentListFragmentPresenterImpl(
          PaymentListFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Collects NotificationFragment.
     */
    private final class NotificationFragmentSubcomponentBuilder extends MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public void seedInstance(NotificationFragment seedInstance) {
        // this is required because the parameter shadows the field.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for NotificationFragment.
     */
    private final class NotificationFragmentSubcomponentImpl implements MainActivityModule_ProvideNotificationFragment.NotificationFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<NotificationFragment> seedInstanceProvider;

      /**
       * The fragment typed as NotificationFragmentView.
       */
      private Provider<NotificationFragmentView> provideNotificationFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Seed first, then the view wrapper.
       */
      private void initialize(NotificationFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideNotificationFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private NotificationFragmentPresenterImpl getNotificationFragmentPresenterImpl() {
        return injectNotificationFragmentPresenterImpl(NotificationFragmentPresenterImpl_Factory.newNotificationFragmentPresenterImpl(provideNotificationFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        NotificationFragment_MembersInjector.injectPresenter(instance, getNotificationFragmentPresenterImpl());
        return instance;
      }

      /**
       * Settings manager set after construction.
       */
      private NotificationFragmentPresenterImpl injectNotificationFragmentPresenterImpl(
          NotificationFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Collects OrdersCustomerFragment.
     */
    private final class OrdersCustomerFragmentSubcomponentBuilder extends MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent.Builder {
      private OrdersCustomerFragment seedInstance;

      @Override
      public void seedInstance(OrdersCustomerFragment seedInstance) {
        // this distinguishes the field from the same-named parameter.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersCustomerFragment.class.getCanonicalName() + " must be set");
        }
        return new OrdersCustomerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for OrdersCustomerFragment.
     */
    private final class OrdersCustomerFragmentSubcomponentImpl implements MainActivityModule_ProvideOrdersCustomerFragment.OrdersCustomerFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<OrdersCustomerFragment> seedInstanceProvider;

      /**
       * The fragment typed as OrdersCustomerFragmentView.
       */
      private Provider<OrdersCustomerFragmentView> provideOrdersCustomerFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private OrdersCustomerFragmentSubcomponentImpl(OrdersCustomerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Seed first, then the view wrapper.
       */
      private void initialize(OrdersCustomerFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideOrdersCustomerFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(OrdersCustomerFragment fragment) {
        injectOrdersCustomerFragment(fragment);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private OrdersCustomerFragmentPresenterImpl getOrdersCustomerFragmentPresenterImpl() {
        return injectOrdersCustomerFragmentPresenterImpl(OrdersCustomerFragmentPresenterImpl_Factory.newOrdersCustomerFragmentPresenterImpl(provideOrdersCustomerFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private OrdersCustomerFragment injectOrdersCustomerFragment(OrdersCustomerFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        OrdersCustomerFragment_MembersInjector.injectPresenter(instance, getOrdersCustomerFragmentPresenterImpl());
        return instance;
      }

      /**
       * Settings manager set after construction.
       */
      private OrdersCustomerFragmentPresenterImpl injectOrdersCustomerFragmentPresenterImpl(
          OrdersCustomerFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Collects AboutUsFragment; the seed is checked but not read afterwards.
     */
    private final class AboutUsFragmentSubcomponentBuilder extends MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent.Builder {
      private AboutUsFragment seedInstance;

      @Override
      public void seedInstance(AboutUsFragment seedInstance) {
        // this is needed because the parameter shadows the field.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(AboutUsFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutUsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for AboutUsFragment, with no presenter and no state; the builder is ignored.
     */
    private final class AboutUsFragmentSubcomponentImpl implements MainActivityModule_ProvideAboutUsFragment.AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }

      /**
       * Only the child injector is set.
       */
      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        // Children resolve against MainActivity's eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Collects ReferalLinkFragment.
     */
    private final class ReferalLinkFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent.Builder {
      private ReferalLinkFragment seedInstance;

      @Override
      public void seedInstance(ReferalLinkFragment seedInstance) {
        // this is required because the parameter shadows the field.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }

      @Override
      public MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(ReferalLinkFragment.class.getCanonicalName() + " must be set");
        }
        return new ReferalLinkFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for ReferalLinkFragment.
     */
    private final class ReferalLinkFragmentSubcomponentImpl implements MainActivityModule_ProvideReferalLinkFragment.ReferalLinkFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<ReferalLinkFragment> seedInstanceProvider;

      /**
       * The fragment typed as ReferalLinkFragmentView.
       */
      private Provider<ReferalLinkFragmentView> provideReferalLinkFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private ReferalLinkFragmentSubcomponentImpl(ReferalLinkFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Seed first, then the view wrapper.
       */
      private void initialize(ReferalLinkFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideReferalLinkFragmentPresenterViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(ReferalLinkFragment fragment) {
        injectReferalLinkFragment(fragment);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private ReferalLinkFragmentPresenterImpl getReferalLinkFragmentPresenterImpl() {
        return injectReferalLinkFragmentPresenterImpl(ReferalLinkFragmentPresenterImpl_Factory.newReferalLinkFragmentPresenterImpl(provideReferalLinkFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private ReferalLinkFragment injectReferalLinkFragment(ReferalLinkFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        ReferalLinkFragment_MembersInjector.injectPresenter(instance, getReferalLinkFragmentPresenterImpl());
        return instance;
      }

      /**
       * Settings manager set after construction.
       */
      private ReferalLinkFragmentPresenterImpl injectReferalLinkFragmentPresenterImpl(
          ReferalLinkFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for FavoritesFragment.
     */
    private final class FavoritesFragmentSubcomponentImpl implements MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<FavoritesFragment> seedInstanceProvider;

      /**
       * The fragment typed as FavoritesFragmentView.
       */
      private Provider<FavoritesFragmentView> provideFavoritesFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private FavoritesFragmentPresenterImpl getFavoritesFragmentPresenterImpl() {
        return injectFavoritesFragmentPresenterImpl(
            FavoritesFragmentPresenterImpl_Factory.newFavoritesFragmentPresenterImpl(
                provideFavoritesFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FavoritesFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideFavoritesFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(FavoritesFragment instance) {

        injectFavoritesFragment(instance);

      }

      /**
       * Settings manager set after construction.
       */
      private FavoritesFragmentPresenterImpl injectFavoritesFragmentPresenterImpl(FavoritesFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {

        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        // New presenter per injection.
        FavoritesFragment_MembersInjector.injectPresenter(instance, getFavoritesFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Subcomponent for CashierPointsFragment.
     */
    private final class CashierPointsFragmentSubcomponentImpl
        implements MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<CashierPointsFragment> seedInstanceProvider;

      /**
       * The fragment typed as CashierPointsFragmentView.
       */
      private Provider<CashierPointsFragmentView> provideCashierPointsFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private CashierPointsFragmentSubcomponentImpl(CashierPointsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private CashierPointsFragmentPresenterImpl getCashierPointsFragmentPresenterImpl() {
        return injectCashierPointsFragmentPresenterImpl(
            CashierPointsFragmentPresenterImpl_Factory.newCashierPointsFragmentPresenterImpl(
                provideCashierPointsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CashierPointsFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideCashierPointsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(CashierPointsFragment fragment) {
        injectCashierPointsFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private CashierPointsFragmentPresenterImpl injectCashierPointsFragmentPresenterImpl(
          CashierPointsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private CashierPointsFragment injectCashierPointsFragment(CashierPointsFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        CashierPointsFragment_MembersInjector.injectPresenter(
            instance, getCashierPointsFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects CashierPointsFragment.
     */
    private final class CashierPointsFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent.Builder {
      private CashierPointsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCashierPointsFragment.CashierPointsFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(CashierPointsFragment.class.getCanonicalName() + " must be set");
        }
        return new CashierPointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CashierPointsFragment seedInstance) {
        // this is needed because the parameter shadows the field.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for CashierPointsDetailsFragment.
     */
    private final class CashierPointsDetailsFragmentSubcomponentImpl
        implements
            MainActivityModule_ProvideCashierPointsDetailsFragment
                .CashierPointsDetailsFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<CashierPointsDetailsFragment> seedInstanceProvider;

      /**
       * The fragment typed as CashierPointsDetailsView.
       */
      private Provider<CashierPointsDetailsView> providePointsDetailsFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private CashierPointsDetailsFragmentSubcomponentImpl(
          CashierPointsDetailsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private CashierPointsDetailsPresenterImpl getCashierPointsDetailsPresenterImpl() {
        return injectCashierPointsDetailsPresenterImpl(
            CashierPointsDetailsPresenterImpl_Factory.newCashierPointsDetailsPresenterImpl(
                providePointsDetailsFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CashierPointsDetailsFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.providePointsDetailsFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(CashierPointsDetailsFragment fragment) {
        injectCashierPointsDetailsFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private CashierPointsDetailsPresenterImpl injectCashierPointsDetailsPresenterImpl(
          CashierPointsDetailsPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private CashierPointsDetailsFragment injectCashierPointsDetailsFragment(
          CashierPointsDetailsFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        CashierPointsDetailsFragment_MembersInjector.injectPresenter(
            instance, getCashierPointsDetailsPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects CashierPointsDetailsFragment.
     */
    private final class CashierPointsDetailsFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideCashierPointsDetailsFragment
            .CashierPointsDetailsFragmentSubcomponent.Builder {
      private CashierPointsDetailsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCashierPointsDetailsFragment.CashierPointsDetailsFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CashierPointsDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new CashierPointsDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CashierPointsDetailsFragment seedInstance) {
        // this distinguishes the field from the parameter.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for CashierPointsStatusFragment.
     */
    private final class CashierPointsStatusFragmentSubcomponentImpl
        implements
            MainActivityModule_ProvideCashierPointsStatusFragment
                .CashierPointsStatusFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<CashierPointsStatusFragment> seedInstanceProvider;

      /**
       * The fragment typed as CashierPointsStatusView.
       */
      private Provider<CashierPointsStatusView> provideCashierPointsStatusFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private CashierPointsStatusFragmentSubcomponentImpl(
          CashierPointsStatusFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private CashierPointsStatusPresenterImpl getCashierPointsStatusPresenterImpl() {
        return injectCashierPointsStatusPresenterImpl(
            CashierPointsStatusPresenterImpl_Factory.newCashierPointsStatusPresenterImpl(
                provideCashierPointsStatusFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CashierPointsStatusFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideCashierPointsStatusFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(CashierPointsStatusFragment fragment) {
        injectCashierPointsStatusFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private CashierPointsStatusPresenterImpl injectCashierPointsStatusPresenterImpl(
          CashierPointsStatusPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private CashierPointsStatusFragment injectCashierPointsStatusFragment(
          CashierPointsStatusFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        CashierPointsStatusFragment_MembersInjector.injectPresenter(
            instance, getCashierPointsStatusPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects CashierPointsStatusFragment.
     */
    private final class CashierPointsStatusFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideCashierPointsStatusFragment
            .CashierPointsStatusFragmentSubcomponent.Builder {
      private CashierPointsStatusFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCashierPointsStatusFragment.CashierPointsStatusFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CashierPointsStatusFragment.class.getCanonicalName() + " must be set");
        }
        return new CashierPointsStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CashierPointsStatusFragment seedInstance) {
        // this is required because the parameter shadows the field.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for OrdersFragment.
     */
    private final class OrdersFragmentSubcomponentImpl
        implements MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<OrdersFragment> seedInstanceProvider;

      /**
       * The fragment typed as OrdersFragmentView.
       */
      private Provider<OrdersFragmentView> provideOrdersFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private OrdersFragmentSubcomponentImpl(OrdersFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private OrdersFragmentPresenterImpl getOrdersFragmentPresenterImpl() {
        return injectOrdersFragmentPresenterImpl(
            OrdersFragmentPresenterImpl_Factory.newOrdersFragmentPresenterImpl(
                provideOrdersFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final OrdersFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideOrdersFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private OrdersFragmentPresenterImpl injectOrdersFragmentPresenterImpl(
          OrdersFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        OrdersFragment_MembersInjector.injectPresenter(instance, getOrdersFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects OrdersFragment.
     */
    private final class OrdersFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent.Builder {
      private OrdersFragment seedInstance;

      @Override
      public MainActivityModule_ProvideOrdersFragment.OrdersFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
        }
        return new OrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrdersFragment seedInstance) {
        // this is needed because the parameter shadows the field.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for StatusOrderFragment.
     */
    private final class StatusOrderFragmentSubcomponentImpl
        implements
            MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<StatusOrderFragment> seedInstanceProvider;

      /**
       * The fragment typed as StatusOrderFragmentView.
       */
      private Provider<StatusOrderFragmentView> provideStatusOrderFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private StatusOrderFragmentSubcomponentImpl(
          StatusOrderFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private StatusOrderFragmentPresenterImpl getStatusOrderFragmentPresenterImpl() {
        return injectStatusOrderFragmentPresenterImpl(
            StatusOrderFragmentPresenterImpl_Factory.newStatusOrderFragmentPresenterImpl(
                provideStatusOrderFragmentPresenterViewProvider.get(),
                provideApiManagerProvider.get(),
                managerUtilProvider.get(),
                provideRoomRepositoryProvider.get(),
                provideLocalBookmarksProvider.get(),
                provideSentBookmarksProvider.get(),
                provideDeletedBookmarksProvider.get()));
      }

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final StatusOrderFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideStatusOrderFragmentPresenterViewProvider =
            DoubleCheck.provider(
                (Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(StatusOrderFragment fragment) {
        injectStatusOrderFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private StatusOrderFragmentPresenterImpl injectStatusOrderFragmentPresenterImpl(
          StatusOrderFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private StatusOrderFragment injectStatusOrderFragment(StatusOrderFragment instance) {
        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        StatusOrderFragment_MembersInjector.injectPresenter(
            instance, getStatusOrderFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects StatusOrderFragment.
     */
    private final class StatusOrderFragmentSubcomponentBuilder
        extends MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent
            .Builder {
      private StatusOrderFragment seedInstance;

      @Override
      public MainActivityModule_ProvideStatusOrderFragment.StatusOrderFragmentSubcomponent build() {
        // Missing-seed guard.
        if (seedInstance == null) {
          throw new IllegalStateException(
              StatusOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new StatusOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StatusOrderFragment seedInstance) {
        // this distinguishes the field from the parameter.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for PointsFragment under MainActivity; its child injector is the eighteen-entry
     * map.
     */
    private final class MAM_PPF_PointsFragmentSubcomponentImpl implements MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent {
      /**
       * The fragment typed as PointsFragmentView.
       */
      private Provider<PointsFragmentView> providePointsFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<PointsFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private MAM_PPF_PointsFragmentSubcomponentImpl(MAM_PPF_PointsFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * New presenter from the fragment and the six shared services.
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MAM_PPF_PointsFragmentSubcomponentBuilder builder) {
        // The explicit type argument fixes the wrapper's type to PointsFragment.
        this.seedInstanceProvider =
            InstanceFactory.<PointsFragment>create(builder.seedInstance);
        this.providePointsFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(PointsFragment fragment) {
        injectPointsFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private PointsFragmentPresenterImpl injectPointsFragmentPresenterImpl(
          PointsFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from MainActivity, then the presenter.
       */
      private PointsFragment injectPointsFragment(PointsFragment instance) {
        // Qualified with the outer instance; it resolves to the same method the unqualified calls
        // in sibling fragments reach.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        PointsFragment_MembersInjector.injectPresenter(instance, getPointsFragmentPresenterImpl());
        return instance;
      }


    }

    /**
     * Subcomponent for CafeListFragment.
     */
    private final class CafeListFragmentSubcomponentImpl implements MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent {
      /**
       * The fragment typed as CafeListFragmentView.
       */
      private Provider<CafeListFragmentView> provideCafeListFragmentPresenterViewProvider;

      /**
       * Wrapped fragment, assigned inside the expression in initialize.
       */
      private Provider<CafeListFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private CafeListFragmentSubcomponentImpl(CafeListFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private CafeListFragmentPresenterImpl getCafeListFragmentPresenterImpl() {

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
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(CafeListFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideCafeListFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(CafeListFragment instance) {

        injectCafeListFragment(instance);

      }

      /**
       * Settings manager set after construction.
       */
      private CafeListFragmentPresenterImpl injectCafeListFragmentPresenterImpl(CafeListFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private CafeListFragment injectCafeListFragment(CafeListFragment instance) {

        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        // New presenter per injection.
        CafeListFragment_MembersInjector.injectPresenter(instance, getCafeListFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Subcomponent for MainPageFragment.
     */
    private final class MainPageFragmentSubcomponentImpl implements MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent {
      /**
       * The fragment typed as MainPageView.
       */
      private Provider<MainPageView> provideMainPageViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<MainPageFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private MainPageFragmentSubcomponentImpl(MainPageFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private MainPagePresenterImpl getMainPagePresenterImpl() {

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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(MainPageFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideMainPageViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(MainPageFragment instance) {

        injectMainPageFragment(instance);

      }

      /**
       * Settings manager set after construction.
       */
      private MainPagePresenterImpl injectMainPagePresenterImpl(MainPagePresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private MainPageFragment injectMainPageFragment(MainPageFragment instance) {

        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        // The member injector method here is named injectMainPagePresenter, unlike the
        // injectPresenter used elsewhere.
        MainPageFragment_MembersInjector.injectMainPagePresenter(instance, getMainPagePresenterImpl());

        return instance;

      }

    }

    /**
     * Subcomponent for OptionsFragment.
     */
    private final class OptionsFragmentSubcomponentImpl implements MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent {
      /**
       * The fragment typed as OptionsFragmentView.
       */
      private Provider<OptionsFragmentView> provideOptionsFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<OptionsFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private OptionsFragmentSubcomponentImpl(OptionsFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * New presenter from the fragment and the six shared services.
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(OptionsFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideOptionsFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(OptionsFragment instance) {

        injectOptionsFragment(instance);

      }

      /**
       * Settings manager set after construction.
       */
      private OptionsFragmentPresenterImpl injectOptionsFragmentPresenterImpl(OptionsFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private OptionsFragment injectOptionsFragment(OptionsFragment instance) {

        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        // New presenter per injection.
        OptionsFragment_MembersInjector.injectPresenter(instance, getOptionsFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Subcomponent for PartCafeDetailFragment.
     */
    private final class PartCafeDetailFragmentSubcomponentImpl implements MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent {
      /**
       * The fragment typed as PartCafeDetailFragmentView.
       */
      private Provider<PartCafeDetailFragmentView> providePartCafeDetailFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<PartCafeDetailFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private PartCafeDetailFragmentSubcomponentImpl(PartCafeDetailFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * New presenter from the fragment and the six shared services.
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(PartCafeDetailFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.providePartCafeDetailFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(PartCafeDetailFragment instance) {

        injectPartCafeDetailFragment(instance);

      }

      /**
       * Settings manager set after construction.
       */
      private PartCafeDetailFragmentPresenterImpl injectPartCafeDetailFragmentPresenterImpl(PartCafeDetailFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private PartCafeDetailFragment injectPartCafeDetailFragment(PartCafeDetailFragment instance) {

        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        // New presenter per injection.
        PartCafeDetailFragment_MembersInjector.injectPresenter(instance, getPartCafeDetailFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Subcomponent for HotsFragment.
     */
    private final class HotsFragmentSubcomponentImpl implements MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent {
      /**
       * The fragment typed as HotsFragmentView.
       */
      private Provider<HotsFragmentView> provideHotNewsFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<HotsFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private HotsFragmentSubcomponentImpl(HotsFragmentSubcomponentBuilder builder) {

        this.initialize(builder);

      }

      /**
       * New presenter from the fragment and the six shared services.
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(HotsFragmentSubcomponentBuilder builder) {

        // The fragment itself serves as its presenter's view
        this.provideHotNewsFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));

      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(HotsFragment instance) {

        injectHotsFragment(instance);

      }

      /**
       * Settings manager set after construction.
       */
      private HotsFragmentPresenterImpl injectHotsFragmentPresenterImpl(HotsFragmentPresenterImpl instance) {

        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());

        return instance;

      }

      /**
       * Child injector from MainActivity's map, then the presenter.
       */
      private HotsFragment injectHotsFragment(HotsFragment instance) {

        // Children resolve against the eighteen-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        // New presenter per injection.
        HotsFragment_MembersInjector.injectPresenter(instance, getHotsFragmentPresenterImpl());

        return instance;

      }

    }

    /**
     * Collects CafeListFragment.
     */
    private final class CafeListFragmentSubcomponentBuilder extends MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent.Builder {
      private CafeListFragment seedInstance;

      @Override
      public MainActivityModule_ProvideCafeListFragment.CafeListFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(CafeListFragment.class.getCanonicalName() + " must be set");
        }
        return new CafeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CafeListFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects MainPageFragment.
     */
    private final class MainPageFragmentSubcomponentBuilder extends MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent.Builder {
      private MainPageFragment seedInstance;

      @Override
      public MainActivityModule_ProvideMainPageFragment.MainPageFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(MainPageFragment.class.getCanonicalName() + " must be set");
        }
        return new MainPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainPageFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects OptionsFragment.
     */
    private final class OptionsFragmentSubcomponentBuilder extends MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent.Builder {
      private OptionsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideOptionsFragment.OptionsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(OptionsFragment.class.getCanonicalName() + " must be set");
        }
        return new OptionsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionsFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects PartCafeDetailFragment.
     */
    private final class PartCafeDetailFragmentSubcomponentBuilder extends MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent.Builder {
      private PartCafeDetailFragment seedInstance;

      @Override
      public MainActivityModule_ProvidePartCafeFragment.PartCafeDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(PartCafeDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PartCafeDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PartCafeDetailFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects HotsFragment.
     */
    private final class HotsFragmentSubcomponentBuilder extends MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent.Builder {
      private HotsFragment seedInstance;

      @Override
      public MainActivityModule_ProvideHotNewsFragment.HotsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(HotsFragment.class.getCanonicalName() + " must be set");
        }
        return new HotsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HotsFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects FavoritesFragment.
     */
    private final class FavoritesFragmentSubcomponentBuilder extends MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public MainActivityModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects PointsFragment when hosted by MainActivity.
     */
    private final class MAM_PPF_PointsFragmentSubcomponentBuilder
        extends MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent.Builder {
      private PointsFragment seedInstance;

      @Override
      public MainActivityModule_ProvidePointsFragment.PointsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(PointsFragment.class.getCanonicalName() + " must be set");
        }
        return new MAM_PPF_PointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PointsFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Collects the MainActivity; the seed becomes its presenter's view.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Missing-seed guard.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LoginActivity, with six fragment builders and a presenter whose view is typed
   * as the generic BaseView.
   */
  private final class LoginActivitySubcomponentImpl implements MainModule_ContributeLoginActivity.LoginActivitySubcomponent {
    /**
     * Wrapped activity seed.
     */
    private Provider<LoginActivity> seedInstanceProvider;

    /**
     * Builder provider for SignInFragment.
     */
    private Provider<LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder>
        signInFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for SignUpFragment.
     */
    private Provider<LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder>
        signUpFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for ResetPasswordFragment.
     */
    private Provider<LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder>
        resetPasswordFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for LoginFragment.
     */
    private Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for VerifyCodeFragment.
     */
    private Provider<LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder>
        verifyCodeFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for RegisterFragment.
     */
    private Provider<LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>
        registerFragmentSubcomponentBuilderProvider;

    /**
     * The activity typed only as BaseView, so the login presenter receives it through that general
     * interface.
     */
    private Provider<BaseView> provideLoginActivityBaseViewProvider;

    /**
     * Delegates to initialize.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six pairs built through the builder path; the expected size 6 matches the put count. A
     * repeated class would make build throw IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * New dispatcher over the six-entry map per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New LoginActivityPresenterImpl with the activity as BaseView and the six shared services.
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

    /**
     * The unchecked warning comes from the raw view cast at the end of this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each get() yields a new SignIn builder.
      this.signInFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder get() {
          return new SignInFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a new SignUp builder.
      this.signUpFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder get() {
          return new SignUpFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a new ResetPassword builder.
      this.resetPasswordFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder get() {
          return new ResetPasswordFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a new Login builder.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a new VerifyCode builder.
      this.verifyCodeFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder get() {
          return new VerifyCodeFragmentSubcomponentBuilder();
        }
      };
      // Each get() yields a new Register builder.
      this.registerFragmentSubcomponentBuilderProvider = new Provider<
          LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder get() {
          return new RegisterFragmentSubcomponentBuilder();
        }
      };
      // The explicit type argument fixes the wrapper's type to LoginActivity; the seed is non-null
      // because build checked it.
      this.seedInstanceProvider = InstanceFactory.<LoginActivity>create(builder.seedInstance);
      // Casts the activity provider to a BaseView provider.
      this.provideLoginActivityBaseViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    /**
     * Entry point for the root's activity dispatcher.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Settings manager set after construction.
     */
    private LoginActivityPresenterImpl injectLoginActivityPresenterImpl(
        LoginActivityPresenterImpl instance) {
      BasePresenterImpl_MembersInjector.injectSettingsManager(
          instance, provideSettingsManagerProvider.get());
      return instance;
    }

    /**
     * Own map, root framework map, then presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The six login fragments resolve through this subcomponent's map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Root's empty framework injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Presenter created per injection.
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginActivityPresenterImpl());
      return instance;
    }

    /**
     * Collects LoginFragment.
     */
    private final class LoginFragmentSubcomponentBuilder extends LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects VerifyCodeFragment.
     */
    private final class VerifyCodeFragmentSubcomponentBuilder
        extends LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent.Builder {
      private VerifyCodeFragment seedInstance;

      @Override
      public LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(VerifyCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new VerifyCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerifyCodeFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects RegisterFragment.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder {
      private RegisterFragment seedInstance;

      @Override
      public LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for LoginFragment.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<LoginFragment> seedInstanceProvider;

      /**
       * The fragment typed as LoginFragmentView.
       */
      private Provider<LoginFragmentView> provideLoginFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragmentSubcomponentBuilder builder) {
        // Seed first, with an explicit type argument.
        this.seedInstanceProvider = InstanceFactory.<LoginFragment>create(builder.seedInstance);
        this.provideLoginFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private LoginFragmentPresenterImpl injectLoginFragmentPresenterImpl(
          LoginFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the login map, then the presenter.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Children resolve against the six-entry login map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        LoginFragment_MembersInjector.injectPresenter(instance, getLoginFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for VerifyCodeFragment.
     */
    private final class VerifyCodeFragmentSubcomponentImpl
        implements LoginModule_ProvideVerifyCodeFragment.VerifyCodeFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<VerifyCodeFragment> seedInstanceProvider;

      /**
       * Holds the VerifyCodeFragment typed as VerifyCodeFragmentView, despite the login wording in
       * the field name.
       */
      private Provider<VerifyCodeFragmentView> provideLoginFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private VerifyCodeFragmentSubcomponentImpl(VerifyCodeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final VerifyCodeFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider =
            InstanceFactory.<VerifyCodeFragment>create(builder.seedInstance);
        this.provideLoginFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(VerifyCodeFragment fragment) {
        injectVerifyCodeFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private VerifyCodeFragmentPresenterImpl injectVerifyCodeFragmentPresenterImpl(
          VerifyCodeFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the login map, then the presenter.
       */
      private VerifyCodeFragment injectVerifyCodeFragment(VerifyCodeFragment instance) {
        // Children resolve against the six-entry login map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        VerifyCodeFragment_MembersInjector.injectPresenter(
            instance, getVerifyCodeFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for RegisterFragment.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements LoginModule_ProvideRegisterFragment.RegisterFragmentSubcomponent {
      /**
       * Wrapped fragment.
       */
      private Provider<RegisterFragment> seedInstanceProvider;

      /**
       * The fragment typed as RegisterFragmentView.
       */
      private Provider<RegisterFragmentView> provideRegisterFragmentPresenterViewProvider;

      /**
       * Delegates to initialize.
       */
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private RegisterFragmentPresenterImpl getRegisterFragmentPresenterImpl() {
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

      /**
       * The unchecked warning is for the raw view cast.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RegisterFragmentSubcomponentBuilder builder) {
        // Seed first.
        this.seedInstanceProvider = InstanceFactory.<RegisterFragment>create(builder.seedInstance);
        this.provideRegisterFragmentPresenterViewProvider =
            DoubleCheck.provider((Provider) seedInstanceProvider);
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private RegisterFragmentPresenterImpl injectRegisterFragmentPresenterImpl(
          RegisterFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(
            instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the login map, then the presenter.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        // Children resolve against the six-entry login map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        RegisterFragment_MembersInjector.injectPresenter(
            instance, getRegisterFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Collects SignInFragment.
     */
    private final class SignInFragmentSubcomponentBuilder extends LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent.Builder {
      private SignInFragment seedInstance;

      @Override
      public LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
        }
        return new SignInFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignInFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects SignUpFragment.
     */
    private final class SignUpFragmentSubcomponentBuilder extends LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Builder {
      private SignUpFragment seedInstance;

      @Override
      public LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(SignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects ResetPasswordFragment.
     */
    private final class ResetPasswordFragmentSubcomponentBuilder extends LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder {
      private ResetPasswordFragment seedInstance;

      @Override
      public LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Missing-seed guard.
          throw new IllegalStateException(ResetPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ResetPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetPasswordFragment instance) {
        // Null-checked store.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignInFragment.
     */
    private final class SignInFragmentSubcomponentImpl implements LoginModule_ProvideSignInFragment.SignInFragmentSubcomponent {
      /**
       * The fragment typed as SignInFragmentView.
       */
      private Provider<SignInFragmentView> provideSignInFragmentPresenterViewProvider;

      /**
       * Wrapped fragment, set inside the expression in initialize.
       */
      private Provider<SignInFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private SignInFragmentPresenterImpl getSignInFragmentPresenterImpl() {
        return injectSignInFragmentPresenterImpl(SignInFragmentPresenterImpl_Factory.newSignInFragmentPresenterImpl(provideSignInFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Stores the seed provider and wraps it in one nested expression.
       */
      private void initialize(final SignInFragmentSubcomponentBuilder builder) {
        this.provideSignInFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private SignInFragmentPresenterImpl injectSignInFragmentPresenterImpl(SignInFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the login map, then the presenter.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        // Children resolve against the six-entry login map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        SignInFragment_MembersInjector.injectPresenter(instance, getSignInFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for SignUpFragment.
     */
    private final class SignUpFragmentSubcomponentImpl implements LoginModule_ProvideSignUpFragment.SignUpFragmentSubcomponent {
      /**
       * The fragment typed as SignUpFragmentView.
       */
      private Provider<SignUpFragmentView> provideSignUpFragmentPresenterViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<SignUpFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private SignUpFragmentPresenterImpl getSignUpFragmentPresenterImpl() {
        return injectSignUpFragmentPresenterImpl(SignUpFragmentPresenterImpl_Factory.newSignUpFragmentPresenterImpl(provideSignUpFragmentPresenterViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Seed and view set in one expression.
       */
      private void initialize(final SignUpFragmentSubcomponentBuilder builder) {
        this.provideSignUpFragmentPresenterViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private SignUpFragmentPresenterImpl injectSignUpFragmentPresenterImpl(SignUpFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the login map, then the presenter.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        // Children resolve against the six-entry login map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        SignUpFragment_MembersInjector.injectPresenter(instance, getSignUpFragmentPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for ResetPasswordFragment.
     */
    private final class ResetPasswordFragmentSubcomponentImpl implements LoginModule_ProvideResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      /**
       * The fragment typed as ResetPasswordFragmentView.
       */
      private Provider<ResetPasswordFragmentView> provideResetPasswordFragmentViewProvider;

      /**
       * Wrapped fragment.
       */
      private Provider<ResetPasswordFragment> seedInstanceProvider;

      /**
       * Delegates to initialize.
       */
      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New presenter from the fragment and the six shared services.
       */
      private ResetPasswordFragmentPresenterImpl getResetPasswordFragmentPresenterImpl() {
        return injectResetPasswordFragmentPresenterImpl(ResetPasswordFragmentPresenterImpl_Factory.newResetPasswordFragmentPresenterImpl(provideResetPasswordFragmentViewProvider.get(), provideApiManagerProvider.get(), managerUtilProvider.get(), provideRoomRepositoryProvider.get(), provideLocalBookmarksProvider.get(), provideSentBookmarksProvider.get(), provideDeletedBookmarksProvider.get()));
      }

      /**
       * Seed and view set in one expression.
       */
      private void initialize(final ResetPasswordFragmentSubcomponentBuilder builder) {
        this.provideResetPasswordFragmentViewProvider = DoubleCheck.provider((Provider) (seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      }

      /**
       * Dispatcher entry point.
       */
      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      /**
       * Settings manager set after construction.
       */
      private ResetPasswordFragmentPresenterImpl injectResetPasswordFragmentPresenterImpl(ResetPasswordFragmentPresenterImpl instance) {
        BasePresenterImpl_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
        return instance;
      }

      /**
       * Child injector from the login map, then the presenter.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        // Children resolve against the six-entry login map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // New presenter per injection.
        ResetPasswordFragment_MembersInjector.injectPresenter(instance, getResetPasswordFragmentPresenterImpl());
        return instance;
      }
    }
  }

  /**
   * Root builder. Only the application is settable; no setter for appModule exists, so build
   * always supplies a default AppModule.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Read by initialize for every AppModule-backed factory.
     */
    private AppModule appModule;

    /**
     * Required input; build refuses to continue without it.
     */
    private CafeApplication application;

    @Override
    public AppComponent build() {
      // Fills in a default module, so the factories in initialize never receive a null module.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // Failing here gives a clear message, instead of a failure inside InstanceFactory during
      // initialize.
      if(application == null) {
        throw new IllegalStateException(CafeApplication.class.getCanonicalName() + " must be set");
      }
      // initialize runs inside this constructor, so the returned component is fully wired.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(CafeApplication application) {
      // checkNotNull throws NullPointerException for null. The method returns this so the call can
      // be chained with build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Collects the LoginActivity; the seed becomes the presenter's BaseView.
   */
  private final class LoginActivitySubcomponentBuilder extends MainModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public MainModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        // Missing-seed guard.
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
