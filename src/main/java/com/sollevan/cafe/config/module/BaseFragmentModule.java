package com.sollevan.cafe.config.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollevan.cafe.config.scope.PerFragment;

import dagger.Provides;

import javax.inject.Named;

/**
 * Fragment counterpart of BaseActivityModule. Each fragment module includes it and binds its
 * fragment as Fragment.
 */
@dagger.Module
public abstract class BaseFragmentModule {

  public static final String CHILD_FRAGMENT_MANAGER = "BaseFragmentModule.childFragmentManager";

  @PerFragment
  @Provides
  @Named(CHILD_FRAGMENT_MANAGER)
  static FragmentManager childFragmentManager(Fragment fragment) {
    return fragment.getChildFragmentManager();
  }
}
