/*
 * Dagger module for the card selection screen. The fragment is bound as both a plain Fragment and
 * the CardSelectionView, and CardSelectionPresenterImpl is bound as the CardSelectionPresenter, so
 * the presenter's injected view is that same fragment.
 */
package com.sollevan.cafe.app.coffee_budget.di

import androidx.fragment.app.Fragment

import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenter
import com.sollevan.cafe.app.coffee_budget.presenter.CardSelectionPresenterImpl
import com.sollevan.cafe.app.coffee_budget.ui.PaymentCardSelectionFragment
import com.sollevan.cafe.app.coffee_budget.view.CardSelectionView
import com.sollevan.cafe.config.scope.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class CardSelectionModule {

    @Binds
    @PerFragment
    abstract fun providePaymentCardFragment(fragment: PaymentCardSelectionFragment): Fragment

    @Binds
    @PerFragment
    abstract fun provideCardSelectionView(fragment: PaymentCardSelectionFragment): CardSelectionView

    @Binds
    @PerFragment
    abstract fun provideCardSelectionPresenter(presenter: CardSelectionPresenterImpl): CardSelectionPresenter

}
