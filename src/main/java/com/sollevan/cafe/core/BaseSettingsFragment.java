/*
 * Base preference screen that acts as a BaseView for presenters: it injects itself through Dagger
 * when attached and hands child fragments its injector. It shows a progress dialog and toasts on
 * request. The dialog is built in onCreate and dismissed in onDetach, and bookmark lists passed to
 * it are ignored.
 */
package com.sollevan.cafe.core;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import com.sollevan.cafe.custom_view.ProgressLoadingDialog;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.util.UIUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseSettingsFragment extends PreferenceFragmentCompat implements BaseView,
        HasSupportFragmentInjector {

  @Inject
  DispatchingAndroidInjector<Fragment> childFragmentInjector;

  protected ProgressLoadingDialog loadingDialog;

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return childFragmentInjector;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so injected fields are set before any later fragment
    // callback uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built here, so showLoading and hideLoading called before onCreate do nothing because of
    // their null checks.
    loadingDialog = new ProgressLoadingDialog(getContext());
  }

  @Override
  public void setBookmarksList(List<Bookmark> restaurant) {
    // in this fragment this method isn't needed to implement
  }

  @Override
  public void showLoading() {
    if (loadingDialog != null) {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.hide();
    }
  }

  @Override
  public void makeToast(int msgId) {
      // A detached fragment has no context; the toast is then skipped rather than failing.
      if (getContext() != null) {
          UIUtils.makeToast(getContext(), msgId, Toast.LENGTH_SHORT);
      }
  }

  @Override
  public void makeToast(String msg) {
      if (getContext() != null) {
          UIUtils.makeToast(getContext(), msg, Toast.LENGTH_SHORT);
      }
  }

  @Override
  public void onDetach() {
    if (loadingDialog != null) {
      // The dialog is dismissed while the host activity is present, including when it is finishing.
      if (getActivity() != null) {
        loadingDialog.dismiss();
      }
    }
    super.onDetach();
  }
}
