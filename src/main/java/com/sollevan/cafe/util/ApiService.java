package com.sollevan.cafe.util;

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

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Api interface
 */
public interface ApiService {

    /**
     * Get user data
     *
     * @param cellPhone user phone
     * @return user response model
     */
    @GET("/api/v1/clients/{phone}/")
    Single<UserResponse> getUserData(@Path("phone") String cellPhone);

    /**
     * Download the file
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Sign in to the account
     *
     * @param login    username
     * @param password password
     */
    @Deprecated
    @FormUrlEncoded
    @POST("api-token-auth/")
    Single<SignInResponse> signUserIn(@Field("username") String login, @Field("password") String password);

    /**
     * Registration without profile photo
     *
     * @param newUser body object
     */
    @Deprecated
    @POST("api/v1/clients/create/")
    Single<SignUpResponse> signUserUp(@Body SignUpModel newUser);

    /**
     * Register new user
     *
     * @param photo        user photo
     * @param phone        user phone
     * @param name         user name
     * @param lastName     user last name
     * @param password     user password
     * @param inviter_code refer code
     */
    @Multipart
    @POST("api/v1/clients/create/")
    Single<SignUpResponse> signUserUp(@Part MultipartBody.Part photo,
                                      @Part("phone") RequestBody phone,
                                      @Part("first_name") RequestBody name,
                                      @Part("last_name") RequestBody lastName,
                                      @Part("password") RequestBody password,
                                      @Part("inviter_code") RequestBody inviter_code);

    /**
     * Update user data
     *
     * @param photo       user photo
     * @param name        user name
     * @param lastName    user last
     * @param cellPhone   user cell phone
     * @param gender      user gender
     * @param dateOfBirth user birth day
     */
    @Multipart
    @PATCH("/api/v1/clients/{phone}/update/")
    Single<EditProfileResponse> editProfile(@Path("phone") String cellPhone,
                                            @Part MultipartBody.Part photo,
                                            @Part("first_name") RequestBody name,
                                            @Part("last_name") RequestBody lastName,
                                            @Part("gender") RequestBody gender,
                                            @Part("date_of_birthday") RequestBody dateOfBirth);

    /**
     * Update user password
     *
     * @param cellPhone user cell phone
     * @param params    parameters
     */
    @Deprecated
    @POST("/api/v1/clients/{phone}/password/change/")
    Single<ChangePasswordResponse> changePassword(@Path("phone") String cellPhone, @Body ApiManager.ForgotPasswordObj params);

