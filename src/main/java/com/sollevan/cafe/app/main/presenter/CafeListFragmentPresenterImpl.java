/*
 * Presents cafe lists to a fragment view. Each load first checks connectivity, then shows a
 * loading state and subscribes to a single network result. The result is handed back to the view
 * as a list, or as an error toast. Each subscription is added to the inherited disposable
 * container. The location-based load keeps only cafes with root cafe id 6, while the cashier load
 * passes the server list through unchanged. The shown list and page are written into and read back
 * from the state bundle, and a pair of methods stores and checks a twelve-hour window since the
 * last stored update-ask time.
 */
package com.sollevan.cafe.app.main.presenter;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SearchResult;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class CafeListFragmentPresenterImpl extends BasePresenterImpl<CafeListFragmentView> implements CafeListFragmentPresenter{
    /**
     * Log tag shared by every Log.i call in this presenter.
     */
    public static final String TAG = "CafeListFragmentImpl";
    @Inject
    protected CafeListFragmentPresenterImpl(CafeListFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
                                            @Named("localBookmarks") List<Cafe> localBookmarks,
                                            @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                            @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchCafeList(Integer page, String query, String distanceUnit, LatLng loc) {
        // When offline no request is made and the loading indicator is never shown, so there is
        // nothing to hide.
        if (apiManager.hasConnection()) {
            view.showLoading();
            // Only loc is passed to the request, and hideLoading runs first in both callbacks so
            // the indicator is cleared whether the request succeeds or fails.
            disposable.add(apiManager.fetchCafeList(loc)
                    .subscribeWith(new DisposableSingleObserver<SearchResult>() {
                        @Override
                        public void onSuccess(SearchResult searchResult) {
                            view.hideLoading();
                            Log.i(TAG, "fetchCafeList onSuccess: " + searchResult.getResults());
                            // A null result list becomes an empty list, so on success the view
                            // always receives a non-null list.
                            if(searchResult.getResults() != null) {
                                view.setCafeListData(getFilteredCafe(searchResult.getResults()));
                            }else  {
                                view.setCafeListData(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i(TAG, "fetchCafeList onError: ");
                            view.hideLoading();
                            // Host lookup failures and timeouts get a connection message; HTTP
                            // errors hand their response error body to the inherited
                            // getErrorMessage; anything else gets a generic toast.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else {
                                view.makeToast("Login failed");
                            }
                        }
                    })
            );
        } else {
            view.makeToast("Please check your connection and try again");
        }

    }

    /**
     * Builds a new list rather than changing the input, keeps the input order and skips cafes with
     * a null root id before comparing; for root ids [6, null, 3, 6] the result holds the first and
     * fourth cafes.
     */
    private List<Cafe> getFilteredCafe(List<Cafe> allCafes){
        Log.i(TAG, "getFilteredCafe getFilteredCafe: " + allCafes.size());
        List<Cafe> cafeList = new ArrayList<>();
        for (Cafe cafe: allCafes) {
            if(cafe.getRootCafeId() != null && cafe.getRootCafeId() == 6){ // keep only cafes whose root cafe id is 6
                cafeList.add(cafe);
            }
        }
        Log.i(TAG, "end of getFilteredCafe: " + cafeList.size());
        return cafeList;
    }

    /**
     * Returns whole hours from endDate to startDate; TimeUnit.convert truncates toward zero, so 12
     * h 59 min gives 12 and a start earlier than the end gives a negative number.
     */
    private long getDateDiff(final Date startDate, final Date endDate){
        final long diff = startDate.getTime() - endDate.getTime();
        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Stores the current time in epoch milliseconds, which shouldCheckForUpdate later reads back.
     */
    public void setLastUpdateAskedTime(){
        final Date currentTime = new Date();
        managerUtil.saveLastUpdateAskedTime(currentTime.getTime());
    }
    /**
     * A stored -1 is treated as never asked and yields true; otherwise true once at least 12 whole
     * hours have passed, so asked at 08:00 it is false at 19:59 (11 hours) and true from 20:00,
     * while a stored time in the future gives a negative difference and false.
     */
    public boolean shouldCheckForUpdate(){
        final long lastTimeAsked = managerUtil.getLastUpdateAskedTime();
        if (lastTimeAsked == -1) {
            return true;
        } else {
            final Date lastAskedDate = new Date(lastTimeAsked);
            final Date currentTime = new Date();
            return getDateDiff(currentTime, lastAskedDate) >= 12;
        }
    }

    @Override
    public void fetchCasherCafe() {
        if (apiManager.hasConnection()) {
            view.showLoading();
            // Without stored user data nothing is asked.
            UserResponse userData = managerUtil.getUserData();
            if (userData == null) {
                view.hideLoading();
                return;
            }
            // The stored user's phone number is the only request parameter.
            disposable.add(apiManager.getCashierCafes(userData.getPhone())
                    .subscribeWith(new DisposableSingleObserver<SearchResult>() {
                        @Override
                        public void onSuccess(SearchResult searchResult) {
                            view.hideLoading();
                            if(searchResult.getResults() != null) {
                                // Unlike fetchCafeList, the list is shown without the root-id
                                // filter; a null list again becomes an empty one.
                                view.setCafeListData(searchResult.getResults());
                            }else {
                                view.setCafeListData(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Same error mapping as the location load, except the fallback toast
                            // shows the throwable's localized message.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                getErrorMessage(((HttpException) e).response().errorBody());
                            } else {
                                view.makeToast("Error: " + e.getLocalizedMessage());
                            }
                        }
                    })
            );
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null bundle is skipped; each cafe is stored under its own key ("item0", "item1", ...)
        // with LIST_COUNT holding the count so onCreateView can read them back in order, and every
        // cafe must be Serializable or the cast throws ClassCastException.
        if(outState != null) {
            // getCafeList must not return null here, and it is read again for every item, so the
            // count and items come from separate calls.
            int listCount = view.getCafeList().size();
            outState.putInt("LIST_COUNT", listCount);
            for (int i = 0; i < listCount; i++){
                outState.putSerializable("item" + i, (Serializable) view.getCafeList().get(i));
            }
            outState.putInt("PAGE", view.getPage());
        }
    }

    /**
     * Restores the list and page from the saved bundle. The saved list is restored as it was shown,
     * including any cafes loaded by fetchCasherCafe.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // With no saved bundle the view keeps whatever state it already has.
        if(savedInstanceState == null) return;
        // A missing LIST_COUNT gives 0 and so an empty list; missing or null items are dropped, so
        // the restored list can be shorter than the saved count.
        int listCount = savedInstanceState.getInt("LIST_COUNT", 0);
        List<Cafe> fetchedList = new ArrayList<>();
        for (int i = 0; i < listCount; i++){
            // items are stored as Serializable in onSaveInstanceState
            Cafe cafe = (Cafe) savedInstanceState.getSerializable("item" + i);
            if (cafe != null) {
                fetchedList.add(cafe);
            }
        }
        view.setCafeListData(fetchedList);
        // A missing PAGE falls back to page 1.
        view.setPage(savedInstanceState.getInt("PAGE", 1));
    }
}
