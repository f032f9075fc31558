/*
 * Dagger bindings for the order fragment's scope, on top of BaseFragmentModule. The one
 * OrderFragment instance is exposed both as a plain Fragment and as the OrderFragmentView that
 * OrderFragmentPresenterImpl receives. Requests for OrderFragmentPresenter get the implementation
 * class.
 */
package com.sollevan.cafe.app.pre_order.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenter;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentView;
import com.sollevan.cafe.app.pre_order.view.OrderFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class OrderFragmentModule {

    @PerFragment
    @Binds
    abstract Fragment provideOrderFragment(OrderFragment fragment);

    /**
     * Because this binding is per fragment, the presenter and the rest of the fragment's graph
     * share that single fragment as their view.
     */
    @PerFragment
    @Binds
    abstract OrderFragmentView provideOrderFragmentPresenterView(OrderFragment fragment);

    @PerFragment
    @Binds
    abstract OrderFragmentPresenter provideOrderFragmentPresenter(OrderFragmentPresenterImpl presenter);
}
