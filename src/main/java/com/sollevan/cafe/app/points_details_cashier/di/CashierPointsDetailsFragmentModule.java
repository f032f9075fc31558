/*
 * Dagger module for the cashier points-details screen, scoped per fragment. It binds the fragment
 * both as a plain Fragment and as CashierPointsDetailsView, binds
 * CashierPointsDetailsPresenterImpl as CashierPointsDetailsPresenter, and adds the bindings of
 * BaseFragmentModule.
 */
package com.sollevan.cafe.app.points_details_cashier.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.points_details_cashier.CashierPointsDetailsFragment;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenter;
import com.sollevan.cafe.app.points_details_cashier.presenter.CashierPointsDetailsPresenterImpl;
import com.sollevan.cafe.app.points_details_cashier.view.CashierPointsDetailsView;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class CashierPointsDetailsFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment providePointsDetailsFragment(CashierPointsDetailsFragment fragment);

    @PerFragment
    @Binds
    abstract CashierPointsDetailsPresenter providePointsFragmentPresenter(CashierPointsDetailsPresenterImpl presenter);

    /**
     * Because the view is this same fragment, the presenter built for it reports back to that
     * fragment instance.
     */
    @PerFragment
    @Binds
    abstract CashierPointsDetailsView providePointsDetailsFragmentPresenterView(CashierPointsDetailsFragment fragment);


}
