/*
 * Keeps the auto refill screen's selection state and moves refill settings and cards between the
 * view, the server and local storage. The fragment records the first card and the initial and
 * chosen amount options, then asks whether either has changed. onOptionSelected writes the amount
 * for an option onto a CoffeeBudgetAutoRefill and echoes it to the view. updateAutoRefillStatus
 * and addUserCard call the API only when a connection exists; each tracks its call in the
 * inherited disposable set and reports success or failure to the view. The save and fetch methods
 * go straight to ManagerUtil.
 */
package com.sollevan.cafe.app.coffee_budget.presenter;

import androidx.annotation.NonNull;

import com.sollevan.cafe.app.coffee_budget.view.AutoRefillFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardCreateResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.coffee_budget.CoffeeBudgetAutoRefill;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.stripe.android.model.Token;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class AutoRefillPresenterImpl extends BasePresenterImpl<AutoRefillFragmentView> implements AutoRefillPresenter {

    /**
     * Cards are held as Object, so they are compared through toString and, for CardObj values,
     * through their card ids.
     */
    private Object firstSelectedCard, lastSelectedPaymentCard;

    /**
     * The value -1 means no amount option has been chosen yet, which is what isAmountSelected
     * tests for.
     */
    private int selectedIndex = -1;
    /**
     * Holds the option the screen opened with. It stays 0 until updateInitialIndex or
     * setInitialIndex changes it.
     */
    private int initialIndex = 0;

    @Inject
    protected AutoRefillPresenterImpl(@NonNull AutoRefillFragmentView view, @NonNull ApiManager apiManager, @NonNull ManagerUtil managerUtil, @NonNull RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    public void setFirstSelectedCard(Object cardObj){
        this.firstSelectedCard = cardObj;
    }


    /**
     * Returns true as soon as the string forms differ; when they match and both are CardObj, the
     * card ids decide. It throws NullPointerException if setFirstSelectedCard was never called,
     * was given null, or if selectedCard is null.
     */
    public boolean checkIfCardChanged(Object selectedCard){
        // compare the selected card with the first selected card
        if (!firstSelectedCard.toString().equals(selectedCard.toString())) return true;

        if (firstSelectedCard instanceof CardObj && selectedCard instanceof CardObj){

            // String.valueOf turns a null first id into the text "null" rather than throwing. A
            // null second id makes equals return false, so a change is reported.
            String uniqueId1 = String.valueOf(((CardObj) firstSelectedCard).getCardId());
            String uniqueId2 = ((CardObj) selectedCard).getCardId();
            return !uniqueId1.equals(uniqueId2);
        };

        // Reached when the string forms match and at least one of the two cards is not a CardObj.
        return false;
    }

    public boolean isAmountSelected(){
        return selectedIndex != -1;
    }

    /**
     * With the defaults this is true before any choice, because -1 differs from 0. After
     * updateInitialIndex(5000) and then choosing option 1, it compares 1 with 1 and returns false.
     */
    public boolean isStatusUpdated(){
        return selectedIndex != initialIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setInitialIndex(int initialIndex) {
        this.initialIndex = initialIndex;
    }

    /**
     * amount / 100 maps 2500 to option 0, 5000 to 1 and 10000 to 2. Integer division also maps
     * 2550 to 0. Any other result, including 0 for refill off, leaves initialIndex and the view
     * unchanged.
     */
    public void updateInitialIndex(int amount) {
        switch (amount / 100){
            case 25 : setInitialIndex(0); view.onSelectedAmount(0); break;
            case 50 : setInitialIndex(1); view.onSelectedAmount(1); break;
            case 100: setInitialIndex(2); view.onSelectedAmount(2); break;
        }
    }

    /**
     * Starts from the stored status, then always replaces the balance with 1000 and blanks the
     * card id, so a stored card id is not carried over.
     */
    public CoffeeBudgetAutoRefill initializeAutoRefill(){
        CoffeeBudgetAutoRefill budgetAutoRefill = budgetAutoRefillStatus();
        budgetAutoRefill.setAuto_fill_balance(loadDefaultAutoRefillBalance());
        budgetAutoRefill.setStripe_card_id("");

        return budgetAutoRefill;
    }

    private CoffeeBudgetAutoRefill budgetAutoRefillStatus() {
        return managerUtil.getAutoRefillStatus();
    }

    /**
     * Types 0 to 2 turn refill on with 2500, 5000 or 10000, which are the amounts
     * updateInitialIndex maps back to the same indexes. Type 3 turns refill off with amount 0. Any
     * other type leaves the object unchanged but still triggers both view calls.
     */
    public void onOptionSelected(int type, CoffeeBudgetAutoRefill budgetAutoRefill) {
        switch (type) {
            case 0:
                budgetAutoRefill.setAuto_fill(true);
                budgetAutoRefill.setAuto_fill_amount(2500);
                break;

            case 1:
                budgetAutoRefill.setAuto_fill(true);
                budgetAutoRefill.setAuto_fill_amount(5000);
                break;

            case 2:
                budgetAutoRefill.setAuto_fill(true);
                budgetAutoRefill.setAuto_fill_amount(10000);
                break;

            case 3:
                budgetAutoRefill.setAuto_fill(false);
                budgetAutoRefill.setAuto_fill_amount(0);
                break;
        }

        view.onSelectedAmount(type);
        view.onCoffeeBudgetAutoRefillUpdated(budgetAutoRefill);
    }

    @Override
    public void updateAutoRefillStatus(CoffeeBudgetAutoRefill autoRefill) {

        // Without a connection nothing is sent and only the toast appears; the loading indicator
        // is never shown in that branch.
        if (apiManager.hasConnection()){

            view.showLoading();
            disposable.add(apiManager.updateBudgetAutoRefillStatus(managerUtil.getUserPhoneNumber(),autoRefill)
            .subscribeWith(new DisposableSingleObserver<CoffeeBudgetAutoRefill>() {
                @Override
                public void onSuccess(CoffeeBudgetAutoRefill newRefillStatus) {
                    view.hideLoading();
                    view.updateAutoRefillSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // Loading is hidden and the error is reported before the cause is checked.
                    // Causes other than network or HTTP errors get no toast here, unlike in
                    // addUserCard.
                    view.hideLoading();
                    view.updateAutoRefillError();

                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        view.makeToast("Please check your connection and try again");
                    } else if (e instanceof HttpException) {
                        // The HTTP error body goes to the base presenter's getErrorMessage.
                        // requireNonNull throws if the exception carries no response.
                        getErrorMessage(Objects.requireNonNull(((HttpException) e).response()).errorBody());
                    }
                }
            }));

        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * A fixed balance that initializeAutoRefill writes onto every status it builds.
     */
    private long loadDefaultAutoRefillBalance() {
        return 1000;
    }


    public void addUserCard(Token token, String cardName) {
        if (apiManager.hasConnection()) {

            // When the stored phone number is empty, the method returns without any view callback
            // or toast.
            if (managerUtil.getUserPhoneNumber().isEmpty()) return;

            // Only the Stripe token id and the card name are sent. On success the view is handed
            // back the whole token.
            disposable.add(apiManager.addUserCard(token.getId(), cardName)
                    .subscribeWith(new DisposableSingleObserver<CardCreateResponse>() {
                        @Override
                        public void onSuccess(CardCreateResponse cardCreateResponse) {
                            view.addUserCardSuccess(token);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.addUserCardError();

                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                // A null response skips the server message, leaving only the
                                // addUserCardError callback.
                                if (((HttpException) e).response() != null) {
                                    getErrorMessage(((HttpException) e).response().errorBody());
                                }
                            } else {
                                view.makeToast("Please check your connection and try again");
                            }
                        }
                    }));

        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Reads the stored list, appends the card without checking for duplicates, then saves the
     * whole list back.
     */
    public void addToUserCards(CardObj newCard) {
        List<CardObj> userCards = managerUtil.getCards();
        userCards.add(newCard);
        managerUtil.saveCards(userCards);
    }

    public void saveUserAutoRefillStatus(CoffeeBudgetAutoRefill budgetAutoRefill) {
        managerUtil.saveAutoRefillStatus(budgetAutoRefill);

    }

    public void saveDefaultCard(CardObj cardObj) {
        managerUtil.saveAutoRefillCard(cardObj);
    }

    public CardObj fetchUserDefaultAutoRefillCard() {
        return managerUtil.getDefaultAutoRefillCard();
    }


}
