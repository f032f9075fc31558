/*
 * Dagger bindings for the product details fragment's scope, added to BaseFragmentModule. The
 * fragment instance is offered both as a Fragment and as the ProductDetailsView the presenter
 * talks to. ProductDetailsPresenter requests are served by ProductDetailsPresenterImpl, once per
 * fragment.
 */
package com.sollevan.cafe.app.pre_order.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenter;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsView;
import com.sollevan.cafe.app.pre_order.view.ProductDetailsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class ProductDetailsFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment provideOrdersFragment(ProductDetailsFragment fragment);

    @PerFragment
    @Binds
    abstract ProductDetailsView provideOrdersFragmentPresenterView(ProductDetailsFragment fragment);

    @PerFragment
    @Binds
    abstract ProductDetailsPresenter provideOrdersFragmentPresenter(ProductDetailsPresenterImpl presenter);
}
