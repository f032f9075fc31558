/*
 * Dagger wiring for the order-again screen. OrderAgainProductsActivity is bound both as the
 * AppCompatActivity and as the OrderAgainView, and OrderAgainPresenterImpl is bound to
 * OrderAgainPresenter, all in activity scope. The view binding is what satisfies the presenter's
 * constructor view parameter. BaseActivityModule is included for shared activity bindings.
 */
package com.sollevan.cafe.app.order_again.di

import androidx.appcompat.app.AppCompatActivity

import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenter
import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenterImpl
import com.sollevan.cafe.app.order_again.ui.OrderAgainProductsActivity
import com.sollevan.cafe.app.order_again.ui.OrderAgainView
import com.sollevan.cafe.app.pre_order.di.ProductDetailsFragmentModule
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment
import com.sollevan.cafe.config.module.BaseActivityModule
import com.sollevan.cafe.config.scope.PerActivity
import com.sollevan.cafe.config.scope.PerFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [BaseActivityModule::class])
abstract class OrderAgainActivityModule {
    @PerActivity
    @Binds
    abstract fun provideOrderAgainActivity(activity: OrderAgainProductsActivity): AppCompatActivity

    @PerActivity
    @Binds
    abstract fun provideMainActivityPresenter(presenter: OrderAgainPresenterImpl): OrderAgainPresenter

    @PerActivity
    @Binds
    abstract fun provideMainActivityBaseView(activity: OrderAgainProductsActivity): OrderAgainView

    /**
     * Generates a fragment-scoped injector so ProductDetailsFragment hosted here is injected with
     * ProductDetailsFragmentModule's bindings.
     */
    @PerFragment @ContributesAndroidInjector(modules = [ ProductDetailsFragmentModule::class])
    abstract fun provideProductDetailsFragment(): ProductDetailsFragment
}
