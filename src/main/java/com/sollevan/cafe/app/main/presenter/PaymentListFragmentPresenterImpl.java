/*
 * Manages a user's payment cards by pairing server calls with an in-memory card list. Each remote
 * operation first checks connectivity and a non-empty stored phone number. It then subscribes to
 * an ApiManager call, registers that call in the inherited disposable container and reports
 * success or failure to the view. The local list is injected at construction and returned as is by
 * getCards. Only addCardObj and removeCardObj change it, the latter also after a confirmed server
 * delete. ManagerUtil.saveCards writes it out on every onStop.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardCreateResponse;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.stripe.android.model.Token;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class PaymentListFragmentPresenterImpl extends BasePresenterImpl<PaymentListFragmentView> implements PaymentListFragmentPresenter {

    /**
     * Holds the latest subscription from fetchCreateCustomer or addUserCard; each call overwrites
     * it, while the container still tracks the earlier ones.
     */
    private Disposable disposableCardPaymentToken;
    /**
     * getCards returns this same list object, so callers see it and can change it directly.
     */
    private List<CardObj> cardObjs;

    @Inject
    protected PaymentListFragmentPresenterImpl(PaymentListFragmentView view, ApiManager apiManager, ManagerUtil managerUtil,
                                               List<CardObj> cardObjs, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> cafeList, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {

        super(view, apiManager, managerUtil, roomRepository, cafeList, sentBookmarks, deletedBookmarks);

        // The list is kept by reference, not copied.
        this.cardObjs = cardObjs;

    }

    @Override
    public void fetchCreateCustomer(Token token) {
        if (apiManager.hasConnection()) {
            // An empty phone number ends the call at once, with no toast and no hideLoading.
            if (managerUtil.getUserPhoneNumber().isEmpty()) {
                return;
            }

            // The Stripe token id is sent with the provider name "stripe". The reply is read as
            // raw JSON because only its customer field is used.
            disposable.add(
                    disposableCardPaymentToken = apiManager.fetchCardRetrive("stripe", token.getId())
                            .subscribeWith(new DisposableSingleObserver<ResponseBody>() {

                                @Override
                                public void onSuccess(ResponseBody response) {

                                    try {

                                        // string consumes the body once; an I/O failure throws
                                        // into the catch below, as does malformed JSON on the next
                                        // line.
                                        String jsonResponseString = response.string();
                                        JSONObject responseJson = new JSONObject(jsonResponseString);

                                        // A reply without a customer key leaves the view's
                                        // customer id untouched and shows no message.
                                        if (responseJson.has("customer")) {
                                            view.setCustomerId(responseJson.getString("customer"));
                                        }

                                    }
                                    catch (Exception e) {

                                        // Read and parse errors are logged and shown to the
                                        // view.
                                        e.printStackTrace();
                                        view.makeToast(e.getMessage());

                                    }

                                    // Runs after both the parse path and the catch, so a
                                    // successful response always clears loading.
                                    view.hideLoading();
                                }

                                @Override
                                public void onError(Throwable e) {

                                    // The throwable's own message is shown, which may be null for
                                    // some exceptions.
                                    view.makeToast(e.getMessage());
                                    view.hideLoading();

                                }
                            }));
        } else {
            // This method never showed loading itself, yet the offline branch clears it, the same
            // as the other card operations.
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public List<CardObj> getCards() {
        return cardObjs;
    }

    @Override
    public void fetchUserCards() {

        if (apiManager.hasConnection()) {
            if (managerUtil.getUserPhoneNumber().isEmpty()) {
                return;
            }

            // Unlike fetchCreateCustomer and addUserCard, this operation shows loading itself.
            view.showLoading();

            disposable.add(
                    apiManager.fetchUserCards()
                            .subscribeWith(new DisposableSingleObserver<List<CardObj>>() {
                                @Override
                                public void onSuccess(List<CardObj> cards) {

                                    view.hideLoading();
                                    // The fetched cards go only to the view; cardObjs is not
                                    // updated here.
                                    view.onFetchCardsSuccess(cards);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    view.makeToast("Could not load your cards, please try again");
                                }

                            })
            );
        } else {
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }

    }

    @Override
    public void removeCardObj(String cardId) {
        // A linear scan removes the first card whose id matches, ignoring case. Later duplicates
        // stay, and an unknown id leaves the list unchanged. The break also stops the loop right
        // after remove shifts the later entries down.
        for (int i = 0; i < cardObjs.size(); i++) {

            CardObj card = cardObjs.get(i);

            if (card.getCardId().equalsIgnoreCase(cardId)) {
                cardObjs.remove(i);
                break;
            }

        }
    }

    @Override
    public void removeUserCard(final String cardId, final int position) {

        if (apiManager.hasConnection()) {
            if (managerUtil.getUserPhoneNumber().isEmpty()) {
                return;
            }

            view.showLoading();

            // cardId and position are final because the anonymous observer reads them after this
            // method has returned.
            disposable.add(
                    apiManager.deleteUserCard(cardId)
                            .subscribeWith(new DisposableSingleObserver<Response<Void>>() {

                                @Override
                                public void onSuccess(Response<Void> voidResponse) {

                                    view.hideLoading();
                                    // The local list is pruned only after the server confirms; on
                                    // error it stays as it was.
                                    removeCardObj(cardId);
                                    // position is the caller's index, passed back unchanged and
                                    // never checked against cardObjs.
                                    view.onRemoveCardSuccess(position);

                                }

                                @Override
                                public void onError(Throwable e) {

                                    // Failure is reported through a dedicated callback, not a
                                    // toast.
                                    view.onRemoveUserCardError();
                                    view.hideLoading();

                                }
                            }));
        } else {
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }


    }

    @Override
    public void addCardObj(CardObj cardObj) {
        cardObjs.add(cardObj);
    }

    @Override
    public void addUserCard(String cardToken, String cardHolder) {

        if (apiManager.hasConnection()) {
            if (managerUtil.getUserPhoneNumber().isEmpty()) {
                return;
            }

            // Does not show loading itself, although both callbacks hide it.
            disposable.add(
                    disposableCardPaymentToken = apiManager.addUserCard(cardToken, cardHolder)

                            .subscribeWith(new DisposableSingleObserver<CardCreateResponse>() {

                                @Override
                                public void onSuccess(CardCreateResponse response) {
                                    view.hideLoading();

                                    // The created card goes to the view; nothing is added to
                                    // cardObjs here, which is left to addCardObj.
                                    view.onAddUserCardSuccess(response);

                                }

                                @Override
                                public void onError(Throwable e) {

                                    view.hideLoading();
                                    view.onAddUserCardError();

                                }
                            }));
        } else {
            view.hideLoading();
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void saveCardObjs() {
        // Saves the whole current list, including any changes made directly through getCards.
        managerUtil.saveCards(cardObjs);
    }

    @Override
    public void onStop() {
        // The base stop runs first, then the list is saved on every stop, whether or not anything
        // changed.
        super.onStop();

        saveCardObjs();
    }
}
