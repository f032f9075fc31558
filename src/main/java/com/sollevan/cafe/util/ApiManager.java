/*
 * Wraps the app's HTTP endpoints behind one injectable object. Each method forwards its arguments
 * to a Retrofit-generated ApiService proxy and returns the resulting Single or Observable.
 * Subscription is moved to a background scheduler and results are delivered on the Android main
 * thread, so callers can update views directly in their callbacks. Most calls go through the proxy
 * built on the "sollevan" Retrofit, and fetchRoutes alone uses the "google" one. Some methods
 * build request bodies first: form fields, string maps, or the small Gson-annotated nested classes
 * at the bottom. Others take the current user's phone number from ManagerUtil instead of a
 * parameter.
 */
package com.sollevan.cafe.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CafeProductsListResponse;
import com.sollevan.cafe.model.CalculateCostRequest;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.CardCreateResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.ChangePasswordResponse;
import com.sollevan.cafe.model.ChequeResponse;
import com.sollevan.cafe.model.CreateReview;
import com.sollevan.cafe.model.EditProfileModel;
import com.sollevan.cafe.model.EditProfileResponse;
import com.sollevan.cafe.model.FileResult;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.NewsItem;
import com.sollevan.cafe.model.NotificationsItem;
import com.sollevan.cafe.model.OrderStatusChange;
import com.sollevan.cafe.model.PointsCreateResponse;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.model.SearchResult;
import com.sollevan.cafe.model.SignInResponse;
import com.sollevan.cafe.model.SignUp;
import com.sollevan.cafe.model.SignUpModel;
import com.sollevan.cafe.model.SignUpResponse;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.cashier_point_details.CashierPointDetails;
import com.sollevan.cafe.model.cashier_point_details.FreeItemStatusChange;
import com.sollevan.cafe.model.cashier_points.CashierPointsItem;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetResponse;
import com.sollevan.cafe.model.coffee_budget.RefundBalanceRequestGooglePay;
import com.sollevan.cafe.model.coffee_budget.RefundBalanceRequestStripe;
import com.sollevan.cafe.model.customer_points.CustomerPointsResponse;
import com.sollevan.cafe.model.order_again.OrderAgainResponse;
import com.sollevan.cafe.model.order_create.CalculateDeliveryCostRequest;
import com.sollevan.cafe.model.order_create.CreatePickupOrderObj;
import com.sollevan.cafe.model.order_create.CreatePickupOrderRequest;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;
import com.sollevan.cafe.model.routes.RoutesResponse;
import com.stripe.android.model.Token;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Query;

public class ApiManager {
    /**
     * Proxy bound to the "sollevan" Retrofit instance; every endpoint method except fetchRoutes
     * goes through it.
     */
    private final ApiService apiService;
    private final Context context;
    /**
     * Same ApiService interface created on the "google" Retrofit instance, so its base URL and
     * converters are whatever that instance was built with; only fetchRoutes calls it.
     */
    private final ApiService apiServiceGoogle;
    private final Gson gson;
    /**
     * Source of the signed-in user's phone number for rejectOrder, getOrderCheque, the budget
     * charge calls and the card methods, which take no phone parameter of their own.
     */
    private final ManagerUtil managerUtil;

    public ApiManager(Context context, @Named("sollevan") Retrofit sollevanRetrofit, @Named("google") Retrofit googleRetrofit, Gson gson, ManagerUtil managerUtil) {
        this.context = context;
        this.apiService = sollevanRetrofit.create(ApiService.class);
        this.apiServiceGoogle = googleRetrofit.create(ApiService.class);
        this.gson = gson;
        this.managerUtil = managerUtil;
    }

