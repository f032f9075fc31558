/*
 * Dagger module for the main page fragment's scope. The fragment instance is bound both as
 * MainPageView and as a plain Fragment, and MainPagePresenterImpl is bound as MainPagePresenter.
 * Each binding is per-fragment, and BaseFragmentModule's bindings are included.
 */
package com.sollevan.cafe.app.main.di

import androidx.fragment.app.Fragment
import com.sollevan.cafe.app.main.presenter.MainPagePresenter
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl
import com.sollevan.cafe.app.main.presenter.MainPageView
import com.sollevan.cafe.app.main.view.MainPageFragment
import com.sollevan.cafe.config.module.BaseFragmentModule
import com.sollevan.cafe.config.scope.PerFragment
import dagger.Binds
import dagger.Module

@Module(includes = [BaseFragmentModule::class])
abstract class MainPageFragmentModule {

    @PerFragment
    @Binds
    abstract fun provideMainPageView(fragment: MainPageFragment): MainPageView

    @PerFragment
    @Binds
    abstract fun provideMainPagePresenter(presenter: MainPagePresenterImpl): MainPagePresenter

    @PerFragment
    @Binds
    abstract fun provideMainPageFragment(fragment: MainPageFragment): Fragment

}
