/*
 * Drives a two-step password reset. The first step requests an SMS for a phone number. The second
 * step submits that phone with the received code and a new password, then stores the returned
 * token and phone and opens the main page. Both steps check connectivity, show a loading indicator
 * and subscribe to one network response, whose result or error becomes toasts and view callbacks.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.ChangePasswordResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class ResetPasswordFragmentPresenterImpl extends BasePresenterImpl<ResetPasswordFragmentView> implements ResetPasswordFragmentPresenter {

    @Inject
    protected ResetPasswordFragmentPresenterImpl(ResetPasswordFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void sendSms(String phone) {
        // Without a connection nothing is sent: only the connection toast in the else branch is
        // shown, and the loading state is untouched.
        if (apiManager.hasConnection()) {
        	view.showLoading();
        	// Calls the same changePassword method as the second step, but with code and password
        	// null; the subscription is held in the inherited disposable.
        	disposable.add(apiManager.changePassword(phone, null, null)
    					.subscribeWith(new DisposableSingleObserver<ChangePasswordResponse>() {
						@Override
						public void onSuccess(ChangePasswordResponse changePasswordResponse) {
							view.hideLoading();
							// The server message is shown for every successful response, even a
							// non-success status; only a status equal to "success" ignoring case,
							// such as "SUCCESS", moves the view on.
							view.makeToast(changePasswordResponse.getMessage());
							if (changePasswordResponse.getStatus().equalsIgnoreCase("success")) {
								view.smsSent();
							}
						}

						@Override
						public void onError(Throwable e) {
							view.hideLoading();
							// Host lookup and timeout failures get the connection message, HTTP
							// errors pass their error body to the inherited getErrorMessage, and
							// anything else gets a step-specific fallback toast.
							if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
								view.makeToast("Please check your connection and try again");
							} else {
								if (e instanceof HttpException) {
									getErrorMessage(((HttpException) e).response().errorBody());
								} else {
									view.makeToast("Sending SMS failed");
								}
							}
						}
					}));
        } else {
        	view.makeToast("Please check your connection and try again");
        }
	}

	@Override
	public void changePassword(final String phone, String code, String password) {
		if (apiManager.hasConnection()) {
        	view.showLoading();
        	disposable.add(apiManager.changePassword(phone, code, password)
    					.subscribeWith(new DisposableSingleObserver<ChangePasswordResponse>() {
						@Override
						public void onSuccess(ChangePasswordResponse changePasswordResponse) {
							view.hideLoading();
							view.makeToast(changePasswordResponse.getMessage());
							if (changePasswordResponse.getStatus().equalsIgnoreCase("success")) {
								// Token and phone are saved only on a success status, and before
								// openMainPage is called.
								managerUtil.saveUserToken(changePasswordResponse.getToken());
								managerUtil.saveUserPhoneNumber(phone);
								view.openMainPage();
							}
						}

						@Override
						public void onError(Throwable e) {
							view.hideLoading();
							if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
								view.makeToast("Please check your connection and try again");
							} else {
								if (e instanceof HttpException) {
									getErrorMessage(((HttpException) e).response().errorBody());
								} else {
									view.makeToast("Password change failed");
								}
							}
						}
					}));
        } else {
        	view.makeToast("Please check your connection and try again");
        }
	}
}
