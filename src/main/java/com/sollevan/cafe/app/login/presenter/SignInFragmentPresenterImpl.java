/*
 * Presents the sign-in screen. It logs in either with phone and password or with a social provider
 * access token, and saves the returned phone and token through managerUtil. It then opens the main
 * page or, when a social reply carries no token, the registration screen with prefilled data.
 * Failed requests clear stored user data and are reported as toasts. It also saves the entered
 * phone, password and validity flags into the instance state bundle, and restores phone and
 * password when the view is recreated.
 */
package com.sollevan.cafe.app.login.presenter;

import android.os.Bundle;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SignInResponse;
import com.sollevan.cafe.model.SignUpModel;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.ProviderType;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class SignInFragmentPresenterImpl extends BasePresenterImpl<SignInFragmentView> implements SignInFragmentPresenter {

    @Inject
    protected SignInFragmentPresenterImpl(SignInFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    @Deprecated
    public void signInUser(final String phone, String password) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            // On success the main page is opened before the phone and token are saved; on any
            // error the stored user data is cleared first.
            disposable.add(apiManager.signInUser(phone, password)
            		   .subscribeWith(new DisposableSingleObserver<SignInResponse>() {
                        @Override
                        public void onSuccess(SignInResponse signInResponse) {
                            view.hideLoading();
                            view.openMainPage(null);
                            managerUtil.saveUserPhoneNumber(phone);
                            managerUtil.saveUserToken(signInResponse.getToken());
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            managerUtil.clearUserData();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else {
                                // Every HTTP error here is reported as bad credentials, without
                                // reading the error body.
                                if (e instanceof HttpException) {
                                    view.makeToast("Incorrect phone number and/or password");
                                } else {
                                    view.makeToast("Login failed");
                                }
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

	@Override
    public void signInFromSocial(final ProviderType providerType, final String accessToken) {
        if (apiManager.hasConnection()) {
            // Unlike the phone login, no loading indicator is shown or hidden on this path.
            disposable.add(apiManager.loginFromSocial(providerType, accessToken)
            		.subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {					
			                    try {
									// The body is read into a string once; a read failure goes to
									// the IOException branch.
									String response = responseBody.string();
			                    	JSONObject json = new JSONObject(response);
			                    	// A reply with a "token" key is treated as a completed login:
			                    	// for {"token":"t","phone":"p"}, phone p and token t are saved
			                    	// and the main page opens. If the "phone" key is missing,
			                    	// getString throws and control ends in the JSONException
			                    	// branch.
			                    	if (json.has("token")) {
			                    		managerUtil.saveUserPhoneNumber(json.getString("phone"));
			                    		managerUtil.saveUserToken(json.getString("token"));
			                    		view.openMainPage(null);
			                    	} else {
			                    		// Without a token the reply becomes registration data.
			                    		// avatar, first_name, last_name and user_id are required,
			                    		// and getString throws JSONException if any is absent;
			                    		// email and phone are copied only when present.
			                    		SignUpModel signUp = new SignUpModel();
			                    		signUp.setAvatar(json.getString("avatar"));
			                    		signUp.setFirstName(json.getString("first_name"));
			                    		signUp.setLastName(json.getString("last_name"));
			                    		if (json.has("email")) {
			                    			signUp.setEmail(json.getString("email"));
			                    		}
			                    		if (json.has("phone")) {
			                    			signUp.setPhone(json.getString("phone"));
			                    		}
			                    		signUp.setUserId(json.getString("user_id"));
			                    		// The access token passed to this method and the
			                    		// provider's type string are stored in the model handed to
			                    		// openRegister.
			                    		signUp.setToken_id(accessToken);
			                    		signUp.setProviderType(providerType.getType());
			                    		view.openRegister(signUp);
			                    	}
			                    } catch (IOException e) {
									// Read and parse failures are logged and reported as a
									// failed login.
									e.printStackTrace();
									view.makeToast("Login failed");
									view.logoutSocialUser();
								} catch (JSONException e) {
									e.printStackTrace();
									view.makeToast("Login failed");
									view.logoutSocialUser();
								}
                        }

                        @Override
                        public void onError(Throwable e) {
							// Stored user data is cleared first, and the social session is logged
							// out last, after the toast or error-body handling.
							managerUtil.clearUserData();
							if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
								view.makeToast("Please check your connection and try again");
							} else {
								if (e instanceof HttpException) {
									getErrorMessage(((HttpException) e).response().errorBody());
								} else {
									view.makeToast("Login failed");
								}
							}

                            view.logoutSocialUser();
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

	@Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass runs first, and the bundle is filled only when non-null; the two validity
        // flags are stored next to the phone and password.
        super.onSaveInstanceState(outState);
        if (outState != null) {
        	outState.putString("PHONE_NUMBER", view.getPhoneNumber());
        	outState.putString("PASSWORD", view.getPassword());
        	outState.putBoolean("IS_NUMBER_CLEAR", view.isValidPhoneNumber());
        	outState.putBoolean("IS_PASSWORD_CLEAR", view.isValidPassword());
        }
    }

	@Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (savedInstanceState != null) {
			 // A bundle without these keys restores both fields as empty strings.
			 view.setPhoneNumber(savedInstanceState.getString("PHONE_NUMBER", ""));
			 view.setPassword(savedInstanceState.getString("PASSWORD", ""));
		}
    }
}
