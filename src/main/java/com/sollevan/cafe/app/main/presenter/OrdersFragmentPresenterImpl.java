/*
 * Loads a page for the orders screen by calling the API manager's fetchHotNews with the page
 * number, showing a loading indicator while the request runs. On success the indicator is hidden
 * and the response is not passed on; on failure the indicator is hidden and a message is shown for
 * network or HTTP errors.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.NewsItem;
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

public class OrdersFragmentPresenterImpl
    extends BasePresenterImpl<OrdersFragmentView>
    implements OrdersFragmentPresenter {

  @Inject
  protected OrdersFragmentPresenterImpl(OrdersFragmentView view, ApiManager apiManager,
      ManagerUtil managerUtil, RoomRepository roomRepository,
      @Named("localBookmarks") List<Cafe> localBookmarkList,
      @Named("sentBookmarks") List<Cafe> sentBookmarksList,
      @Named("deletedBookmarks") List<Long> deletedBookmarksList) {
    super(view, apiManager, managerUtil, roomRepository,
        localBookmarkList, sentBookmarksList, deletedBookmarksList);
  }

  @Override
  public void loadOrders(Integer page) {
    // Offline, loading is never shown and only a toast appears.
    if (apiManager.hasConnection()) {
      // Shown before subscribing so both callbacks below can hide it.
      view.showLoading();
      disposable.add(apiManager.fetchHotNews(page)
          .subscribeWith(new DisposableSingleObserver<SollevanResponse<NewsItem>>() {
            @Override
            public void onSuccess(@NonNull SollevanResponse<NewsItem> newsItemSollevanResponse) {
              view.hideLoading();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
              // Hidden before the error checks so the indicator clears for every error type,
              // including ones that get no message.
              view.hideLoading();
              // Only network and HTTP failures produce a message; any other throwable ends with
              // the indicator hidden and nothing shown.
              if (throwable instanceof UnknownHostException ||
                  throwable instanceof SocketTimeoutException) {
                view.makeToast("Please check your connection and try again");
              } else if (throwable instanceof HttpException) {
                getErrorMessage(((HttpException) throwable).response().errorBody());
              }
            }
          }));
    } else {
      view.makeToast("Please check your connection and try again");
    }
  }

}
