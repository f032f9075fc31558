/*
 * Runs the cart confirmation screen. It builds pickup or delivery order payloads, either from cart
 * products or from a server cost calculation, and sends them through ApiManager. It then pays for
 * a created order from the coffee budget, a saved card or a Stripe token. Each request is an
 * RxJava Single whose subscription goes into the inherited disposable container, and its callbacks
 * report back through the view's loading, toast, order-created and payment methods. Successful
 * payments remove the paid products through removeProduct. Cards passed to addCardObj stay in the
 * injected list and are written through ManagerUtil when the presenter stops.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.sollevan.cafe.app.my_cart.view.ConfirmMyCartFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CalculateCostResponse;
import com.sollevan.cafe.model.CardCreateResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetResponse;
import com.sollevan.cafe.model.order_create.CreatePickupOrderObj;
import com.sollevan.cafe.model.order_create.CreatePickupOrderRequest;
import com.sollevan.cafe.model.order_create.DeliveryOrderObject;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.PaymentType;
import com.stripe.android.model.Token;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ConfirmMyCartFragmentPresenterImpl extends BasePresenterImpl<ConfirmMyCartFragmentView> implements ConfirmMyCartFragmentPresenter {

    /**
     * Holds the subscription of the latest budget or saved-card payment. Both confirm methods
     * dispose it before they start, so only the newest of these payments delivers callbacks.
     */
    private Disposable disposablePaymentWithExistingCard;
    /**
     * Card list injected through the constructor. addCardObj appends to it without checking for
     * duplicates, and saveCardObjs persists the whole list.
     */
    private final List<CardObj> cardObjs;

    @Inject protected ConfirmMyCartFragmentPresenterImpl(ConfirmMyCartFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
                                                         List<CardObj> cardObjs, RoomRepository roomRepository,
                                                         @Named("localBookmarks") List<Cafe> localBookmarks,
                                                         @Named("sentBookmarks") List<Cafe> sentBookMarks,
                                                         @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookMarks, deletedBookmarks);
        this.cardObjs = cardObjs;
    }

    /**
     * Reads the id from ManagerUtil on each call, so it returns -1 once cleanUp has run.
     */
    public Long getCafeId() {
        return managerUtil.getCurrentCafeId();
    }

    /**
     * Rounds to at most two decimals by formatting and parsing back. For example, 3.14159 becomes
     * "3.14" and then 3.14, while 2.5 stays 2.5. DecimalFormat's default half-even rounding
     * applies.
     */
    private double formatDoubleWithPrecision(double price) {
        // Locale.ENGLISH fixes the decimal separator to a dot, so Double.parseDouble can read the
        // text under any device locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.ENGLISH));
        return Double.parseDouble(decimalFormat.format(price));
    }

    /**
     * Pays an already created order from the user's budget; without a connection it only shows a
     * toast. Once the body parses as JSON, the products are removed whether or not customer_id is
     * present. The view then receives that customer_id, or null when the key is missing. If the
     * body cannot be read or parsed, the error is only printed and the view gets no result
     * callback.
     */
    @Override
    public void confirmPaymentWithBudget(Long orderId, List<Product> products) {
        if (apiManager.hasConnection()) {
            view.showLoading();

            // Cancels any pending budget or saved-card payment, so a repeated request cannot
            // deliver two sets of callbacks.
            if (disposablePaymentWithExistingCard != null) {
                disposablePaymentWithExistingCard.dispose();
            }

            disposablePaymentWithExistingCard = apiManager.fetchPaymentWithBudget(managerUtil.getUserPhoneNumber(), orderId)
                    .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            view.hideLoading();
                            try {
                                // A response body can be consumed only once, so it is read into a
                                // string before it is parsed.
                                String resultString = responseBody.string();
                                JSONObject result = new JSONObject(resultString);
                                for (Product product : products) {
                                    removeProduct(product);
                                }
                                if (result.has("customer_id")) {
                                    view.onPaymentFinished(result.getString("customer_id"));
                                } else {
                                    view.onPaymentFinished(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onPaymentError(e.getMessage());
                            view.hideLoading();
                            view.makeToast("Please check your connection and try again");
                        }
                    });
            // Also registered with the inherited disposables, so it is cleared along with the
            // presenter's other requests.
            disposable.add(disposablePaymentWithExistingCard);
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Resets the stored order details, current cafe, cafe id and opening and closing times in
     * ManagerUtil to the values given here, which leaves no cafe selected.
     */
    public void cleanUp() {
        managerUtil.setOrderDetails(new OrderDetails(-1L, Calendar.getInstance(), false, 5, 30));
        managerUtil.saveCurrentCafe(null);
        managerUtil.setCurrentCafeId(-1L);
        managerUtil.setCurrentCafeClosingTime("");
        managerUtil.setCurrentCafeOpeningTime("");
    }

    /**
     * Chooses the budget as payment type only when the fetched balance covers the total. Every
     * other outcome, including a failed request, ends in onLoadPaymentTypeFail.
     */
    @Override
    public void loadDefaultPaymentType(Double totalCost) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            disposable.add(apiManager.loadCoffeeBudget(managerUtil.getUserPhoneNumber())
                    .subscribeWith(new DisposableSingleObserver<CoffeeBudgetResponse>() {
                        @Override
                        public void onSuccess(CoffeeBudgetResponse coffeeBudgetResponse) {
                            view.hideLoading();
                            System.out.println("It is checking point TC " + formatDoubleWithPrecision(totalCost) +
                                    " and balance " + coffeeBudgetResponse.getBalance());

                            // The balance is compared against the rounded total times 100. A total
                            // of 4.499 rounds to 4.5, so a balance of 450 or more selects
                            // FROM_BUDGET and 449 does not.
                            if (coffeeBudgetResponse.getBalance() >= formatDoubleWithPrecision(totalCost) * 100) {
                                view.onLoadPaymentTypeSuccess(PaymentType.FROM_BUDGET);
                            } else {
                                view.onLoadPaymentTypeFail();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.onLoadPaymentTypeFail();
                            // Network failures get a connection toast and HTTP errors pass their
                            // error body to the inherited getErrorMessage. Other errors end with
                            // only the fail callback above.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                // requireNonNull throws if the HttpException carries no response.
                                getErrorMessage(Objects.requireNonNull(((HttpException) e).response()).errorBody());
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Pays an order with a saved card identified by cardId and customerId plus the CVC. Unlike the
     * budget path, products are removed and onPaymentFinished fires only when the response
     * contains customer_id. Otherwise the callback just hides loading.
     */
    @Override
    public void confirmPaymentWithExistingCard(Long orderId, String cardId, String customerId, String cvc, List<Product> products) {
        if (apiManager.hasConnection()) {
            view.showLoading();

            // This field is shared with the budget payment, so starting this payment also cancels
            // a pending budget payment.
            if (disposablePaymentWithExistingCard != null) {
                disposablePaymentWithExistingCard.dispose();
            }

            disposablePaymentWithExistingCard = apiManager.fetchPaymentWithExistingCard(managerUtil.getUserPhoneNumber(), orderId, cardId, customerId, cvc)
                    .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            view.hideLoading();
                            try {
                                String resultString = responseBody.string();
                                JSONObject result = new JSONObject(resultString);
                                if (result.has("customer_id")) {
                                    for (Product product : products) {
                                        removeProduct(product);
                                    }
                                    view.onPaymentFinished(result.getString("customer_id"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure, HTTP errors included, is reported as its message plus
                            // the generic connection toast.
                            view.onPaymentError(e.getMessage());
                            view.makeToast("Please check your connection and try again");
                            view.hideLoading();
                        }
                    });
            disposable.add(disposablePaymentWithExistingCard);
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Pays an order with a Stripe token. The method never shows loading itself, but it hides
     * loading on success, on error and when offline. When the phone number is empty, no request is
     * made and no view callback fires.
     */
    @Override
    public void fetchCardPaymentToken(Long orderId, Token token, List<Product> products) {
        if (apiManager.hasConnection()) {
            if (!managerUtil.getUserPhoneNumber().isEmpty()) {
                disposable.add(apiManager.fetchCardPayment(managerUtil.getUserPhoneNumber(), orderId, token)
                        .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseBody) {
                                view.hideLoading();
                                try {
                                    String resultString = responseBody.string();
                                    JSONObject result = new JSONObject(resultString);
                                    // As with a saved card, products are removed and the view is
                                    // notified only when customer_id is present.
                                    if (result.has("customer_id")) {
                                        for (Product product : products) {
                                            removeProduct(product);
                                        }
                                        view.onPaymentFinished(result.getString("customer_id"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.onPaymentError(e.getMessage());
                                view.makeToast("Please check your connection and try again");
                                view.hideLoading();
                            }
                        }));
            }
        } else {
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Creates an order from local cart products and client-side totals. The checks run in this
     * order: a phone number is present (else "Not authorized"), a connection exists, and the
     * product list is not empty. Only after all three pass is the payload built and sent.
     */
    @Override
    public void createOrder(Long cafeId, List<Product> products, Calendar calendar,
                            double totalCost, double subTotalCost, double taxTotalCost,
                            double tipPercent, double freeItemsPrice, double tipCostAbsolute) {
        if (managerUtil.getUserPhoneNumber() != null && !managerUtil.getUserPhoneNumber().isEmpty()) {
            if (apiManager.hasConnection()) {
                if (!products.isEmpty()) {
                    view.showLoading();
                    CreatePickupOrderObj orderObj = createPickupOrderObj(cafeId, products, calendar,
                            totalCost, subTotalCost, taxTotalCost, tipPercent, freeItemsPrice,
                            tipCostAbsolute);
                    // ApiManager.createOrder takes this CreatePickupOrderObj here, while the other
                    // overload passes a CreatePickupOrderRequest.
                    disposable.add(apiManager.createOrder(managerUtil.getUserPhoneNumber(), orderObj)
                            .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody responseBody) {
                                    view.hideLoading();
                                    try {
                                        String resultString = responseBody.string();
                                        JSONObject result = new JSONObject(resultString);
                                        // Only the presence of "created" is checked; getLong("id")
                                        // throws into the catch below if id is missing, and then
                                        // orderCreated is not called.
                                        if (result.has("created")) {
                                            view.orderCreated(result.getLong("id"), result.getString("created"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    // Network errors show the connection toast and HTTP errors go
                                    // to getErrorMessage. Any other error only hides loading.
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                        view.makeToast("Please check your connection and try again");
                                    } else if (e instanceof HttpException) {
                                        getErrorMessage(((HttpException) e).response().errorBody());
                                    }
                                }
                            }));
                } else {
                    view.makeToast("Please select products");
                }
            } else {
                view.makeToast("Please check your connection and try again");
            }
        } else {
            view.makeToast("Not authorized");
        }
    }

    /**
     * Overload that builds the payload from a server cost calculation instead of local products,
     * so it has no empty-cart check. Responses and errors are handled as in the product-based
     * overload.
     */
    @Override
    public void createOrder(CalculateCostResponse calculateCostResponse, Calendar calendar, double tipPercent, double tipCostAbsolute) {
        if (managerUtil.getUserPhoneNumber() != null && !managerUtil.getUserPhoneNumber().isEmpty()) {
            if (apiManager.hasConnection()) {
                view.showLoading();
                CreatePickupOrderRequest orderObj = createPickupOrder(calculateCostResponse, calendar,
                        tipPercent, tipCostAbsolute);
                disposable.add(apiManager.createOrder(managerUtil.getUserPhoneNumber(), orderObj)
                        .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseBody) {
                                view.hideLoading();
                                try {
                                    String resultString = responseBody.string();
                                    JSONObject result = new JSONObject(resultString);
                                    if (result.has("created")) {
                                        view.orderCreated(result.getLong("id"), result.getString("created"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                    view.makeToast("Please check your connection and try again");
                                } else if (e instanceof HttpException) {
                                    getErrorMessage(((HttpException) e).response().errorBody());
                                }
                            }
                        }));
            } else {
                view.makeToast("Please check your connection and try again");
            }
        } else {
            view.makeToast("Not authorized");
        }

    }

    /**
     * Maps cart products and totals into the payload used by both pickup and delivery orders.
     * Money values are rounded to two decimals. Scheduling uses the offset from the stored order
     * details and the calendar's epoch milliseconds.
     */
    private CreatePickupOrderObj createPickupOrderObj(Long cafeId, List<Product> products, Calendar calendar,
                                                      double totalCost, double subTotal, double taxTotal,
                                                      double tipPercent, double freeItemsPrice,
                                                      double tipCostAbsolute) {
        CreatePickupOrderObj orderObj = new CreatePickupOrderObj();
        orderObj.setCafeId(cafeId);
        orderObj.setPreOrder(false);
        orderObj.setFree_items_price(formatDoubleWithPrecision(freeItemsPrice));
        // Without an absolute tip, the tip is a percentage of the subtotal
        double tipCost;
        if (tipCostAbsolute == 0) {
            // For example, a subtotal of 20 and a tipPercent of 0.15 give 3.0. tipPercent is
            // multiplied as given, not divided by 100.
            tipCost = subTotal * tipPercent;
        } else {
            tipCost = tipCostAbsolute;
        }
        orderObj.setTip(formatDoubleWithPrecision(tipCost));
        orderObj.setTip_percent(formatDoubleWithPrecision(tipPercent));
        // Comes from the OrderDetails kept in ManagerUtil, which cleanUp replaces.
        orderObj.setScheduleInterval(managerUtil.getOrderDetails().getOffset());
        orderObj.setPreOrderTimeStamp(calendar.getTimeInMillis());
        List<CreatePickupOrderObj.CartItem> cartItems = new ArrayList<>();
        for (Product product : products) {
            CreatePickupOrderObj.CartItem cartItem = new CreatePickupOrderObj.CartItem();
            cartItem.setCount(product.getCount());
            // A null product id is sent as 0.
            cartItem.setProductId(product.getId() == null ? 0 : product.getId());
            cartItem.setFree_count(product.getFreeCount());
            List<Integer> modifiers = new ArrayList<>();
            if (product.getEditedModifiers() != null) {
                // Size modifiers set the item's size, so when there are several size entries the
                // last one wins. Every other modifier goes into the id list.
                for (ModifierItem modifierItem : product.getEditedModifiers()) {
                    if (modifierItem.isSize()) {
                        cartItem.setSize(modifierItem.getId());
                    } else {
                        modifiers.add(modifierItem.getId());
                    }
                }
            }
            // The price is the line total, e.g. a newPrice of 2.5 with a count of 3 gives 7.5.
            // Without a newPrice the item's price is left unset.
            if (product.getNewPrice() != null) {
                cartItem.setPrice(product.getNewPrice() * product.getCount());
            }
            // An empty list is sent when the product has no edited modifiers.
            cartItem.setModifiers(modifiers);
            cartItem.setSpecialInstruction(product.getSpecialInstruction());
            cartItems.add(cartItem);
        }
        // Rounds like formatDoubleWithPrecision; the extra # does not limit the integer part, so
        // 123.456 becomes 123.46.
        DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ENGLISH));
        orderObj.setCartItems(cartItems);
        orderObj.setTotalPrice(Double.parseDouble(decimalFormat.format(totalCost)));
        orderObj.setTaxTotal(Double.parseDouble(decimalFormat.format(taxTotal)));
        orderObj.setSubTotalPrice(Double.parseDouble(decimalFormat.format(subTotal)));
        Log.d("loggson", new Gson().toJson(orderObj));
        return orderObj;
    }

    /**
     * Builds the request from a server cost calculation. Cafe, items and totals are taken from the
     * response; only tip, tip percent and scheduling are added locally. The tip follows the same
     * rule as createPickupOrderObj but uses the response's subtotal, e.g. a subtotal of 10 with a
     * tipPercent of 0.2 gives 2.0.
     */
    private CreatePickupOrderRequest createPickupOrder(CalculateCostResponse calculateCostResponse, Calendar calendar,
                                                      double tipPercent, double tipCostAbsolute) {
        CreatePickupOrderRequest orderObj = new CreatePickupOrderRequest();
        orderObj.setCafe(calculateCostResponse.getCafe());
        orderObj.setPreOrder(false);
        double tipCost;
        if (tipCostAbsolute == 0) {
            tipCost = calculateCostResponse.getSub_total_price() * tipPercent;
        } else {
            tipCost = tipCostAbsolute;
        }
        orderObj.setTip(formatDoubleWithPrecision(tipCost));
        orderObj.setTipPercent(formatDoubleWithPrecision(tipPercent));
        orderObj.setScheduleInterval(managerUtil.getOrderDetails().getOffset());
        orderObj.setPreOrderTimeStamp(calendar.getTimeInMillis());
        // This request has no free-items price; only the three totals are rounded here.
        DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ENGLISH));
        orderObj.setItems(calculateCostResponse.getItems());
        orderObj.setTotalPrice(Double.parseDouble(decimalFormat.format(calculateCostResponse.getTotal_price())));
        orderObj.setTotalTax(Double.parseDouble(decimalFormat.format(calculateCostResponse.getTotal_tax())));
        orderObj.setSubTotalPrice(Double.parseDouble(decimalFormat.format(calculateCostResponse.getSub_total_price())));
        Log.d("loggson", new Gson().toJson(orderObj));
        return orderObj;
    }

    /**
     * Uses the same checks and response handling as the product-based createOrder. The payload
     * also carries a delivery object with the address, coordinates, instruction and fee, and
     * bonusProductPrice fills the free-items price.
     */
    @Override
    public void createDeliveryOrder(Long cafeId, List<Product> products,
                                    Calendar calendar, double totalCost, double subTotalCost,
                                    double taxTotalCost, double tipPercent, double bonusProductPrice,
                                    double tipCostAbsolute, String addressName, double latitude,
                                    double longitude, String deliveryInstruction, double deliveryFee) {
        if (managerUtil.getUserPhoneNumber() != null && !managerUtil.getUserPhoneNumber().isEmpty()) {
            if (apiManager.hasConnection()) {
                if (!products.isEmpty()) {
                    view.showLoading();

                    CreatePickupOrderObj orderObj = createPickupOrderObj(cafeId, products, calendar,
                            totalCost, subTotalCost, taxTotalCost, tipPercent, bonusProductPrice, tipCostAbsolute);
                    // The delivery object's last argument is an empty string here.
                    orderObj.setDelivery(new DeliveryOrderObject(addressName, latitude, longitude, deliveryInstruction, deliveryFee, ""));
                    disposable.add(apiManager.createOrder(managerUtil.getUserPhoneNumber(), orderObj)
                            .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody responseBody) {
                                    view.hideLoading();
                                    try {
                                        String resultString = responseBody.string();
                                        JSONObject result = new JSONObject(resultString);
                                        if (result.has("created")) {
                                            view.orderCreated(result.getLong("id"), result.getString("created"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                        view.makeToast("Please check your connection and try again");
                                    } else if (e instanceof HttpException) {
                                        getErrorMessage(((HttpException) e).response().errorBody());
                                    }
                                }
                            }));
                } else {
                    view.makeToast("Please select products");
                }
            } else {
                view.makeToast("Please check your connection and try again");
            }
        } else {
            view.makeToast("Not authorized");
        }
    }

    /**
     * Registers a Stripe token as a saved card under cardName. On success, loading stays shown and
     * the view receives the order id, products, token and new card id to continue. On failure,
     * loading is hidden, a toast or the server error message is shown, and onAddUserCardError is
     * called. An empty phone number skips the request without any callback.
     */
    @Override
    public void addUserCard(Long orderId, List<Product> products, Token token, String cardName) {
        if (apiManager.hasConnection()) {
            if (!managerUtil.getUserPhoneNumber().isEmpty()) {
                disposable.add(apiManager.addUserCard(token.getId(), cardName)
                        .subscribeWith(new DisposableSingleObserver<CardCreateResponse>() {
                            @Override
                            public void onSuccess(CardCreateResponse cardCreateResponse) {
                                // The new card id is read from the nested card object of the
                                // response.
                                view.onAddUserCardSuccess(orderId, products, token, cardCreateResponse.getCard().getCardId());
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                    view.makeToast("Please check your connection and try again");
                                } else if (e instanceof HttpException) {
                                    getErrorMessage(((HttpException) e).response().errorBody());
                                } else {
                                    view.makeToast("Please check your connection and try again");
                                }
                                view.onAddUserCardError();
                            }
                        }));
            }
        } else {
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Changes only the in-memory list; nothing is stored until saveCardObjs runs, which onStop
     * does.
     */
    @Override
    public void addCardObj(CardObj cardObj) {
        cardObjs.add(cardObj);
    }

    @Override
    public void saveCardObjs() {
        managerUtil.saveCards(cardObjs);
    }

    /**
     * Runs the base class's stop logic first, then writes the card list, so cards added during the
     * session are persisted each time the presenter stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        saveCardObjs();
    }
}
