/*
 * Presenter for the cafe detail screen. Each fetch checks apiManager.hasConnection and subscribes
 * to a single from ApiManager. It adds the subscription to the inherited disposable container and
 * passes results or a toast to the view. Unknown-host and timeout failures show a connection
 * toast, and HTTP failures hand their error body to getErrorMessage. State is shared through the
 * base-class bookmark lists and managerUtil: fetchFreeItems stores the counts that getFreeItems
 * reads, and setBirthDay saves locally before calling editProfile.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import android.annotation.SuppressLint;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.app.cafe_detail.view.CafeDetailActivityView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.CreateReview;
import com.sollevan.cafe.model.EditProfileModel;
import com.sollevan.cafe.model.EditProfileResponse;
import com.sollevan.cafe.model.FileResult;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.model.routes.RoutesResponse;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Suppresses the lint warning about ignored Rx return values for the whole class.
 */
@SuppressLint("CheckResult")
public class CafeDetailActivityPresenterImpl extends BasePresenterImpl<CafeDetailActivityView> implements CafeDetailActivityPresenter {

    @Inject
    public CafeDetailActivityPresenterImpl(CafeDetailActivityView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named(value = "localBookmarks") List<Cafe> cafeLocalBookmarks, @Named(value = "sentBookmarks") List<Cafe> cafeSentBookmarks, @Named(value = "deletedBookmarks") List<Long> deletedBookMarks) {
        super(view, apiManager, managerUtil, roomRepository, cafeLocalBookmarks, cafeSentBookmarks, deletedBookMarks);
    }


