/*
 * Loads a user's data from the API by phone number, stores it through ManagerUtil and asks the
 * view to redraw; getUserData then reads that stored copy back. The base presenter supplies the
 * view, API manager, ManagerUtil and disposable used here.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class OptionsFragmentPresenterImpl
    extends BasePresenterImpl<OptionsFragmentView>
    implements OptionsFragmentPresenter {

  @Inject
  protected OptionsFragmentPresenterImpl(OptionsFragmentView view, ApiManager apiManager,
      ManagerUtil managerUtil, RoomRepository roomRepository,
      @Named("localBookmarks") List<Cafe> localBookmarkList, @Named("sentBookmarks") List<Cafe> sentBookmarksList,
      @Named("deletedBookmarks") List<Long> deletedBookmarksList) {
    super(view, apiManager, managerUtil, roomRepository, localBookmarkList,
        sentBookmarksList, deletedBookmarksList);
  }

  @Override
  public UserResponse getUserData() {
    return managerUtil.getUserData();
  }

  @Override
  public void fetchUserData(String phone) {
    // Without a connection nothing is requested and the view gets no message.
    if (apiManager.hasConnection()) {
      disposable.add(
          apiManager.getUserData(phone)
              .subscribeWith(new DisposableSingleObserver<UserResponse>() {
                @Override
                public void onSuccess(@NonNull UserResponse userResponse) {
                  // Saving first means the redraw that follows can read the new data through
                  // getUserData.
                  managerUtil.saveUserData(userResponse);
                  view.invalidateUi();
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                  // Network failures get a retry hint, HTTP errors pass the response error body to
                  // getErrorMessage, and anything else gets a generic failure toast.
                  if (throwable instanceof UnknownHostException ||
                      throwable instanceof SocketTimeoutException) {
                    view.makeToast("Please check your connection and try again");
                  } else if (throwable instanceof HttpException) {
                    getErrorMessage(((HttpException) throwable).response().errorBody());
                  } else {
                    view.makeToast("Failed getting user data");
                  }
                }
              }));
    }
  }

}
