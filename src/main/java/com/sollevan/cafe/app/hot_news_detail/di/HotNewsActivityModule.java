/*
 * Dagger module for the hot news detail screen. It includes BaseActivityModule and binds the
 * presenter interface, the view interface and AppCompatActivity to concrete types.
 * HotNewsDetailActivity fills both the view and the activity roles, and each binding is
 * per-activity scoped.
 */
package com.sollevan.cafe.app.hot_news_detail.di;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenter;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityView;
import com.sollevan.cafe.app.hot_news_detail.view.HotNewsDetailActivity;
import com.sollevan.cafe.config.module.BaseActivityModule;
import com.sollevan.cafe.config.scope.PerActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = {BaseActivityModule.class})
public abstract class HotNewsActivityModule {

    @PerActivity
    @Binds
    abstract HotNewsActivityPresenter provideHotNewsDetailActivityPresenter(HotNewsActivityPresenterImpl HotNewsActivityPresenter);

    // Binds the detail activity as the view the presenter receives.
    @PerActivity
    @Binds
    abstract HotNewsActivityView provideHotNewsDetailActivityBaseView(HotNewsDetailActivity hotNewsDetailActivity);

    @PerActivity
    @Binds
    abstract AppCompatActivity provideHotNewsDetailActivity(HotNewsDetailActivity activity);
}
