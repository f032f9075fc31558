/*
 * Presenter that loads the user's profile from the API and submits edits, caching fetched data
 * through ManagerUtil and reporting results to the view. Both network calls check hasConnection
 * first, subscribe with a single-shot observer and are added to the inherited disposable
 * collection; failures on both go through the same three-way error mapping. The stored phone
 * number is the key for both requests, and a successful edit sets a static flag on OptionsFragment
 * that another screen can read.
 */
package com.sollevan.cafe.app.edit_profile.presenter;

import com.sollevan.cafe.app.edit_profile.view.EditProfileActivityView;
import com.sollevan.cafe.app.main.view.OptionsFragment;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.EditProfileModel;
import com.sollevan.cafe.model.EditProfileResponse;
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

public class EditProfileActivityPresenterImpl extends BasePresenterImpl<EditProfileActivityView> implements EditProfileActivityPresenter {

    /**
     * All arguments pass straight to BasePresenterImpl; the names tell apart the three bookmark
     * collections Dagger supplies.
     */
    @Inject
    protected EditProfileActivityPresenterImpl(EditProfileActivityView view, ApiManager apiManager,
                                               ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks,
                                               @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchUserData(String phoneNumber) {

        // Without a connection this returns silently, unlike editProfile, which shows a toast.
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.getUserData(phoneNumber)
                    .subscribeWith(new DisposableSingleObserver<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            // The response is saved before it is shown, so getUserData returns the
                            // same data afterwards.
                            managerUtil.saveUserData(response);
                            view.setUserData(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // DNS failures and timeouts become a connectivity toast, an HTTP error
                            // status hands its error body to the inherited getErrorMessage, and
                            // anything else shows a generic message.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else {
                                view.makeToast("Failed");
                            }
                        }
                    }));
        }
    }

    @Override
    public String getUserPhoneNumber() {
        // An empty stored number becomes null, so callers see null rather than "" when nothing is
        // stored; any non-empty value is returned unchanged.
        return managerUtil.getUserPhoneNumber().equals("") ? null : managerUtil.getUserPhoneNumber();
    }

    @Override
    public UserResponse getUserData() {
        return managerUtil.getUserData();
    }

    @Override
    public void editProfile(EditProfileModel editProfileModel) {

        if (apiManager.hasConnection()) {

            // Loading is shown before subscribing and hidden on both the success and the error
            // path.
            view.showLoading();

            // The request is keyed by getUserPhoneNumber, so it sends null when no number is
            // stored.
            disposable.add(apiManager.editProfile(getUserPhoneNumber(), editProfileModel)
                    .subscribeWith(new DisposableSingleObserver<EditProfileResponse>() {
                        @Override
                        public void onSuccess(EditProfileResponse editProfileResponse) {
                            view.onEditSuccess();
                            OptionsFragment.isEdited = true;
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {

                            view.hideLoading();

                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else {
                                view.makeToast("Failed");
                            }
                        }
                    }));

        } else {
            view.makeToast("Please check your connection and try again");
        }
    }
}
