/*
 * Callbacks a presenter uses to drive its screen: loading state, toasts and bookmark lists, plus
 * optional hooks for logout, sign-up and user data that do nothing by default.
 */
package com.sollevan.cafe.core;

import android.app.Activity;

import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.model.UserResponse;

import java.util.List;

public interface BaseView {

  void showLoading();

  void hideLoading();

  void setBookmarksList(List<Bookmark> list);

  void makeToast(int msgID);

  default void onLogOut(boolean isCashier) {
  }

  void makeToast(String msg);

  default void switchToSignUpPage(Activity activity, String referralCode) {
  }

  default void onUserDataLoaded(UserResponse userResponse) {
  }
}
