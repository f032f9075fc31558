/*
 * Base for the app's androidx fragments. DaggerFragment injects the fragment on attach.
 * onCreateView inflates the subclass layout, binds views with ButterKnife and creates a loading
 * dialog, and onViewCreated then calls initUI. The instance is retained across configuration
 * changes while its view is rebuilt, so the view-bound binder and dialog are recreated with each
 * view. Lifecycle callbacks close the keyboard on start and stop, dismiss the dialog when the view
 * is destroyed or the fragment detaches, unbind views on detach, and unregister from RxBus on
 * destroy.
 */
package com.sollevan.cafe.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevan.cafe.app.main.view.MainActivity;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.custom_view.ProgressLoadingDialog;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.util.RxBus;
import com.sollevan.cafe.util.UIUtils;

import dagger.android.support.DaggerFragment;

import java.util.List;

public abstract class BaseFragment extends DaggerFragment implements BaseView {

  /**
   * This is base view for every fragment
   * In each View we need inherit of this activity
   **/

  private Unbinder unbinder;
  protected ProgressLoadingDialog loadingDialog;
  protected boolean withoutFadeTransition;

  protected abstract int getLayoutId();

  protected abstract void initUI();

  protected void init() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(getLayoutId(), container, false);
    // The Unbinder is kept so that onDetach can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    // Made with each view, so the dialog belongs to the activity that shows this view.
    loadingDialog = new ProgressLoadingDialog(requireContext());
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initUI runs only after binding in onCreateView, so bound views are available to it.
    initUI();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // A retained instance keeps its fields across configuration changes, but onCreateView runs
    // again for the new activity. That is why the binder and dialog are recreated there.
    setRetainInstance(true);
  }

  @Override
  public void showLoading() {
    // loadingDialog is null until the first onCreateView.
    if (loadingDialog != null)
      loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    // Also called from onDestroyView, so the dialog is closed whenever its view goes away.
    if (loadingDialog != null)
      loadingDialog.dismiss();
  }

  protected void hideKeyboard(View view) {
    if (view != null) {
      // Uses the activity's system service; requireActivity throws if the fragment is not
      // attached.
      InputMethodManager inputMethodManager = (InputMethodManager)
          requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null)
        inputMethodManager
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }


  @Override
  public void setBookmarksList(List<Bookmark> bookmarksList) {

  }


  @Override
  public void onStart() {
    super.onStart();
    // Closes any open keyboard when the fragment becomes visible; a null getView() is ignored by
    // hideKeyboard.
    hideKeyboard(getView());

  }

  @Override
  public void makeToast(int resId) {
    // getContext() is null once the fragment is detached, so late calls are dropped.
    if (getContext() != null)
      UIUtils.makeToast(getContext(), resId, Toast.LENGTH_SHORT);
  }

  @Override
  public void makeToast(String message) {
    // Drops the call when the context is gone or the message is null.
    if (getContext() != null && message != null)
      UIUtils.makeToast(getContext(), message, Toast.LENGTH_SHORT);
  }

  /**
   * Focuses the field first so that the error popup from setError appears at it; the text comes
   * from a string resource. This overload does not check for a null editText.
   */
  protected void makeAlertText(EditText editText, @StringRes int text) {
    editText.requestFocus();
    editText.setError(getText(text));
  }

  protected void makeAlertText(EditText editText, String text) {
    if (editText == null) {
      return;
    }
    editText.requestFocus();
    editText.setError(text);
  }

  /**
   * Loads a layout animation by resource id, refreshes the adapter and schedules the animation for
   * the next layout pass, so the visible items animate in. An adapter must already be set on the
   * list.
   */
  protected void runLayoutAnimation(final RecyclerView recyclerView, int id) {
    Context context = getContext();
    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, id);
    recyclerView.setLayoutAnimation(controller);
    recyclerView.getAdapter().notifyDataSetChanged();
    recyclerView.scheduleLayoutAnimation();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    hideLoading();
  }

  /**
   * The default reports no duplicate; subclasses may override it.
   */
  protected boolean checkDoubleFragment(String tag) {
    return false;
  }

  /**
   * If no installed app can open the URL, startActivity throws ActivityNotFoundException, and the
   * catch turns that into a long toast.
   */
  protected void openBrowserSite(String url) {
    try {
      Uri webpage = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getContext(), "No application can handle this request. Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
      e.printStackTrace();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    hideKeyboard(getView());

  }

  @Override
  public void onDetach() {
    // The dialog is dismissed only while the host activity is not finishing.
    if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing())
      loadingDialog.dismiss();
    // Views are unbound here rather than in onDestroyView, so bound fields stay set until detach.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDetach();
    // When the fragment is nested under OptionsFragment, detaching clears the host's title. The
    // host is cast to MainActivity, so in that case it must be a MainActivity.
    if (getParentFragment() instanceof OptionsFragment) {
      if (getActivity() != null) {
        ((MainActivity) getActivity()).changeTitle("");
      }
    }
  }

  @Override
  public void onDestroy() {
    // A retained fragment's onDestroy runs at final removal, not on each configuration change, so
    // the RxBus registration lasts across rotations.
    super.onDestroy();
    RxBus.unregister(this);
  }



}
