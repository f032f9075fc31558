/*
 * Dagger module for the cashier points-status screen, scoped per fragment. It binds
 * CashierPointsStatusFragment both as a plain Fragment and as CashierPointsStatusView, binds
 * CashierPointsStatusPresenterImpl as CashierPointsStatusPresenter, and includes
 * BaseFragmentModule.
 */
package com.sollevan.cafe.app.points_details_cashier.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.points_details_cashier.CashierPointsStatusFragment;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenter;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsStatusPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsStatusView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class CashierPointsStatusFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment provideCashierPointsStatusFragment(CashierPointsStatusFragment fragment);

    @PerFragment
    @Binds
    abstract CashierPointsStatusPresenter provideCashierPointsStatusFragmentPresenter(CashierPointsStatusPresenterImpl presenter);

    /**
     * The fragment satisfies the view type, so the status presenter's loading, toast and result
     * calls all land on this fragment.
     */
    @PerFragment
    @Binds
    abstract CashierPointsStatusView provideCashierPointsStatusFragmentPresenterView(CashierPointsStatusFragment fragment);


}