    public Single<RoutesResponse> fetchRoutes(@Query("origin") String origin,
                                              @Query("destination") String destination) {
        // Schedulers.newThread starts a fresh thread for each subscription, and observeOn hands
        // the result or error back to the main thread.
        return apiServiceGoogle.fetchRoutes(origin, destination)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous check that returns true only when the active network is Wi-Fi or mobile and
     * reports itself connected. A null context, no active network, or any other network type
     * leaves the false initial value. Example: active mobile network that is still connecting
     * gives isConnected() false, so the method returns false.
     */
    public boolean hasConnection() {
        boolean isConnected = false; // Initial Value
        if (context != null) {
            // The service lookup result is cast and used without a null check, so this relies on
            // the system always providing a ConnectivityManager.
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when there is no default network, e.g. in airplane
            // mode, which falls through to false.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // Wi-Fi returns at once, so the mobile branch below is reached only for a
                // non-Wi-Fi network.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return activeNetwork.isConnected();
                }
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    isConnected = activeNetwork.isConnected();
                }
            }
        }
        return isConnected;
    }

    /**
     * Sends the login and password straight to signUserIn, with no local validation.
     */
    @Deprecated
    public Single<SignInResponse> signInUser(String login, String password) {
        return apiService.signUserIn(login, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public Single<SignUpResponse> signUpUser(SignUpModel model) {
        return apiService.signUserUp(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unpacks SignUp into six positional arguments: photo, phone, first name, last name, password,
     * referral code. The order must match the ApiService signature, because mismatched positions
     * would silently send values under the wrong field names.
     */
    public Single<SignUpResponse> signUpUser(SignUp data) {
        return apiService.signUserUp(data.getUserPhoto(),
                data.getUserPhone(),
                data.getUserFirstName(),
                data.getUserLastName(),
                data.getUserPassword(),
                data.getReferralCode())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The phone goes in as its own argument, separate from the body. When code is null,
     * newPassword is ignored and the body is a ForgotPasswordObj with both fields unset.
     */
    @Deprecated
    public Single<ChangePasswordResponse> changePassword(String phone, String code, String newPassword) {
        ForgotPasswordObj forgotPasswordObj = new ForgotPasswordObj();
        if (code != null) {
            forgotPasswordObj.setCode(code);
            forgotPasswordObj.setPassword(newPassword);
        }
        return apiService.changePassword(phone, forgotPasswordObj)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like the SignUp overload, this spreads the model into positional arguments (photo, first
     * name, last name, gender, date of birth) after the phone number, so the order must stay
     * aligned with ApiService.editProfile.
     */
    public Single<EditProfileResponse> editProfile(String phoneNumber, EditProfileModel data) {
        return apiService.editProfile(phoneNumber, data.getUserPhoto(),
                data.getUserFirstName(),
                data.getUserLastName(),
                data.getUserGender(),
                data.getDateOfBirth())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * latlng must be non-null; its latitude and longitude are sent as two separate numeric
     * arguments.
     */
    public Single<SearchResult> fetchCafeList(LatLng latlng) {
        return apiService.fetchCafeList(latlng.latitude, latlng.longitude)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cafeId and page are boxed, so null can be passed through to the service call unchanged.
     */
    public Single<SollevanResponse<Cafe>> fetchRelatedCafes(Long cafeId, Integer page) {
        return apiService.fetchRelatedCafes(cafeId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SollevanResponse<Cafe>> updateUserLocation(double lat, double lng) {
        return apiService.updateUserLocation(lat, lng)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * companyId, page and search are forwarded as given; a null search is passed on to the service
     * call like any other value.
     */
    public Single<SollevanResponse<FileResult>> fetchCafePhotos(Long companyId,
                                                                Integer page,
                                                                String search) {
        return apiService.fetchCafePhotos(companyId, page, search)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the paged and filtered fetchCafeProductsList endpoint, not the fetchCafeProducts
     * endpoint used by the two fetchCafeProductList overloads below.
     */
    public Single<SollevanResponse<Product>> fetchCafeProducts(Long cafeId, Integer type, Integer page, String query) {
        return apiService.fetchCafeProductsList(cafeId, type, page, query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unpaged variant; the overload below adds a page number to the same service method name.
     */
    public Single<CafeProductsListResponse> fetchCafeProductList(Long companyId) {
        return apiService.fetchCafeProducts(companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CafeProductsListResponse> fetchCafeProductList(Long companyId, Integer page) {
        return apiService.fetchCafeProducts(companyId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * states and cafeIds are single strings, so callers must join multiple values before calling.
     */
    public Single<SollevanResponse<CafeOrdersItem>> fetchCafeOrders(String phoneNumber, String states, String cafeIds, String section) {
        return apiService.fetchCafeOrders(phoneNumber, states, cafeIds, section)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same OrderStatusChange type is both the request body and the response.
     */
    public Single<OrderStatusChange> changeOrderStatus(String phoneNumber, Long orderId, OrderStatusChange status) {
        return apiService.changeOrderStatus(phoneNumber, orderId, status)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SollevanResponse<CafeOrdersItem>> fetchCustomerOrders(String phoneNumber) {
        return apiService.fetchCustomerOrders(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * companyId, page and search are forwarded in the same order the service method takes them.
     */
    public Single<SollevanResponse<ReviewResult>> fetchCafeReviews(Long companyId, Integer page, String search) {
        return apiService.fetchCafeReviews(companyId, page, search)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The review body is posted for the given company, and the response comes back in the paged
     * SollevanResponse wrapper.
     */
    public Single<SollevanResponse<ReviewResult>> createCafeReview(Long companyId, CreateReview data) {
        return apiService.createCafeReview(companyId, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SollevanResponse<NewsItem>> fetchHotNews(Integer page) {
        return apiService.fetchHotNews(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter order here is page then phone, but the service call takes phone then page; the
     * swap happens in this line.
     */
    public Single<SollevanResponse<NotificationsItem>> fetchNotifications(Integer page, String phoneNumber) {
        return apiService.fetchNotifications(phoneNumber, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SollevanResponse<Bookmark>> fetchBookmarks(String phoneNumber, Integer page) {
        return apiService.fetchBookmarks(phoneNumber, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SollevanResponse<Category>> fetchCategories(Integer page) {
        return apiService.fetchCategories(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The phone number is the only argument sent to getUserData.
     */
    public Single<UserResponse> getUserData(String phoneNumber) {
        return apiService.getUserData(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to fetchHotNewsById and returns a single NewsItem rather than a paged response.
     */
    public Single<NewsItem> getNewsItem(Integer hotNewsId) {
        return apiService.fetchHotNewsById(hotNewsId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Encodes the cafes' company IDs as a bracketed, comma-separated string in the form field
     * cafe_ids. Example: cafes with IDs 5 and 9 build "[5,9," and the trailing comma is cut to
     * give "[5,9]". With an empty list no request is made and the method returns null instead of a
     * Single, so callers must check for null before subscribing.
     */
    public Single<ResponseBody> createBookmark(String phoneNumber, List<Cafe> data) {
        StringBuilder stringBuilder = new StringBuilder("[");
        List<Long> cafeIds = new ArrayList<>();
        for (Cafe item : data) {
            stringBuilder.append("").append(item.getCompanyId()).append(",");
            cafeIds.add(item.getCompanyId());
        }
        // substring drops the last character, which is the trailing comma when at least one ID was
        // appended.
        final String cafeIdsJSON = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1)).append("]").toString();
        FormBody requestBody = new FormBody.Builder().add("cafe_ids", cafeIdsJSON).build();
        // cafeIds only records whether any cafe was seen; its contents are already in the string
        // built above.
        if (!cafeIds.isEmpty()) {
            return apiService.createBookmark(phoneNumber, requestBody)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        } else
            return null;
    }

    /**
     * Uses the same "[id,id]" form encoding as createBookmark but has no empty check. For an empty
     * list, cutting the last character removes the opening bracket, so cafe_ids is sent as "]".
     */
    public Single<ResponseBody> deleteBookmarks(String phoneNumber, List<Long> selectedBookMarks) {
        StringBuilder stringBuilder = new StringBuilder("[");
        for (Long item : selectedBookMarks) {
            stringBuilder.append("").append(item).append(",");
        }
        final String cafeIdsJSON = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1)).append("]").toString();
        FormBody requestBody = new FormBody.Builder().add("cafe_ids", cafeIdsJSON).build();
        return apiService.deleteBookmark(phoneNumber, requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A PointsCreateResponse instance serves as the request body here.
     */
    public Single<PointsCreateResponse> createPoints(String phoneNumber, PointsCreateResponse pointsCreateResponse) {
        return apiService.createPoints(phoneNumber, pointsCreateResponse)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Routes to the NotZero variant of the cashier points endpoint.
     */
    public Single<SollevanResponse<CashierPointsItem>> fetchCashierPoints(String userPhone, int page) {
        return apiService.fetchCashierPointsNotZero(userPhone, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Routes to the NotZero variant of the customers points endpoint.
     */
    public Single<SollevanResponse<CashierPointsItem>> fetchCustomersPoints(String userPhone, int page) {
        return apiService.fetchCustomersPointsNotZero(userPhone, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * phone, customer and status are passed through as strings, so the caller formats any status
     * filter.
     */
    public Single<SollevanResponse<CashierPointDetails>> fetchCashierPointDetails(String phone,
                                                                                  String customer,
                                                                                  String status) {
        return apiService.fetchCashierPointDetails(phone, customer, status)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<SollevanResponse<CashierPointDetails>> fetchCustomerPointDetails(String phoneNumber, String customerId, String status) {
        return apiService.fetchCustomerPointDetails(phoneNumber, customerId, status)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * freeItemId is a string path value, and change carries the new free-item status.
     */
    public Single<CashierPointDetails> fetchCashierPointDetailsUpdate(String phone, String freeItemId, FreeItemStatusChange change) {
        return apiService.fetchCashierPointDetailsUpdate(phone, freeItemId, change)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CustomerPointsResponse> fetchCustomerPoints(String phoneNumber) {
        return apiService.fetchCustomerPoints(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The response is a bare list rather than the paged SollevanResponse wrapper.
     */
    public Single<List<FreeItemsResponse>> fetchFreeItems(String phoneNumber) {
        return apiService.fetchFreeItems(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the Stripe token's ID is sent, under the key token_id; token must be non-null.
     */
    public Single<ResponseBody> fetchCardPayment(String phoneNumber, Long orderId, Token token) {
        Map<String, String> requestObj = new HashMap<>();
        requestObj.put("token_id", token.getId());
        return apiService.fetchCardPayment(phoneNumber, orderId, requestObj)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBody> fetchPaymentWithExistingCard(String phoneNumber, Long orderId, String cardId, String customer, String token) {
        PaymentExistingCardObj paymentExistingCardObj = new PaymentExistingCardObj();
        paymentExistingCardObj.setCardId(cardId);
        paymentExistingCardObj.setCustomerId(customer);
        paymentExistingCardObj.setTokenId(token);
        // The body actually sent is this one-entry map, carrying card_id only.
        Map<String, String> requestObj = new HashMap<>();
        requestObj.put("card_id", cardId);
        return apiService.fetchCardPaymentWithExistingCard(phoneNumber, orderId, requestObj)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses Schedulers.io, which reuses cached threads, instead of newThread; there is no request
     * body, only phone and order ID.
     */
    public Single<ResponseBody> fetchPaymentWithBudget(String phoneNumber, Long orderId) {
        return apiService.fetchCardPaymentWithBudget(phoneNumber, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the nonce is set, so amount and currency stay null in the body.
     */
    public Single<ResponseBody> fetchPayPalPayment(String phoneNumber, Long orderId, String nonce) {
        PayPalPaymentRequestObj paymentRequestObj = new PayPalPaymentRequestObj();
        paymentRequestObj.setNonce(nonce);
        return apiService.fetchCardPaymentFromPayPal(phoneNumber, orderId, paymentRequestObj)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two overloads share the service method name; which one runs depends on the compile-time type
     * of data, CreatePickupOrderObj or CreatePickupOrderRequest.
     */
    public Single<ResponseBody> createOrder(String token, CreatePickupOrderObj data) {
        return apiService.createOrder(token, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBody> createOrder(String token, CreatePickupOrderRequest data) {
        return apiService.createOrder(token, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * token is passed through as the first argument, with the delivery request as the body; the
     * raw ResponseBody is returned unparsed.
     */
    public Single<ResponseBody> calculateDeliveryCost(String token, CalculateDeliveryCostRequest data) {
        return apiService.calculateDeliveryCost(token, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The card ID is wrapped in TokenId, so it is serialized under the key token_id, not card_id.
     */
    public Single<ResponseBody> fetchCardRetrive(String phoneNumber, String cardId) {
        return apiService.fetchCardRetrive(phoneNumber, new TokenId(cardId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The provider is sent as the string from providerType.getType(), and the access token is
     * wrapped in TokenId so it is serialized as token_id.
     */
    public Single<ResponseBody> loginFromSocial(ProviderType providerType, String accessToken) {
        TokenId tokenIdObj = new TokenId(accessToken);
        return apiService.loginFromSocial(providerType.getType(), tokenIdObj)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the provider is already a plain string, unlike loginFromSocial, which takes a
     * ProviderType.
     */
    public Single<ResponseBody> registerFromSocial(String providerType, SignUpModel data) {
        return apiService.registerFromSocial(providerType, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Cafe> getCasherCafe(String phoneNumber) {
        return apiService.getCasherCafe(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same SearchResult type as fetchCafeList, so callers can use one handler for both
     * lists.
     */
    public Single<SearchResult> getCashierCafes(String phoneNumber) {
        return apiService.fetchCashierCafes(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rejection is sent as a state change to "refund" for the current user's phone. The order ID
     * becomes a string by concatenation, so a null orderId is sent as "null".
     */
    public Single<ResponseBody> rejectOrder(Long orderId) {
        HashMap<String, String> data = new HashMap<>();
        data.put("state", "refund");
        return apiService.rejectOrder(managerUtil.getUserPhoneNumber(), "" + orderId, data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the order ID as a string; no phone number or body is attached.
     */
    public Single<ResponseBody> acknowledgeOrder(Long orderId) {
        return apiService.acknowledgeOrder("" + orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns an Observable rather than a Single, matching what the service method declares.
     */
    public Observable<ChequeResponse> getOrderCheque(Long id) {
        return apiService.getOrderCheque(managerUtil.getUserPhoneNumber(), id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The full URL is handed to downloadFile, so it can point anywhere the Retrofit client allows.
     */
    public Observable<ResponseBody> downloadCheque(String url) {
        return apiService.downloadFile(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Google Pay token's ID and the amount are wrapped in one request object posted for the
     * current user.
     */
    public Single<ResponseBody> chargeBudgetGooglePay(Token token, Double amount) {
        RefundBalanceRequestGooglePay data = new RefundBalanceRequestGooglePay(token.getId(), amount);
        return apiService.chargeBudgetGooglePay(managerUtil.getUserPhoneNumber(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The amount here is a Float, while the Google Pay variant takes a Double; each is passed to
     * its own request type.
     */
    public Single<ResponseBody> chargeBudgetStripe(String cardId, Float amount) {
        RefundBalanceRequestStripe data = new RefundBalanceRequestStripe(cardId, amount);
        return apiService.chargeBudgetExistingCard(managerUtil.getUserPhoneNumber(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the io scheduler; the order ID is a primitive long, so it cannot be null.
     */
    public Single<OrderAgainResponse> loadOrderAgainItems(long id) {
        return apiService.loadOrderAgainItems(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CoffeeBudgetResponse> loadCoffeeBudget(String phoneNumber) {
        return apiService.loadCoffeeBudget(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The auto-refill object is both the request body and the response type.
     */
    public Single<CoffeeBudgetAutoRefill> updateBudgetAutoRefillStatus(String phoneNumber, CoffeeBudgetAutoRefill data) {
        return apiService.updateAutoRefillStatus(phoneNumber, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the cards of the user whose phone number ManagerUtil currently holds.
     */
    public Single<List<CardObj>> fetchUserCards() {
        return apiService.fetchUserCards(managerUtil.getUserPhoneNumber())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result is wrapped in Response<Void>, so with Retrofit's RxJava adapter a non-2xx HTTP
     * status still succeeds; callers must check the status code themselves.
     */
    public Single<Response<Void>> deleteUserCard(String cardId) {
        Map<String, String> data = new HashMap<>();
        data.put("card_id", cardId);
        return apiService.deleteUserCard(managerUtil.getUserPhoneNumber(), data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the card token ID and a display name as a two-key map for the current user.
     */
    public Single<CardCreateResponse> addUserCard(String tokenId, String cardName) {
        Map<String, String> map = new HashMap<>();
        map.put("token_id", tokenId);
        map.put("name", cardName);
        return apiService.addUserCard(managerUtil.getUserPhoneNumber(), map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the io scheduler; the cost request body is sent with the caller-supplied phone
     * number.
     */
    public  Single<CalculateCostResponse> calculateOrderCost(String phoneNumber, CalculateCostRequest data) {
        return apiService.orderCalculate(phoneNumber, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gson body holding one value under the key token_id. fetchCardRetrive uses it for a card ID,
     * and loginFromSocial uses it for a social access token.
     */
    class TokenId implements Serializable {
        @SerializedName("token_id")
        private final String tokenId;

        public TokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }

    /**
     * Body for changePassword. Both fields are set together or left unset, depending on whether a
     * code was supplied.
     */
    class ForgotPasswordObj implements Serializable {
        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        @SerializedName("password")
        private String password;
    }

    /**
     * Request shape holding a card, a customer and a token ID. fetchPaymentWithExistingCard fills
     * it, but posts a separate card_id map.
     */
    class PaymentExistingCardObj implements Serializable {
        @SerializedName("card_id")
        private String cardId;
        @SerializedName("customer_id")
        private String customerId;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        @SerializedName("token_id")
        private String tokenId;
    }

    /**
     * Body for fetchPayPalPayment, which sets only nonce; amount and currency keep their null
     * defaults.
     */
    class PayPalPaymentRequestObj implements Serializable {
        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getNonce() {
            return nonce;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        @SerializedName("amount")
        private Double amount;
        @SerializedName("nonce")
        private String nonce;
        @SerializedName("currency")
        private String currency;
    }

    /**
     * Would serialize cafe_ids as a real JSON array of numbers. createBookmark and deleteBookmarks
     * instead send the same key as a form field holding a bracketed string.
     */
    class BookMarkCreate implements Serializable {
        @SerializedName("cafe_ids")
        private List<Long> cafeIds;
    }
}
