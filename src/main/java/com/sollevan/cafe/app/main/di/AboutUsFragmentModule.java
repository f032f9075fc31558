/*
 * Binds the about-us screen's fragment for one fragment-scoped graph and adds the shared fragment
 * bindings from BaseFragmentModule.
 */
package com.sollevan.cafe.app.main.di;

import androidx.fragment.app.Fragment;

import com.sollevan.cafe.app.main.view.AboutUsFragment;
import com.sollevan.cafe.config.module.BaseFragmentModule;
import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseFragmentModule.class)
public abstract class AboutUsFragmentModule {

    /**
     * Anything asking for a generic Fragment receives the AboutUsFragment being injected.
     */
    @Binds
    @PerFragment
    abstract Fragment provideAboutUsFragment(AboutUsFragment fragment);
}
