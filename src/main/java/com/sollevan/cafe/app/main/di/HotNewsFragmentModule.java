/*
 * Binds the Hots screen's presenter and view inside a fragment-scoped graph; although the module
 * is named HotNews, every binding targets the Hots types, and both the view interface and Fragment
 * resolve to the HotsFragment instance.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenter;
import com.sollevan.cafe.app.main.presenter.HotsFragmentPresenterImpl;
import com.sollevan.cafe.app.main.presenter.HotsFragmentView;
import com.sollevan.cafe.app.main.view.HotsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class HotNewsFragmentModule {

    /**
     * The method names say HotNews, but Dagger reads only the parameter and return types of a
     * Binds method.
     */
    @Binds
    @PerFragment
    abstract HotsFragmentPresenter provideHotNewsFragmentPresenter(HotsFragmentPresenterImpl presenter);

    @Binds
    @PerFragment
    abstract HotsFragmentView provideHotNewsFragmentPresenterView(HotsFragment view);

    @Binds
    @PerFragment
    abstract Fragment provideHotNewsFragment(HotsFragment fragment);

}