    @Override
    public void fetchCafeImages(Long cafeId, Integer page, String search) {
        // When offline, no request is sent and the method only shows the connection toast.
        if (apiManager.hasConnection()) {
            // Adding the observer to disposable keeps the request tied to the presenter's
            // container, so it can be disposed with it.
            disposable.add(
                    apiManager.fetchCafePhotos(cafeId, page, search)
                            .subscribeWith(new DisposableSingleObserver<SollevanResponse<FileResult>>() {
                                @Override
                                public void onSuccess(SollevanResponse<FileResult> sollevanResponse) {
                                    view.hideLoading();

                                    // A count of zero leaves whatever photos the view already
                                    // shows in place, instead of passing an empty list.
                                    if (sollevanResponse.getCount() != 0) {
                                        view.setCafePhotos(sollevanResponse.getResults());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    // These two exceptions mean the server was never reached. Any
                                    // other non-HTTP error is dropped after hiding loading.
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                        view.makeToast("Please check your connection and try again");
                                    } else if (e instanceof HttpException) {
                                        // The HTTP error body goes to the inherited
                                        // getErrorMessage. No message is built here.
                                        ResponseBody body = ((HttpException) e).response().errorBody();
                                        getErrorMessage(body);
                                    }

                                }
                            }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }


    @Override
    public void fetchCafeProductsList(Long cafeId, Integer type, Integer page) {
        if (apiManager.hasConnection()) {
            disposable.add(
                    apiManager.fetchCafeProducts(cafeId, type, page, "")
                            .subscribeWith(new DisposableSingleObserver<SollevanResponse<Product>>() {
                                @Override
                                public void onSuccess(SollevanResponse<Product> sollevanResponse) {
                                    view.hideLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                        view.makeToast("Please check your connection and try again");
                                    } else if (e instanceof HttpException) {
                                        ResponseBody body = ((HttpException) e).response().errorBody();
                                        getErrorMessage(body);
                                    }
                                }
                            }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }


    @Override
    public void fetchCafeReviews(Long cafeId, Integer page, String search) {
        if (apiManager.hasConnection()) {
            disposable.add(
                    apiManager.fetchCafeReviews(cafeId, page, search)
                            .subscribeWith(new DisposableSingleObserver<SollevanResponse<ReviewResult>>() {
                                @Override
                                public void onSuccess(SollevanResponse<ReviewResult> reviewsListResponse) {
                                    view.hideLoading();
                                    // Unlike fetchCafeImages there is no count check, so an empty
                                    // result list still reaches the view.
                                    view.setCafeReviews(reviewsListResponse.getResults());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

                                        view.makeToast("Please check your connection and try again");

                                    } else if (e instanceof HttpException) {
                                        ResponseBody body = ((HttpException) e).response().errorBody();
                                        getErrorMessage(body);

                                    }
                                }
                            }));
        } else {
            view.makeToast("Please check your connection and try again");
        }


    }

    @Override
    public void fetchCategories(Integer page) {

        if (apiManager.hasConnection()) {
            disposable.add(
                    apiManager.fetchCategories(page)
                            .subscribeWith(new DisposableSingleObserver<SollevanResponse<Category>>() {
                                @Override
                                public void onSuccess(SollevanResponse<Category> categoriesListResponse) {
                                    view.hideLoading();
                                    // The page's category results go straight to the view.
                                    view.setCategoryList(categoriesListResponse.getResults());

                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();

                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

                                        view.makeToast("Please check your connection and try again");

                                    } else if (e instanceof HttpException) {
                                        ResponseBody body = ((HttpException) e).response().errorBody();
                                        getErrorMessage(body);

                                    }
                                }
                            }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void createReview(Long cafeId, CreateReview createReview) {
        if (apiManager.hasConnection()) {

            disposable.add(
                    apiManager.createCafeReview(cafeId, createReview)
                            .subscribeWith(new DisposableSingleObserver<SollevanResponse<ReviewResult>>() {
                                @Override
                                public void onSuccess(SollevanResponse<ReviewResult> reviewsListResponse) {
                                    view.hideLoading();

                                    // After a successful post, reviews are reloaded with null page
                                    // and search, so the list refreshes without the caller asking
                                    // again.
                                    fetchCafeReviews(cafeId, null, null);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

                                        view.makeToast("Please check your connection and try again");

                                    } else if (e instanceof HttpException) {
                                        ResponseBody body = ((HttpException) e).response().errorBody();
                                        getErrorMessage(body);

                                    }
                                }
                            }));
        } else {
            view.makeToast("Please check your connection and try again");
        }


    }

    @Override
    public String getUserPhoneNumber() {

        // An empty stored number becomes null, so callers test for null rather than for an empty
        // string.
        return managerUtil.getUserPhoneNumber().equals("") ? null : managerUtil.getUserPhoneNumber();

    }


    @Override
    public Boolean hasBookmark(Long companyId) {

        // Local bookmarks are searched before sent ones, and the first match returns true. Deleted
        // bookmarks are not consulted.
        for (Cafe cafe : localBookmarks) {
            if (cafe.getCompanyId() == companyId) {
                return true;
            }
        }

        for (Cafe cafe : sentBookmarks) {
            if (cafe.getCompanyId() == companyId) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void fetchRelatedCafes(Long companyId, Integer page) {
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.fetchRelatedCafes(companyId, page)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<Cafe>>() {
                        @Override
                        public void onSuccess(SollevanResponse<Cafe> cafesListResponse) {

                            // A response with null results is dropped. Otherwise the whole
                            // response goes to the view, keeping fields such as the count together
                            // with the list.
                            if (cafesListResponse.getResults() != null) {
                                view.setRelatedCafeListData(cafesListResponse);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

                                view.makeToast("Please check your connection and try again");

                            } else if (e instanceof HttpException) {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                getErrorMessage(body);

                            } else {
                                // Unlike most fetches here, any other error shows a generic Failed
                                // toast.
                                view.makeToast("Failed");
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void fetchRoutes(String origin, String destination) {
        // There is no else branch, so offline this method does nothing and shows no toast.
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.fetchRoutes(origin, destination)
                    .subscribeWith(new DisposableSingleObserver<RoutesResponse>() {
                        @Override
                        public void onSuccess(RoutesResponse routesResponse) {
                            // destination is "lat,lng"
                            String latLng[] = destination.split(",");
                            // destination must hold two numbers separated by a comma, otherwise
                            // parsing throws inside onSuccess. For example, "12.5,-3.25" gives
                            // LatLng(12.5, -3.25). The end point comes from the request string,
                            // not from the response.
                            LatLng toPoint = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));

                            view.setRoutes(routesResponse,toPoint);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                getErrorMessage(body);
                            }
                        }
                    }));
        }
    }

    @Override
    public void getPoints(String phone) {

    }

    @Override
    public void getFreeItems(Long rootCafeId) {

        // Counts come from the list managerUtil holds, which fetchFreeItems fills through
        // saveFreeItems. Until a fetch has succeeded, no count for this cafe reaches the view.
        List<FreeItemsResponse> freeItemsResponses = managerUtil.getFreeItems();

        // Every entry for the matching root cafe calls setFreeItem, so if several match, the view
        // is left with the last count.
        for(FreeItemsResponse freeItem: freeItemsResponses){
            if(freeItem.getRootCafe() == rootCafeId){
                view.setFreeItem(freeItem.getCount());
            }
        }

    }

    @Override
    public void fetchFreeItems() {
        // The raw stored phone number is sent, not the null-mapped value from getUserPhoneNumber.
        // When offline, nothing happens.
        if(apiManager.hasConnection())
            disposable.add(apiManager.fetchFreeItems(managerUtil.getUserPhoneNumber())
                    .subscribeWith(new DisposableSingleObserver<List<FreeItemsResponse>>() {
                        @Override
                        public void onSuccess(List<FreeItemsResponse> freeItemsResponses) {
                            // A null body is not saved, so saveFreeItems never receives null.
                            if(freeItemsResponses != null){
                                managerUtil.saveFreeItems(freeItemsResponses);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(e instanceof UnknownHostException || e instanceof SocketTimeoutException){
                                view.makeToast("Please check your connection and try again");
                            }else if(e instanceof HttpException){
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                getErrorMessage(body);
                            }
                        }
                    }));
    }

    /**
     * Returns true when the cached user has a birthday. Otherwise the saved flag written by
     * cancelBirthday decides the result.
     */
    public boolean hasUserBirthday(){
        UserResponse user = managerUtil.getUserData();

        if((user != null) && (user.getDateOfBirthday() != null)){
            return true;
        }else{
            return managerUtil.noNeedBirthday();
        }
    }

    public void setBirthDay(long date){
        // The date is stored first, so it is kept even when no user data is cached or the later
        // request fails.
        managerUtil.setBirthDay(date);
        // A non-positive date is sent as a placeholder birthday
        String formatedBirthday = date > 0 ?
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) : "1900-01-01";

        UserResponse userData = managerUtil.getUserData();
        // Without cached user data, nothing is saved locally and no request is sent.
        if(userData != null){
            userData.setDateOfBirthday(formatedBirthday);
            managerUtil.saveUserData(userData);

            EditProfileModel editProfileModel = new EditProfileModel();

            // The birthday is sent as a text/plain request body inside EditProfileModel.
            editProfileModel.setDateOfBirth(RequestBody.create(MediaType.parse("text/plain"), formatedBirthday));
            editProfile(editProfileModel);
        }
    }

    public void editProfile(EditProfileModel model){
        if (apiManager.hasConnection()) {
            // Unlike the fetch methods, this shows loading before the request and then hides it on
            // both success and failure.
            view.showLoading();
            // getUserPhoneNumber returns null here when no number is stored.
            disposable.add(apiManager.editProfile(getUserPhoneNumber(), model)
                    .subscribeWith(new DisposableSingleObserver<EditProfileResponse>() {
                        @Override
                        public void onSuccess(EditProfileResponse responseBody) {
                            view.hideLoading();
                            view.makeToast("Successfully edited your birthday");
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");

                            } else if (e instanceof HttpException) {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                getErrorMessage(body);
                            } else {
                                view.makeToast("Failed");
                            }

                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }



    }

    /**
     * Stores the flag that hasUserBirthday falls back to when the user has no birthday.
     */
    public void cancelBirthday(boolean value){
        managerUtil.saveNoNeedBirthday(value);
    }
}
