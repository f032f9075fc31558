/*
 * Presenter for the cart screen. It combines network calls through apiManager, stored state from
 * managerUtil and local card products from roomRepository, and pushes the results to the view.
 * Network requests are subscribed with DisposableSingleObserver and added to the inherited
 * disposable container, and each starts only when apiManager reports a connection. The time checks
 * turn clock times into HHMM integers, for example 14:05 becomes 1405, and compare them. Cafe
 * hours come from the current cafe and are trimmed to HH:mm first.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import android.os.Bundle;

import com.sollevan.cafe.app.my_cart.view.MyCartActivityView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CalculateCostRequest;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.CartItem;
import com.sollevan.cafe.model.FreeItemsResponse;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.model.room.entity.CardModifierItem;
import com.sollevan.cafe.model.room.entity.CardProduct;
import com.sollevan.cafe.model.room.entity.ProductModifier;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class MyCartActivityPresenterImpl extends BasePresenterImpl<MyCartActivityView> implements MyCartActivityPresenter {

    /**
     * Kept as its own field, besides being passed to the base constructor, so getCards can read
     * card products.
     */
    private final RoomRepository roomRepository;

    /**
     * Single-method callback types that hand a loaded list of CardProduct or CardModifierItem
     * values to a caller.
     */
    public interface MyCallBack {
        void onCallBack(List<CardProduct> value);
    }

    public interface MyModifeirCallback {
        void onCallBack(List<CardModifierItem> value);
    }

    @Inject
    protected MyCartActivityPresenterImpl(MyCartActivityView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
                                          @Named("localBookmarks") List<Cafe> localBookmarks,
                                          @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                          @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil,roomRepository,localBookmarks,sentBookmarks,deletedBookmarks);
        this.roomRepository = roomRepository;
    }

    @Override
    public void fetchFreeItems() {
        // With no connection nothing is requested, and the view gets neither data nor a message.
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.fetchFreeItems(managerUtil.getUserPhoneNumber())
                    .subscribeWith(new DisposableSingleObserver<List<FreeItemsResponse>>() {
                        @Override
                        public void onSuccess(List<FreeItemsResponse> freeItemsResponse) {
                            // A null body is dropped silently, while an empty list still reaches
                            // loadFreeItems.
                            if (freeItemsResponse != null) {
                                view.loadFreeItems(freeItemsResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unknown-host and timeout failures get a generic connection toast.
                            // HTTP error responses pass their error body to getErrorMessage, and
                            // any other error type is ignored.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if(e instanceof HttpException){
                                HttpException httpException = (HttpException)e;
                                getErrorMessage(httpException.response().errorBody());
                            }

                        }
                    }));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void calculateOrderCost(List<ProductModifier> productModifiers) {
        CalculateCostRequest request = new CalculateCostRequest();
        // The cost request is always built as a non-delivery order for the current cafe id.
        request.setHas_delivery(false);
        request.setDelivery(null);
        request.setCafe(managerUtil.getCurrentCafeId());
        List<CartItem> cartItems = new ArrayList<>();
        // Each ProductModifier becomes one CartItem. For example, a product with count 2, a size
        // item of id 7 and extras 3 and 4 gives quantity 2, size 7 and modifiers [3, 4].
        for(ProductModifier productModifier : productModifiers){
            CartItem cartItem = new CartItem();
            cartItem.setQuantity(productModifier.getProduct().getCount());
            cartItem.setInstruction(productModifier.getProduct().getSpecialInstruction());

            List<Integer> selectedModifiers = new ArrayList<>();
            for(ModifierItem modifierItem : productModifier.getModifierItemList()){
                // Size items go into the single size slot, so if several are flagged the last one
                // wins. All other items are kept as modifier ids in list order.
                if(modifierItem.isSize()){
                    cartItem.setSize(modifierItem.getId());
                }else {
                    selectedModifiers.add(modifierItem.getId());
                }
            }
            cartItem.setModifiers(selectedModifiers);
            cartItems.add(cartItem);
        }
        request.setCart_items(cartItems);

        // The request is built first. When there is no connection it is dropped, neither callback
        // runs, and the view keeps whatever loading state it had.
        if(apiManager.hasConnection()){
            disposable.add(apiManager.calculateOrderCost(managerUtil.getUserPhoneNumber(),request)
                    .subscribeWith(new DisposableSingleObserver<CalculateCostResponse>() {
                        @Override
                        public void onSuccess(CalculateCostResponse response) {
                            // Loading is hidden on both outcomes before the response or the error
                            // is handled.
                            view.hideLoading();
                            view.openPaymentOptions(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if(e instanceof HttpException){
                                HttpException httpException = (HttpException)e;
                                getErrorMessage(httpException.response().errorBody());
                            }
                        }
                    }));
        }
    }

    public void getCards() {
        // Passes view::loadCards as the repository callback, so card products reach the view
        // whenever the repository delivers them.
        roomRepository.getCardProductList(view::loadCards);
    }

    @Override
    public boolean isCafeOpenForSelectedTime(Calendar selectedTime, int totalTime) {
        // One Calendar is reused to parse both hour strings, and only its hour and minute fields
        // are read afterwards.
        Calendar calendar = Calendar.getInstance();

        String openingTime = getCafeOpeningTime();
        String closingTime = getCafeClosingTime();

        // if either the opening time or the closing time is null, the cafe is treated as always open
        if(openingTime != null && closingTime != null){
            SimpleDateFormat simpleDateFormat;
            // openTime starts at 0, so an opening time that fails to parse as HH:mm sets no lower
            // bound: every start is at or after 0000.
            int openTime = 0;
            int closingTime24;
            int requestTime24;
            int totalReqTime24;

            try{
                // opening time
                simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                calendar.setTime(simpleDateFormat.parse(openingTime));
                openTime = calendar.get(Calendar.HOUR_OF_DAY)*100 + calendar.get(Calendar.MINUTE);
            }catch (Exception e){

            }

            try{
                simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                calendar.setTime(simpleDateFormat.parse(closingTime));
                // Hour 0 is read as 24 so that a midnight close sorts after every same-day time:
                // "00:00" gives 2400 and "00:30" gives 2430, while "22:00" gives 2200.
                closingTime24 = (calendar.get(Calendar.HOUR_OF_DAY) == 0 ? 24 : calendar.get(Calendar.HOUR_OF_DAY))*100 + calendar.get(Calendar.MINUTE);
            }catch (Exception e){
                e.printStackTrace();
                // A closing time that fails to parse becomes 0, which rejects any start after
                // 00:00.
                closingTime24 = 0;
            }

            // Seconds are ignored, so 09:15:59 counts as 915.
            requestTime24 = selectedTime.get(Calendar.HOUR_OF_DAY)*100 + selectedTime.get(Calendar.MINUTE);

            Calendar calendarRef = Calendar.getInstance();
            calendarRef.setTime(selectedTime.getTime());
            // The window end is the selected time plus totalTime minutes, for example 21:50 + 30
            // gives 2220. A window that crosses midnight wraps around: 23:50 + 30 gives 20, so the
            // start is checked against closing too.
            calendarRef.add(Calendar.MINUTE,totalTime);
            totalReqTime24 = calendarRef.get(Calendar.HOUR_OF_DAY)*100 + calendarRef.get(Calendar.MINUTE);

            System.out.println("Open "+openTime+ " close "+closingTime24+" selected "+requestTime24+" : "+totalReqTime24);

            // The start must lie within opening..closing and the end must not be after closing. Landing
            // exactly on either bound is allowed.
            if(openTime > requestTime24 || closingTime24 < requestTime24 || closingTime24 < totalReqTime24){
                // Example: opening "08:00", closing "22:00" and selected 21:40 with totalTime 30
                // give 800, 2200, 2140 and 2210. The end passes closing, so the time is refused.
                return false;
            }
        }

        return true;
    }

    /**
     * Checks a single time, with no duration added, against a product window in HH:mm:ss, where
     * either bound may be the text "None" to leave that side open. Both strings must be non-null
     * because equals is called on them directly.
     */
    public boolean isProductAvailableForSelectedTime(String openingTime,String closingTime, Calendar selectedTime) {

        System.out.println("Empty Tag openingTime: "+openingTime+" closingTime: "+closingTime+" time: Hour "+selectedTime.get(Calendar.HOUR_OF_DAY)+" and minute "+selectedTime.get(Calendar.MINUTE));
        // if both the opening time and the closing time are "None", the product is always available
        if(openingTime.equals("None") && closingTime.equals("None")){
            return true;
        }

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat simpleDateFormat;
        int openTime = 0;
        int closingTime24 = 0;
        int totalReqTime24;

        // This if has no braces, but it still guards the whole try/catch, so "None" is never
        // parsed.
        if(!openingTime.equals("None"))
            try{
                // opening time
                simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                calendar.setTime(simpleDateFormat.parse(openingTime));
                openTime = calendar.get(Calendar.HOUR_OF_DAY)*100 + calendar.get(Calendar.MINUTE);
            }catch (Exception e){

            }

        if(!closingTime.equals("None"))
            try{
                simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                calendar.setTime(simpleDateFormat.parse(closingTime));
                // Uses the same midnight rule as the cafe check, so "00:00:00" gives 2400. A
                // failed parse gives 0, which rejects every time after 00:00 whenever a closing
                // bound applies.
                closingTime24 = (calendar.get(Calendar.HOUR_OF_DAY) == 0 ? 24 : calendar.get(Calendar.HOUR_OF_DAY))*100 + calendar.get(Calendar.MINUTE);
            }catch (Exception e){
                closingTime24 = 0;
            }

        totalReqTime24 = selectedTime.get(Calendar.HOUR_OF_DAY)*100 + selectedTime.get(Calendar.MINUTE);

        // Only the bounds that were given are checked. For example, opening "None" and closing
        // "15:00:00" allow 14:59 (1459) and refuse 15:01 (1501). Equal values pass in every
        // branch.
        if(openingTime.equals("None")){
            if(closingTime24 < totalReqTime24){
                return false;
            }
        }else if(closingTime.equals("None")) {
            if(openTime > totalReqTime24){
                return false;
            }
        }else {
            if(openTime > totalReqTime24 || closingTime24 < totalReqTime24){
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the saved order details, or a new default stamped with the current time when none
     * are saved, so the result is never null.
     */
    public OrderDetails getOrderDetails() {
        OrderDetails orderDetails = managerUtil.getOrderDetails();
        if (orderDetails == null) {
            //set default values
            orderDetails = new OrderDetails(-1L,Calendar.getInstance(),false,5,30);
        }
        return orderDetails;
    }

    /**
     * Compares year, then month, then date, and the first field that differs decides. On the same
     * day, hour and minute decide with a strict less-than, so a time in the current minute, such
     * as 10:05 at 10:05:50, is not yet expired.
     */
    public boolean hasScheduledTimeExpired(Calendar scheduledTime) {
        Calendar currentTime = Calendar.getInstance();

        if (scheduledTime.get(Calendar.YEAR) != currentTime.get(Calendar.YEAR)) {
            return scheduledTime.get(Calendar.YEAR) < currentTime.get(Calendar.YEAR);
        }
        if (scheduledTime.get(Calendar.MONTH) != currentTime.get(Calendar.MONTH)) {
            return scheduledTime.get(Calendar.MONTH) < currentTime.get(Calendar.MONTH);
        }
        if (scheduledTime.get(Calendar.DATE) != currentTime.get(Calendar.DATE)) {
            return scheduledTime.get(Calendar.DATE) < currentTime.get(Calendar.DATE);
        }

        return (scheduledTime.get(Calendar.HOUR_OF_DAY) * 100 + scheduledTime.get(Calendar.MINUTE)) < (currentTime.get(Calendar.HOUR_OF_DAY) * 100 + currentTime.get(Calendar.MINUTE));
    }

    public Long getCafeId() {
        return managerUtil.getCurrentCafeId();
    }

    /**
     * Drops the seconds part: "08:30:00" becomes "08:30". Strings with fewer than three
     * colon-separated parts, such as "08:30", come back unchanged, and any parts past the second
     * are dropped.
     */
    private String formatHHMM(String string) {
        String[] split = string.split(":");
        if (split.length < 3) {
            return string;
        }
        return split[0] + ":" + split[1];
    }

    /**
     * Null when no current cafe is set. isCafeOpenForSelectedTime parses the result with an HH:mm
     * pattern.
     */
    public String getCafeOpeningTime() {
        Cafe currentCafe = managerUtil.getCurrentCafe();
        if (currentCafe == null) {
            return null;
        }
        return formatHHMM(currentCafe.getOpeningTime());
    }

    /**
     * Same lookup as the opening time, for the closing hour.
     */
    public String getCafeClosingTime() {
        Cafe currentCafe = managerUtil.getCurrentCafe();
        if (currentCafe == null) {
            return null;
        }
        return formatHHMM(currentCafe.getClosingTime());
    }

    /**
     * Refreshes stored user data. A successful response is saved through managerUtil, and nothing
     * is pushed to the view.
     */
    public void fetchUserData() {
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.getUserData(managerUtil.getUserPhoneNumber())
                    .subscribeWith(new DisposableSingleObserver<UserResponse>() {
                        @Override
                        public void onSuccess(UserResponse response) {
                            managerUtil.saveUserData(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                getErrorMessage(httpException.response().errorBody());
                            } else {
                                view.makeToast("Failed getting user data");
                            }

                        }
                    })
            );
        }
    }

    /**
     * Rounds to at most two decimals by going through text: 3.14159 formats as "3.14" and 2.0 as
     * "2", which parse back to 3.14 and 2.0. DecimalFormat rounds half-even by default.
     */
    private double formatDoubleWithPrecision(double value){
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String stringValue = decimalFormat.format(value);
        return Double.parseDouble(stringValue);
    }
}