    /**
     * Search for cafes near the user
     *
     * @param latitude  user location latitude
     * @param longitude user location longitude
     * @return search result
     */
    @GET("/api/v1/cafes/")
    Single<SearchResult> fetchCafeList(@Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * Update store list by user location
     *
     * @param latitude  user location latitude
     * @param longitude user location longitude
     * @return cafe list store
     */
    @GET("/api/v1/cafes/sorted/")
    Single<SollevanResponse<Cafe>> updateUserLocation(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Get routes from google
     *
     * @param org output location address
     * @param des destination location address
     */
    @GET("/maps/api/directions/json")
    Single<RoutesResponse> fetchRoutes(@Query("origin") String org, @Query("destination") String des);

    /**
     * Get product list by each cafe
     *
     * @param cafeId cafe id
     */
    @GET("/api/v1/cafes/{cafe_id}/product_list/")
    Single<CafeProductsListResponse> fetchCafeProducts(@Path("cafe_id") Long cafeId);

    /**
     * Get json product list by each cafe
     *
     * @param cafeId cafe id
     */
    @GET("/api/v1/cafes_cached/{cafe_id}/product_list/")
    Single<CafeProductsListResponse> fetchCafeProducts(@Path("cafe_id") Long cafeId, @Query("version") Integer version);

    /**
     * Paged products of a cafe, optionally of one type and matching a search text
     *
     * @param cafeId cafe id
     */
    @GET("/api/v1/cafes/{cafe_id}/products/")
    Single<SollevanResponse<Product>> fetchCafeProductsList(@Path("cafe_id") Long cafeId, @Query("type") Integer type,
                                                           @Query("page") Integer page, @Query("search") String query);

    /**
     * Add or update product cart
     *
     * @param phone customer phone
     * @param data  line items
     */
    @POST("/api/v1/cart/{phone}/calculate-total-price/")
    Single<CalculateCostResponse> orderCalculate(@Path("phone") String phone, @Body CalculateCostRequest data);

    /**
     * Make order
     *
     * @param phone customer phone
     * @param data  line items
     */
    @POST("/api/v1/clients/{phone}/order/create/")
    Single<ResponseBody> createOrder(@Path("phone") String phone, @Body CreatePickupOrderRequest data);

    /**
     * Make order with payment
     *
     * @param phone customer phone
     * @param data  line items
     */
    @POST("/api/v1/clients/{phone}/order/create/")
    Single<ResponseBody> createOrder(@Path("phone") String phone, @Body CreatePickupOrderObj data);

    /**
     * Get card list of the user phone
     *
     * @param cellPhone user phone
     */
    @GET("/api/v1/clients/{phone}/card/")
    Single<List<CardObj>> fetchUserCards(@Path("phone") String cellPhone);

    /*
     * Add card for user
     * @param cellPhone user phone
     * @param cardCreateObj card object
     * */
    @Headers({"Content-Type:application/json"})
    @POST("/api/v1/clients/{phone}/card/create/")
    Single<CardCreateResponse> addUserCard(@Path("phone") String cellPhone, @Body Map<String, String> cardCreateObj);

    /**
     * Delete user card
     *
     * @param cellPhone user phone
     * @param cardCreateObj card object
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/v1/clients/{phone}/card/delete/")
    Single<Response<Void>> deleteUserCard(@Path("phone") String cellPhone, @Body Map<String, String> cardCreateObj);

    /*
     * Register with google or facebook account
     * @param provider_type
     * @param socialObj social model
     * */
    @POST("/api/v1/clients/social/register/{provider_type}/")
    Single<ResponseBody> registerFromSocial(@Path("provider_type") String provider_type, @Body SignUpModel
            socialObj);

    /*
     * Login with google or facebook account
     * @param provider_type
     * @param tokenIdObj token id
     * */
    @POST("/api/v1/clients/social/login/{provider_type}/")
    Single<ResponseBody> loginFromSocial(@Path("provider_type") String provider_type, @Body ApiManager.TokenId
            tokenIdObj);

    /*
     * Service to make payment
     * @param order_id
     * @param user_phone
     * @param paymentObj token id
     * */
    @POST("/api/v1/clients/{phone}/orders/{order_id}/payment/stripe/")
    Single<ResponseBody> fetchCardPayment(@Path("phone") String cellPhone, @Path("order_id") Long orderId, @Body Map<String, String> paymentObj);

    /*
     * Service to make payment with existing card
     * @param order_id
     * @param cellPhone user phone
     * @param paymentObj token id
     * */
    @POST("/api/v1/clients/{phone}/orders/{order_id}/payment/stripe/existing/card/")
    Single<ResponseBody> fetchCardPaymentWithExistingCard(@Path("phone") String cellPhone, @Path("order_id") Long orderId, @Body Map<String, String> paymentObj);

    /**
     * Service to make payment using PayPal wallet
     *
     * @param cellPhone Customer phone
     * @param orderId Order ID
     * @param paymentObj Payment data
     */
    @POST("/api/v1/clients/{phone}/orders/{order_id}/payment/paypal/")
    Single<ResponseBody> fetchCardPaymentFromPayPal(@Path("phone") String cellPhone,
                                                    @Path("order_id") Long orderId,
                                                    @Body ApiManager.PayPalPaymentRequestObj paymentObj);

    /**
     * Service to make payment with budget
     *
     * @param phone customer phone
     * @param orderId order id
     */
    @POST("/api/v1/clients/{phone}/orders/{order_id}/payment/budget/")
    Single<ResponseBody> fetchCardPaymentWithBudget(@Path("phone") String phone,
                                                    @Path("order_id") Long orderId);

    /**
     * Retrieve payment data by token
     *
     * @param payment_type payment type
     * @param tokenIdObj   token id
     */
    @POST("/api/v1/{payment_type}/retrieve/")
    Single<ResponseBody> fetchCardRetrive(@Path("payment_type") String payment_type, @Body ApiManager.TokenId tokenIdObj);

    /**
     * Get cafe review list
     *
     * @param cafeId cafe id
     * @param page   page number
     * @param search search text
     * @return review list
     */
    @GET("/api/v1/cafes/{cafe_id}/reviews/")
    Single<SollevanResponse<ReviewResult>> fetchCafeReviews(@Path("cafe_id") Long cafeId,
                                                            @Query("page") Integer page,
                                                            @Query("search") String search);

    /**
     * Create the cafe review
     *
     * @param cafeId cafe id
     * @return created review
     */
    @POST("/api/v1/cafes/{cafe_id}/reviews/create/")
    Single<SollevanResponse<ReviewResult>> createCafeReview(@Path("cafe_id") Long cafeId,
                                                            @Body CreateReview request);

    /**
     * Get related cafes
     *
     * @param cafeId related cafe id
     * @return cafe list
     */
    @GET("/api/v1/cafes/{cafe_id}/related/")
    Single<SollevanResponse<Cafe>> fetchRelatedCafes(@Path("cafe_id") Long cafeId,
                                                     @Query("page") Integer page);

    /**
     * Get gallery images
     *
     * @param cafeId cafe id
     * @param page   page number
     * @param search search text
     * @return gallery image list
     */
    @GET("/api/v1/cafes/{cafe_id}/files/")
    Single<SollevanResponse<FileResult>> fetchCafePhotos(@Path("cafe_id") Long cafeId,
                                                         @Query("page") Integer page,
                                                         @Query("search") String search);

    /**
     * Get product categories
     *
     * @return categories list
     */
    @GET("/api/v1/products/category/")
    Single<SollevanResponse<Category>> fetchCategories(@Query("page") Integer page);

    /**
     * Get bookmark items
     *
     * @return bookmarked items
     */
    @GET("/api/v1/clients/{phone}/bookmarks/")
    Single<SollevanResponse<Bookmark>> fetchBookmarks(@Path("phone") String cellPhone, @Query("page") Integer page);

    /**
     * Get hot news list
     *
     * @return news list
     */
    @GET("/api/v1/news/")
    Single<SollevanResponse<NewsItem>> fetchHotNews(@Query("page") Integer page);

    /**
     * Get news by id
     *
     * @param newsId news id
     * @return news by id
     */
    @GET("/api/v1/news/{newsId}/")
    Single<NewsItem> fetchHotNewsById(@Path("newsId") Integer newsId);

    /**
     * Create bookmark request
     *
     * @param cellPhone user phone
     * @param body      body params
     */
    @POST("/api/v1/clients/{phone}/bookmarks/create/")
    Single<ResponseBody> createBookmark(@Path("phone") String cellPhone, @Body FormBody body);

    /**
     * Delete bookmark item
     *
     * @param cellPhone user phone
     * @param body      body params
     */
    @POST("/api/v1/clients/{phone}/bookmarks/delete/")
    Single<ResponseBody> deleteBookmark(@Path("phone") String cellPhone, @Body FormBody body);

    /**
     * Get all notifications
     *
     * @param cellPhone user phone
     * @return notification list
     */
    @GET("/api/v1/clients/{phone}/notifications/")
    Single<SollevanResponse<NotificationsItem>> fetchNotifications(@Path("phone") String cellPhone,
                                                                   @Query("page") Integer page);

    /**
     * Get all free items for user
     *
     * @param cellPhone user phone
     * @return free items list
     */
    @GET("/api/v1/clients/{phone}/free/items/cafes/")
    Single<List<FreeItemsResponse>> fetchFreeItems(@Path("phone") String cellPhone);

    /**
     * Get points list
     *
     * @param cafeId cafe id
     * @param page   point page number
     * @return points list
     */
    @GET("/api/v1/cafes/{cafe_id}/points/")
    Single<SollevanResponse<CashierPointsItem>> fetchCashierPoints(@Path("cafe_id") String cafeId, @Query("page") int page);

    /*
     * to create new point for the user
     *
     * @param cellPhone user phone
     * @param pointObj point object
     * */
    @POST("/api/v1/clients/{phone}/points/create/")
    Single<PointsCreateResponse> createPoints(@Path("phone") String cellPhone, @Body PointsCreateResponse
            pointObj);

    /*
     * to get points list
     *
     * @param cellPhone user phone
     * */
    @GET("/api/v1/clients/{phone}/free/items/")
    Single<CustomerPointsResponse> fetchCustomerPoints(@Path("phone") String cellPhone);

    /*
     * Get all cashier cafes
     *
     * @param cellPhone user phone
     * */
    @GET("/api/v1/cashier/{cashier_phone}/cafes/")
    Single<SearchResult> fetchCashierCafes(@Path("cashier_phone") String cellPhone);

    /**
     * Get cashier points not 0
     *
     * @param cafeId cafe id
     * @param page   points page number
     * @return point list
     */
    @GET("/api/v1/cafes/{cafe_id}/free-items/")
    Single<SollevanResponse<CashierPointsItem>> fetchCashierPointsNotZero(@Path("cafe_id") String cafeId, @Query("page") int page);

    /**
     * Get lost points for user
     *
     * @param cellPhone user phone
     */
    @GET("/api/v1/cashier/{cashier_phone}/free-items/")
    Single<SollevanResponse<CashierPointsItem>> fetchCustomersPointsNotZero(@Path("cashier_phone") String cellPhone,
                                                                            @Query("page") Integer page);

    /**
     * Get points details for user
     *
     * @param cafeId     cafe id
     * @param customerId customer phone
     * @return free item list
     */
    @GET("/api/v1/cafes/{cafe_id}/{phone}/free-items/")
    Single<SollevanResponse<CashierPointDetails>> fetchCashierPointDetails(@Path("cafe_id") String cafeId, @Path("phone") String customerId,
                                                                           @Query("status") String status);
    /**
     * Fetches one cafe by id for the cashier screens. Unlike fetchCafeProducts and the other cafe
     * calls, the id is a String here. Retrofit builds the path from the value's text, so a Long id
     * passed through String.valueOf gives the same URL. Path values are URL-encoded, so a slash or
     * space in the id is escaped rather than adding path segments. A null id makes Retrofit throw
     * IllegalArgumentException when the call is built, before any request is sent. The leading
     * slash resolves the path against the host root, not against the base URL's own path.
     */
    @GET("/api/v1/cafes/{cafe_id}/")
    Single<Cafe> getCasherCafe(@Path("cafe_id") String cafeId);

    /**
     * Get lost points details for user
     *
     * @param cashierPhone cashier phone
     * @param customerId   customer phone
     * @return free item list
     */
    @GET("/api/v1/cashier/{cashier_phone}/{customer_phone}/free-items/")
    Single<SollevanResponse<CashierPointDetails>> fetchCustomerPointDetails(@Path("cashier_phone") String cashierPhone, @Path("customer_phone") String customerId,
                                                                            @Query("status") String status);

    /**
     * Update the lost point for user
     *
     * @param cashierPhone cashier phone
     * @param freeItemId   free item id
     * @param freeItemObj  new object
     */
    @PATCH("/api/v1/cashier/{phone}/free-item/{free_items_id}/update/")
    Single<CashierPointDetails> fetchCashierPointDetailsUpdate(@Path("phone") String cashierPhone, @Path("free_items_id") String freeItemId,
                                                               @Body FreeItemStatusChange freeItemObj);
    /*Get user new orders
     *@param user_phone
     * */
    @GET("/api/v1/clients/{phone}/orders/?states=paid,ready,refund,sent_out,delivered")
    Single<SollevanResponse<CafeOrdersItem>> fetchCustomerOrders(@Path("phone") String cellPhone);

    /*
     * Get cafe orders
     *@param cellPhone cashier's phone
     *@param state orderList status (new,ready)
     *@param cafeIds cafeIds
     * */
    @GET("/api/v1/cashier/{phone}/orders/")
    Single<SollevanResponse<CafeOrdersItem>> fetchCafeOrders(@Path("phone") String cellPhone, @Query("state") String state,
                                                             @Query("cafe_ids") String cafeIds, @Query("section") String section);


    /*
     * Accept new order
     *@param orderId order id
     * */
    @POST("/api/v1/order/{order_id}/acknowledge/")
    Single<ResponseBody> acknowledgeOrder(@Path("order_id") String orderId);

    /*
     * Change order status
     *@param cashier's cellPhone
     *@param orderId order id
     *@param orderStatus orderStatus
     * */
    @PATCH("/api/v1/cashier/{phone}/orders/{order_id}/update/")
    Single<OrderStatusChange> changeOrderStatus(@Path("phone") String cellPhone, @Path("order_id") Long orderId, @Body OrderStatusChange orderStatus);

    /*
     * Get cheque data for printer
     *@param cashier's phone
     *@param orderId order id
     * */
    @GET("/api/v1/cashier/{cashier_phone}/orders/{order_id}/print/")
    Observable<ChequeResponse> getOrderCheque(@Path("cashier_phone") String cellPhone, @Path("order_id") Long orderId);

    /*
     * Calculate delivery cost
     *@param cellPhone
     *@param calculateRequest
     * */

    @POST("/api/v1/clients/{phone}/orders/delivery-price/")
    Single<ResponseBody> calculateDeliveryCost(@Path("phone") String cellPhone, @Body CalculateDeliveryCostRequest calculateRequest);

    /**
     * Loads the coffee budget for a customer phone. The phone is an encoded path segment, and the
     * charge and auto-refill calls below use the same segment, so they must all receive the same
     * phone text. With the RxJava adapter, a Single of a parsed model emits the body only on a 2xx
     * status. Any other status arrives as an HttpException in onError, not as an empty result.
     */
    @GET("/api/v1/clients/{phone}/budget/")
    Single<CoffeeBudgetResponse> loadCoffeeBudget(@Path("phone") String cellPhone);

    /**
     * Service to make payment
     *
     * @param data     Payment credentials
     * @param cellPhone Customer phone
     * @return Payment result
     */
    @POST("/api/v1/clients/{phone}/budget/charge/card/")
    Single<ResponseBody> chargeBudgetExistingCard(@Path("phone") String cellPhone,
                                                  @Body RefundBalanceRequestStripe data);

    /**
     * Google pay service
     *
     * @param phoneNumber Customer phone
     * @param googlePayToken    Google pay token
     * @return Payment result
     */
    @POST("/api/v1/clients/{phone}/budget/charge/")
    Single<ResponseBody> chargeBudgetGooglePay(@Path("phone") String phoneNumber,
                                               @Body RefundBalanceRequestGooglePay googlePayToken);

    /**
     * Returns the products of a past order so it can be placed again. This path has no leading
     * slash, so Retrofit appends it after the base URL's own path. The "/api/v1/..." calls instead
     * start at the host root, so the two kinds reach different locations if the base URL has a
     * path. orderId is a primitive long and can never be null, while the Long ids elsewhere throw
     * IllegalArgumentException when null. Zero or negative ids are sent unchecked.
     */
    @GET("api/v1/order/{orderId}/products/")
    Single<OrderAgainResponse> loadOrderAgainItems(@Path("orderId") long orderId);

    /**
     * Rejects an order through the refund endpoint under the stripe path. The comment map is
     * serialized by the configured converter, and an empty map is still converted and sent. The
     * order id is a String here, while changeOrderStatus and the payment calls take a Long. To
     * reach the same order, the id must be its decimal text. The raw ResponseBody is returned, so
     * the caller parses it and must close it, which reading it with string() does, to release the
     * connection.
     */
    @POST("/api/v1/stripe/{phone}/refund/{order_id}/")
    Single<ResponseBody> rejectOrder(@Path("phone") String phone, @Path("order_id") String orderId,
                                     @Body HashMap<String,String> comment);

    /**
     * Turns automatic budget refill on or off. The same type is sent and returned, so the emitted
     * value is the server's parsed reply, not the object passed in. Use that reply as the current
     * state after success. A null body object makes Retrofit throw IllegalArgumentException when
     * the call is built.
     */
    @PATCH("/api/v1/clients/{phone}/budget/update/")
    Single<CoffeeBudgetAutoRefill> updateAutoRefillStatus(@Path("phone") String phone,
                                                          @Body CoffeeBudgetAutoRefill isActive);
}
