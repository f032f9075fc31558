/*
 * Drives the payment-card picker. It keeps the card list given at construction, edits it in place
 * through addCardObj and removeCardObj, and writes it out through ManagerUtil.saveCards whenever
 * onStop runs. fetchUserCards asks the server through ApiManager and passes the result straight to
 * the view instead of storing it in the held list, so the view decides what reaches that list. The
 * subscription is added to the base class's disposable so it is tracked with the presenter's other
 * work.
 */
package com.sollevan.cafe.app.my_cart.presenter;

import com.sollevan.cafe.app.my_cart.view.SelectionPayCardFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SelectionPayCardFragmentPresenterImpl extends BasePresenterImpl<SelectionPayCardFragmentView>
        implements SelectionPayCardFragmentPresenter {

    /**
     * Held by reference, so edits here change the same List object the injector supplied, and this
     * is what saveCardObjs persists.
     */
    private List<CardObj> cardObjs;

    @Inject
    protected SelectionPayCardFragmentPresenterImpl(SelectionPayCardFragmentView selectionPayCardFragmentView,
                                                    ApiManager apiManager,
                                                    ManagerUtil managerUtil,
                                                    List<CardObj> cardObjs,
                                                    RoomRepository roomRepository,
                                                    @Named("localBookmarks") List<Cafe> localBookmarks,
                                                    @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                                    @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(selectionPayCardFragmentView, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
        this.cardObjs = cardObjs;
    }

    @Override
    public List<CardObj> getCards() {
        return cardObjs;
    }

    @Override
    public void fetchUserCards() {
        if (apiManager.hasConnection()) {
            String phoneNumber = managerUtil.getUserPhoneNumber();
            // With an empty phone number the method returns silently: no loading indicator, no
            // request and no message.
            if (phoneNumber.isEmpty())
                return;
            view.showLoading();
            // The observer goes into disposable so it can be disposed with the presenter; both
            // callbacks hide the loading indicator first, matching the showLoading call above.
            disposable.add(apiManager.fetchUserCards().subscribeWith(new DisposableSingleObserver<List<CardObj>>() {
                @Override
                public void onSuccess(List<CardObj> cardObjs) {
                    view.hideLoading();
                    view.onFetchCardsSuccess(cardObjs);
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.makeToast("Could not load your cards, please try again");
                }
            }));
        } else {
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void removeCardObj(String customerId) {
        // Linear scan comparing ids without regard to case; only the first match is removed, and
        // returning right away means the index shift caused by remove never skips an entry. With
        // no match the list is left unchanged.
        for (int i = 0; i < cardObjs.size(); i++)
            if (cardObjs.get(i).getCustomerId().equalsIgnoreCase(customerId)) {
                cardObjs.remove(i);
                return;
            }
    }

    @Override
    public void addCardObj(CardObj cardObj) {
        // No duplicate check, so adding a card that is already present leaves two entries.
        cardObjs.add(cardObj);
    }

    @Override
    public void saveCardObjs() {
        managerUtil.saveCards(cardObjs);
    }

    @Override
    public CardObj getDefaultPaymentCard() {
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after super.onStop(), so each time the screen stops the list is written, including
        // all add and remove edits made since the last save.
        saveCardObjs();
    }
}
