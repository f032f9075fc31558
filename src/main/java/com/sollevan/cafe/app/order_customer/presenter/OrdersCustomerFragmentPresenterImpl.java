/*
 * Drives the customer orders screen in two flows. loadOrders checks connectivity, shows loading,
 * requests the orders tied to the user's phone number and hands the results to the view. saveOrder
 * rebuilds each cart line of an order as a Product with its modifiers and size, passes each to the
 * inherited addProduct, then hides loading and asks the view to move on. Both flows work through
 * the view, apiManager and managerUtil held by the base class, and the request subscription is
 * kept in the inherited disposable field.
 */
package com.sollevan.cafe.app.order_customer.presenter;

import com.sollevan.cafe.app.order_customer.view.OrdersCustomerFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;
import com.sollevan.cafe.model.order_status.CartItemsItem;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class OrdersCustomerFragmentPresenterImpl extends BasePresenterImpl<OrdersCustomerFragmentView> implements OrdersCustomerFragmentPresenter {

    /**
     * Every collaborator, including the three named bookmark lists, goes straight to the base
     * class; this class keeps no fields of its own.
     */
    @Inject
    protected OrdersCustomerFragmentPresenterImpl(OrdersCustomerFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
                                                  @Named("localBookmarks") List<Cafe> localBookmarks,
                                                  @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                                  @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }


    @Override
    public void loadOrders() {
        // Without a connection no request is made and loading is never shown, so the toast below
        // is the only feedback.
        if (apiManager.hasConnection()){
            view.showLoading();
            // The request is keyed by the phone number from managerUtil, and the subscription is
            // added to the inherited disposable field alongside the presenter's other
            // subscriptions.
            disposable.add(apiManager.fetchCustomerOrders(managerUtil.getUserPhoneNumber())
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<CafeOrdersItem>>() {
                        @Override
                        public void onSuccess(SollevanResponse<CafeOrdersItem> cafeOrdersItemSollevanResponse) {
                            view.hideLoading();
                            // Only the results list from the response wrapper reaches the view;
                            // other parts of the wrapper are not used here.
                            view.setOrdersList(cafeOrdersItemSollevanResponse.getResults());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is hidden on every error, and each kind of failure produces
                            // a message.
                            view.hideLoading();
                            // An unreachable host and a timeout are both treated as connectivity
                            // problems and get the same text as the offline branch.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException){
                                view.makeToast("Please check your connection and try again");
                            }else if (e instanceof HttpException){
                                // For HTTP errors the raw error body is handed to the inherited
                                // getErrorMessage instead of a fixed toast.
                                getErrorMessage(((HttpException) e).response().errorBody());
                            }else {
                                view.makeToast("Something went wrong, please try again");
                            }
                        }
                    }));

        }else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Adds the items of a past order as products and then opens the next screen.
     *
     * @param cafeOrdersItem the order to repeat
     */
    public void saveOrder(CafeOrdersItem cafeOrdersItem){
        // A null order or a null cart list makes the call do nothing: no loading, no products, no
        // navigation. An empty cart list still shows loading, adds nothing, and then navigates.
        if (cafeOrdersItem != null && cafeOrdersItem.getCartItems() != null){

            view.showLoading();
            // Only a positive tax rate is passed on for the order's cafe; zero or a negative rate
            // leaves setCafeRate uncalled.
            if (cafeOrdersItem.getTaxRate() > 0) setCafeRate(cafeOrdersItem.getCafeId(), cafeOrdersItem.getTaxRate());

            for (CartItemsItem cartItemsItem : cafeOrdersItem.getCartItems()){

                // Each cart line becomes a fresh Product; base price, product id, count and title
                // are copied as they are.
                Product product = new Product();
                product.setPrice((double) cartItemsItem.getProductPrice());
                product.setCafe_name(cafeOrdersItem.getCafeName());
                product.setId(cartItemsItem.getProductId());
                product.setCount(cartItemsItem.getCount());
                product.setTitle(cartItemsItem.getProductTitle());

                List<CartItemsItem.CartModifier> cartModifiers = cartItemsItem.getModifierList();
                ArrayList<ModifierItem> modifierItems = new ArrayList<>();
                double modPrice = 0D;
                // Modifier prices are summed into modPrice while they are copied; a null or empty
                // modifier list leaves it at 0.
                if (cartModifiers != null && cartModifiers.size() > 0){
                    for (CartItemsItem.CartModifier cartModifier : cartModifiers){
                        ModifierItem modifierItem = new ModifierItem();
                        modifierItem.setGroupTitle(cartModifier.getGroupName());
                        modifierItem.setTitle(cartModifier.getItemName());
                        modifierItem.setPrice(cartModifier.getPrice());
                        modifierItem.setId(cartModifier.getId());
                        modifierItems.add(modifierItem);
                        modPrice += cartModifier.getPrice();
                    }
                }

                // the chosen size is kept as a modifier of its own
                if (cartItemsItem.getProductSizeId() > 0){
                    // The size entry carries an id, a title and the fixed group title but no
                    // price, so it never adds to modPrice.
                    ModifierItem modifierItem = new ModifierItem();
                    modifierItem.setSize(true);
                    modifierItem.setId(cartItemsItem.getProductSizeId());
                    modifierItem.setTitle(cartItemsItem.getProductSizeTitle());
                    modifierItem.setGroupTitle("Size");
                    modifierItems.add(modifierItem);
                }

                product.setEditedModifiers(modifierItems);
                // newPrice is the base price plus the modifier total: a base price of 4.5 with
                // modifiers of 0.5 and 1.0 gives 4.5 + 1.5 = 6.0.
                product.setNewPrice(cartItemsItem.getProductPrice().floatValue() + modPrice);
                product.setCafeId(cafeOrdersItem.getCafeId());
                // The order's cafe id fills both the cafe and the root cafe fields.
                product.setRootCafeId(cafeOrdersItem.getCafeId());

                addProduct(product);
            }

            // The current thread pauses 100 ms after every product is added; the finally block
            // hides loading and calls nextActivity even if that pause is interrupted.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }finally {
                view.hideLoading();
                view.nextActivity();
            }


        }
    }
}
