/*
 * Drives registration. signUp() sends the form through ApiManager and, on success, chains into
 * fetchUserData() with the phone number from the server's reply; that call stores the user through
 * ManagerUtil and hands it to the view. Both methods check connectivity first and add their RxJava
 * observers to the disposable container inherited from BasePresenterImpl, so disposing that
 * container drops any pending result. Errors are sorted into connectivity failures, HTTP errors
 * whose body is read for messages, and everything else, and each ends in a toast or a view
 * callback.
 */
package com.sollevan.cafe.app.login.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.ErrorResponse;
import com.sollevan.cafe.model.SignUp;
import com.sollevan.cafe.model.SignUpResponse;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class RegisterFragmentPresenterImpl extends BasePresenterImpl<RegisterFragmentView>
        implements RegisterFragmentPresenter {

    @Inject
    protected RegisterFragmentPresenterImpl(RegisterFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void signUp(SignUp signUp) {
        // No request is made when offline; the else branch only shows a toast.
        if (apiManager.hasConnection()) {
            // The loading indicator stays up until one of the two callbacks hides it.
            view.showLoading();
            disposable.add(apiManager.signUpUser(signUp)
                    .subscribeWith(new DisposableSingleObserver<SignUpResponse>() {
                        @Override
                        public void onSuccess(SignUpResponse response) {
                            // The view learns of success before the user-data request starts.
                            view.hideLoading();
                            view.makeToast("Registration complete");
                            view.onSignUpSuccess();
                            // Uses the phone from the server response, not the submitted form, for
                            // the follow-up lookup.
                            fetchUserData(response.getPhone());
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Unknown host and timeout are reported as connection problems rather
                            // than as a rejected sign-up.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                try {
                                    // The error body is parsed as a JSON array of ErrorResponse,
                                    // and each entry becomes its own toast, so an array of three
                                    // errors shows three toasts in order.
                                    ErrorResponse[] errorResponses = new Gson()
                                            .fromJson(((HttpException) e).response().errorBody().string(), ErrorResponse[].class);
                                    // A null parse result skips the loop, and no message is shown.
                                    if (errorResponses != null)
                                    for (ErrorResponse current :
                                            errorResponses) {
                                        view.makeToast(current.getMessage());
                                    }
                                } catch (IOException ioException) {
                                    // A failure reading the body only prints the stack trace; the
                                    // user gets no toast on this path.
                                    ioException.printStackTrace();
                                } catch (JsonSyntaxException syntaxException) {
                                    // A body that is not a JSON array of ErrorResponse falls back
                                    // to the generic failure message.
                                    view.makeToast("Sign up failed!");
                                }
                            } else {
                                view.makeToast("Sign up failed!");
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void fetchUserData(String phone) {
        // Unlike signUp(), an offline call returns with no toast and no view callback.
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.getUserData(phone)
                    .subscribeWith(new DisposableSingleObserver<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            // The user is saved before the view is notified, so the stored copy
                            // already exists when onUserDataLoaded runs.
                            managerUtil.saveUserData(response);
                            view.hideLoading();
                            view.onUserDataLoaded(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                // A 404 means no user for this phone, and the view is told through
                                // onUserDataNotFound.
                                if (httpException.code() == 404) {
                                    view.onUserDataNotFound();
                                }
                                // Runs for every HTTP error, including 404, so message extraction
                                // from the body is left to the base class in all cases.
                                getErrorMessage(httpException.response().errorBody());
                            } else {
                                // Any other throwable, such as a parse failure of the response,
                                // ends in a generic toast.
                                view.makeToast("Failed getting user data");
                            }
                        }
                    }));
        }
    }
}
