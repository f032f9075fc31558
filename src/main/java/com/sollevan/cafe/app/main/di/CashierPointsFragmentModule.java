/*
 * Wires the cashier points screen for one fragment-scoped graph: requests for its presenter
 * interface get the Impl class, while requests for its view interface or a plain Fragment both get
 * the CashierPointsFragment being injected.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.CashierPointsFragmentView;
import com.sollevan.cafe.app.main.view.CashierPointsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class CashierPointsFragmentModule {

    @Binds
    @PerFragment
    abstract CashierPointsFragmentPresenter provideCashierPointsFragmentPresenter(CashierPointsFragmentPresenterImpl presenter);

    /**
     * A presenter that depends on CashierPointsFragmentView receives the fragment itself, not a
     * separate object.
     */
    @Binds
    @PerFragment
    abstract CashierPointsFragmentView provideCashierPointsFragmentPresenterView(CashierPointsFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideCashierPointsFragment(CashierPointsFragment fragment);

}
