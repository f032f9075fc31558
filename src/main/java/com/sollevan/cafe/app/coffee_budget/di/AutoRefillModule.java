/*
 * Holds the Dagger bindings for the auto refill fragment scope. The one injected
 * AutoRefillFragment is exposed both as a plain Fragment and as AutoRefillFragmentView. Requests
 * for the AutoRefillPresenter interface are served by AutoRefillPresenterImpl.
 */
package com.sollevan.cafe.app.coffee_budget.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenter;
import com.sollevan.cafe.app.coffee_budget.presenter.AutoRefillPresenterImpl;
import com.sollevan.cafe.app.coffee_budget.ui.AutoRefillFragment;
import com.sollevan.cafe.app.coffee_budget.view.AutoRefillFragmentView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class AutoRefillModule {

    @Binds
    @PerFragment
    abstract Fragment provideAutoRefillFragment(AutoRefillFragment fragment);

    @Binds
    @PerFragment
    abstract AutoRefillFragmentView provideAutoRefillView(AutoRefillFragment fragment);

    /**
     * The PerFragment scope keeps one presenter per fragment subcomponent, so everything injected
     * there shares the same selection state.
     */
    @Binds
    @PerFragment
    abstract AutoRefillPresenter provideAutoRefillPresenter(AutoRefillPresenterImpl presenter);


}
