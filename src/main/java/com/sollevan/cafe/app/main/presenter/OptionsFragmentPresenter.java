/*
 * Options screen presenter contract: fetch user data by phone, read the stored copy, log out.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.UserResponse;

public interface OptionsFragmentPresenter extends BasePresenter {

  void fetchUserData(String phone);
  UserResponse getUserData();

  void logoutUser();

}
