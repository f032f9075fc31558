/*
 * Looks up a user by phone number and reports the result to the verify code view. fetchUserData
 * sends the request through apiManager only when a connection exists, and adds the subscription to
 * the inherited disposable. On success it stores the returned user with managerUtil before handing
 * it to the view. Failures are split four ways: an unknown host or timeout gives a connection
 * toast, HTTP 404 calls onUserDataNotFound, other HTTP statuses go to getErrorMessage, and
 * anything else gives a generic toast.
 */
package com.sollevan.cafe.app.login.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.UserResponse;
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

public class VerifyCodeFragmentPresenterImpl extends BasePresenterImpl<VerifyCodeFragmentView>
 implements VerifyCodeFragmentPresenter {

    @Inject
    protected  VerifyCodeFragmentPresenterImpl(VerifyCodeFragmentView view
            , ApiManager apiManager, ManagerUtil managerUtil, RoomRepository repository
            , @Named("localBookmarks") List<Cafe> localBookmarks
            , @Named("sentBookmarks") List<Cafe> sentBookmarks
            , @Named("deletedBookmarks") List<Long> deletedBookmarks) {

        super(view, apiManager, managerUtil, repository, localBookmarks
                , sentBookmarks, deletedBookmarks);
        }

    @Override
    public void fetchUserData(String phone) {

        // Without a connection the method returns without calling the view at all, so no loading
        // and no toast appear.
        if (apiManager.hasConnection()) {

            view.showLoading();

            disposable.add(apiManager.getUserData(phone)
                    .subscribeWith(new DisposableSingleObserver<UserResponse>() {

                        @Override
                        public void onSuccess(UserResponse userResponse) {
                            // The user is saved before hideLoading and onUserDataLoaded, so the
                            // stored data is already in place when the view reacts.
                            managerUtil.saveUserData(userResponse);

                            view.hideLoading();

                            view.onUserDataLoaded(userResponse);
                        }

                        @Override
                        public void onError(Throwable e) {

                            view.hideLoading();

                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                                view.makeToast("Please check your connection and try again");

                            else if (e instanceof HttpException){

                                HttpException response = ((HttpException) e);

                                // A 404 status goes to onUserDataNotFound instead of the error
                                // message path.
                                if (response.code() == 404)
                                    view.onUserDataNotFound();
                                else {

                                    // Every HTTP status other than 404 goes through the base
                                    // class's error body reader.
                                    getErrorMessage(response.response().errorBody());
                                }


                            } else view.makeToast("Error");
                        }
                    }));

        }

    }

}
