/*
 * Base presenter for the app's screens: it wraps a view plus the API, preference and Room helpers,
 * and keeps three bookmark lists that it syncs with the server. Cart edits go to Room through
 * roomRepository, while favourites and cafe settings go through managerUtil. Network calls are
 * RxJava Singles held in one CompositeDisposable, which onDestroy and onDetach clear. Bookmark
 * sync runs as a chain: syncBookmarks sends pending deletions first, and deletion completion calls
 * createBookmarks(null) to upload pending additions. A successful upload calls getBookmarks(null),
 * which now finds both queues empty and refetches the server list. onStop persists the three lists
 * and onDestroy persists favourites.
 */
package com.sollevan.cafe.core;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.model.Bookmark;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.model.room.entity.ProductModifier;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * T is the concrete view; every request callback reports through it by hiding the loader and, on
 * failure, showing a toast.
 */
public class BasePresenterImpl<T extends BaseView> implements BasePresenter {

    /**
     * Set by field injection after construction, not by the constructor, so getSettingsManager
     * returns null until the injector has run.
     */
    @Inject
    SettingsManager settingsManager;

    /**
     * Holds every in-flight request; clear() disposes them but leaves the container usable, so
     * requests can still be added after onDetach.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    protected final T view;
    protected RoomRepository roomRepository;
    protected ApiManager apiManager;
    protected ManagerUtil managerUtil;

    // this is list for sending to the server if not empty
    protected List<Cafe> localBookmarks;

    // this list is list what was delivered from the server
    protected List<Cafe> sentBookmarks;
    /**
     * Company ids removed on this device and not yet confirmed on the server; syncBookmarks sends
     * these before any additions.
     */
    protected List<Long> deletedBookmarks;

    /**
     * Cached by getFavoriteCafes and stays null until that method or isCafeFavorite runs;
     * addFavoriteCafe and removeFavoriteCafe use it without loading it first, so one of those must
     * be called beforehand.
     */
    private List<Long> favoriteCafes;
    /**
     * The three bookmark lists are injected by name and kept by reference, so changes made here
     * show up in the caller's lists.
     */
    protected BasePresenterImpl(T view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository,
                                @Named("localBookmarks") List<Cafe> localBookmarks,
                                @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                @Named("deletedBookmarks") List<Long> deleted) {
        this.view = view;
        this.apiManager = apiManager;
        this.managerUtil = managerUtil;
        this.roomRepository = roomRepository;
        this.localBookmarks = localBookmarks;
        this.sentBookmarks = sentBookmarks;
        this.deletedBookmarks = deleted;
        productList = new ArrayList<>();
    }

    @Override
    public SettingsManager getSettingsManager() {
        return settingsManager;
    }

    /**
     * Reads the JSON error body, shows its message as a toast and returns it. When the message
     * holds double quotes, only the text between the first and last quote is kept: for Error "Cafe
     * closed" the quotes sit at 6 and 18, so substring(7, 18) gives Cafe closed.
     */
    protected String getErrorMessage(ResponseBody errorBody) {
        try {
            JSONObject jObjError = new JSONObject(errorBody.string());
            String fullMessage = jObjError.getString("message");
            String message;
            try {
                int positionFirst = fullMessage.indexOf("\"");
                int positionLast = fullMessage.lastIndexOf("\"");
                // With no quote, both indexes are -1, which gives substring(0, -1); with a single
                // quote, the end lies before the start. Both throw, so the full message is used
                // instead.
                message = fullMessage.substring(positionFirst + 1, positionLast);
            } catch (StringIndexOutOfBoundsException e) {
                message = jObjError.getString("message");
            }
            view.makeToast(message);
            return message;
        } catch (Exception e) {
            view.makeToast(e.getMessage());
            return e.getMessage();
        }
    }

    /**
     * Favourites are written before requests are dropped.
     */
    @Override
    public void onDestroy() {
        saveFavoriteCafes();
        if (disposable != null) {
            disposable.clear();
        }
    }

    /**
     * Writes all three bookmark lists through managerUtil on every stop, so queued additions and
     * deletions are stored before the screen can be destroyed.
     */
    @Override
    public void onStop() {
        saveBuyProduct();
        saveDeletedBookmarks();
        saveLocalBookmarks();
        saveSentBookmarks();
    }

    @Override
    public void onDetach() {
        if (disposable != null) {
            disposable.clear();
        }
    }


    public void setCafeRate(long id, double rate) {
        managerUtil.setCafeRate(id, rate);
    }

    /**
     * For the current cafe the result is its tax rate, not the stored rate; for any other id the
     * stored rate is returned. Both values are read first, so getCurrentCafe must return a cafe
     * even when id belongs to another one.
     */
    public float getCafeRate(long id) {
        float rate = managerUtil.getCafeRate(id);
        float taxRate = (float) managerUtil.getCurrentCafe().getTaxRate();
        if (id == managerUtil.getCurrentCafeId()) {
            return taxRate;
        }
        return rate;
    }

    @Override
    public boolean isCasher() {
        // Returns false without user data, so a logged-out user never counts as an owner even if
        // the owner flag is still set.
        if (managerUtil.getUserData() != null) {
            return managerUtil.isCafeOwner();
        }
        return false;
    }

    @Override
    public void setIsCafeOwner(boolean isOwner) {
        managerUtil.setIsCafeOwner(isOwner);
    }

    @Override
    public String getUserPhoneNumber() {
        return managerUtil.getUserPhoneNumber();
    }

    /**
     * Owners and customers keep separate favourite lists. The list for the current role is loaded
     * and cached in favoriteCafes, replacing any earlier cache.
     */
    @Override
    public List<Long> getFavoriteCafes() {
        if (managerUtil.isCafeOwner()) {
            favoriteCafes = managerUtil.getCashierFavoriteCafes();
        } else {
            favoriteCafes = managerUtil.getFavoriteCafes();
        }
        return favoriteCafes;
    }

    @Override
    public boolean isCafeFavorite(long id) {
        // Reloads on each call, so a role change since the last load is picked up.
        favoriteCafes = getFavoriteCafes();
        for (Long cafeId : favoriteCafes) {
            // The Long is unboxed against the primitive id, so values are compared, not
            // references.
            if (cafeId == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addFavoriteCafe(Long id) {
        // Duplicates are ignored; a new id is appended and the whole list is written to the
        // current role's store at once.
        if (favoriteCafes.indexOf(id) == -1) {
            favoriteCafes.add(id);
            if (managerUtil.isCafeOwner()) {
                managerUtil.saveCashierFavoriteCafes(favoriteCafes);
            } else {
                managerUtil.saveFavoriteCafes(favoriteCafes);
            }
        }
    }

    @Override
    public void removeFavoriteCafe(Long id) {
        if (favoriteCafes.indexOf(id) != -1) {
            // remove is given a Long object, so it removes that value rather than the element at
            // that index.
            favoriteCafes.remove(id);
            if (managerUtil.isCafeOwner()) {
                managerUtil.saveCashierFavoriteCafes(favoriteCafes);
            } else {
                managerUtil.saveFavoriteCafes(favoriteCafes);

            }
        }
    }

    @Override
    public void saveFavoriteCafes() {
        // If favourites were never loaded, nothing is written and the stored list stays.
        if (favoriteCafes == null) {
            return;
        }
        if (managerUtil.isCafeOwner()) {
            managerUtil.saveCashierFavoriteCafes(favoriteCafes);
        } else {
            managerUtil.saveFavoriteCafes(favoriteCafes);
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {

    }

    @Override
    public void onCreateView(Bundle saveInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * A product with no cafe, or from the cafe already in the cart, goes straight into the Room
     * cart. Its modifiers are inserted in the callback because they need the row id that the
     * insert produces.
     */
    @Override
    public void addProduct(Product product) {
        if (product.getCafeId() == null || managerUtil.getCurrentCafeId() == product.getCafeId()) {
            roomRepository.insertCardProduct(
                    product, productId -> roomRepository.insertModifiers(product.getEditedModifiers(), productId)
            );
        } else {

            // A product from another cafe makes that cafe current, copies the opening and closing
            // times stored by selectCafe, and empties the cart before inserting, so items from the
            // previous cafe are not kept alongside it.
            managerUtil.setCurrentCafeId(product.getCafeId());
            // sync current cafe time details
            // Opening - Closing Time
            managerUtil.setCurrentCafeOpeningTime(managerUtil.getSelectedCafeOpeningTime());
            managerUtil.setCurrentCafeClosingTime(managerUtil.getSelectedCafeClosingTime());

            // Clear All Products
            roomRepository.clearAll(() -> roomRepository.insertCardProduct(product, productId -> roomRepository.insertModifiers(product.getEditedModifiers(), productId)));
        }
    }

    @Override
    public void updateProduct(Product product, ProductDetailsPresenterImpl.UpdateCallBack onFinish) {
        roomRepository.updateProduct(product, onFinish);
    }

    @Override
    public void removeProduct(Product product) {
        roomRepository.removeProduct(product);
    }

    public void deleteAllProducts() {
        roomRepository.deleteAllProducts();
    }

    public void saveOrderTimeDetails(OrderDetails orderDetails) {
        managerUtil.setOrderDetails(orderDetails);
    }

    private ArrayList<Product> productList;

    @Override
    public ArrayList<Product> getBuyProducts() {
        return productList;
    }

    @Override
    public void saveBuyProduct() {
    }

    /**
     * Live count of cart rows from Room; observers see each change to the cart.
     */
    public LiveData<Integer> myCardCount() {
        return roomRepository.getCount();
    }

    public LiveData<List<ProductModifier>> getLiveCardProductList() {
        return roomRepository.getLiveCardProductList();
    }

    @Override
    public void saveLocalBookmarks() {
        managerUtil.saveLocalBookmarks(localBookmarks);
    }

    @Override
    public void addToLocalBookmark(Cafe cafe) {
        // Memory only; the change reaches storage at the next onStop or saveLocalBookmarks call.
        // The sent and deleted lists below follow the same rule.
        localBookmarks.add(cafe);
    }

    @Override
    public void removeFromLocalBookmark(Cafe cafe) {
        localBookmarks.remove(cafe);
    }

    @Override
    public List<Cafe> getLocalBookmark() {
        return localBookmarks;
    }

    @Override
    public void saveSentBookmarks() {
        managerUtil.saveSentBookmarks(sentBookmarks);
    }

    @Override
    public void addToSentBookmarks(Cafe cafe) {
        sentBookmarks.add(cafe);
    }

    @Override
    public void removeFromSentBookmarks(Cafe cafe) {
        sentBookmarks.remove(cafe);
    }

    @Override
    public List<Cafe> getSentBookmarks() {
        return sentBookmarks;
    }

    @Override
    public void saveDeletedBookmarks() {
        managerUtil.saveDeletedBookmarks(deletedBookmarks);
    }

    @Override
    public void addToDeletedBookmarks(Long id) {
        deletedBookmarks.add(id);
    }

    @Override
    public void removeFromDeletedBookmarks(Long id) {
        deletedBookmarks.remove(id);
    }

    @Override
    public List<Long> getDeletedBookmarks() {
        return deletedBookmarks;
    }

    /**
     * Does nothing for a user without a phone number. With no pending additions or deletions it
     * fetches one page and takes the server's list as the truth. Otherwise it syncs first, and
     * that chain calls back here once both queues are empty.
     */
    @Override
    public void getBookmarks(Integer page) {
        if (apiManager.hasConnection()) {
            if (!managerUtil.getUserPhoneNumber().isEmpty()) {

                // fetch
                if (localBookmarks.isEmpty() && deletedBookmarks.isEmpty()) {
                    disposable.add(
                            apiManager.fetchBookmarks(managerUtil.getUserPhoneNumber(), page)
                                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<Bookmark>>() {
                                        @Override
                                        public void onSuccess(SollevanResponse<Bookmark> bookmarksSollevanResponse) {
                                            view.hideLoading();
                                            List<Cafe> list = new ArrayList<>();
                                            for (Bookmark bookmark : bookmarksSollevanResponse.getResults()) {
                                                list.add(bookmark.getCafe());
                                            }
                                            // The fetched cafes replace the stored sent list, and
                                            // both pending queues are emptied in memory because
                                            // the server list now covers them.
                                            managerUtil.saveSentBookmarks(list);
                                            sentBookmarks.clear();
                                            localBookmarks.clear();
                                            deletedBookmarks.clear();

                                            sentBookmarks.addAll(list);
                                            // The view gets the raw Bookmark objects, while
                                            // sentBookmarks keeps only their cafes.
                                            view.setBookmarksList(bookmarksSollevanResponse.getResults());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            view.hideLoading();
                                            // Network failures show a fixed toast and HTTP errors
                                            // show the server's message; any other error only
                                            // hides the loader.
                                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                                view.makeToast("Please check your connection and try again");
                                            } else if (e instanceof retrofit2.HttpException) {
                                                getErrorMessage(((retrofit2.HttpException) e).response().errorBody());
                                            }
                                        }
                                    })
                    );
                } else { // sync
                    syncBookmarks();
                }
            }
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * With a cafe, it is queued in localBookmarks and only that cafe is sent; with null, the whole
     * queue is sent. A user without a phone number keeps the cafe queued for a later sync.
     */
    @Override
    public void createBookmarks(Cafe result) {
        if (apiManager.hasConnection()) {
            if (result != null) {
                localBookmarks.add(result);
            }
            if (!managerUtil.getUserPhoneNumber().isEmpty()) {

                List<Cafe> list = new ArrayList<>();

                if (result != null) {
                    list.add(result);
                }
                // Reached only with null and an empty queue: there is nothing to upload, so the
                // server list is fetched, which ends the sync chain.
                if (localBookmarks.isEmpty() && list.isEmpty()) {
                    getBookmarks(null);
                } else {
                    Single<ResponseBody> observable = apiManager.createBookmark(managerUtil.getUserPhoneNumber(),
                            !list.isEmpty() ? list : localBookmarks);
                    if (observable != null) {
                        disposable.add(
                                observable.subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                                    @Override
                                    public void onSuccess(ResponseBody body) {
                                        view.hideLoading();
                                        // On success a single cafe moves from the queue to the
                                        // sent list. A full upload empties both the in-memory
                                        // queue and its stored copy, then refetches so
                                        // sentBookmarks matches the server.
                                        if (result != null) {
                                            localBookmarks.remove(result);
                                        } else {
                                            localBookmarks.clear();
                                            managerUtil.removeLocalBookmarks();
                                        }
                                        if (result != null) {
                                            sentBookmarks.add(result);
                                        } else { // all bookmarks have been added to the server
                                            getBookmarks(null);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        view.hideLoading();
                                        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                            view.makeToast("Please check your connection and try again");
                                        } else if (e instanceof retrofit2.HttpException) {
                                            getErrorMessage(((retrofit2.HttpException) e).response().errorBody());
                                        }
                                        // A failed full upload empties the in-memory queue; a
                                        // failed single upload leaves the cafe queued for the next
                                        // sync.
                                        if (result == null) {
                                            localBookmarks.clear();
                                        }
                                    }
                                })
                        );
                    }
                }
            }
        } else {
            view.makeToast("Please check your connection and try again");
            // Offline, the cafe is only queued, to be sent by the next sync.
            if (result != null) {
                localBookmarks.add(result);
            }
        }
    }

    /**
     * With an id, the deletion is queued and the cafe is dropped from both bookmark lists at once,
     * so the screen can update before the server answers; only that id is sent. With null, the
     * whole deleted queue is sent.
     */
    @Override
    public void deleteBookmarkFromServer(Long result) {
        List<Long> cafeId = new ArrayList<>();
        if (result != null) {
            cafeId.add(result);
        }
        if (result != null) {
            deletedBookmarks.add(result);
            // Stepping i back after a removal rechecks the element that slid into slot i, so
            // adjacent matches are both removed.
            for (int i = 0; i < localBookmarks.size(); i++) {
                if (localBookmarks.get(i).getCompanyId() == result) {
                    localBookmarks.remove(i);
                    i--;
                }
            }
            for (int i = 0; i < sentBookmarks.size(); i++) {
                if (sentBookmarks.get(i).getCompanyId() == result) {
                    sentBookmarks.remove(i);
                    i--;
                }
            }
        }
        if (apiManager.hasConnection()) {
            // Nothing is sent without a phone number or when there is nothing to delete; a queued
            // id then waits for syncBookmarks.
            if (!managerUtil.getUserPhoneNumber().isEmpty() && (!deletedBookmarks.isEmpty() || !cafeId.isEmpty())) {
                Single<ResponseBody> observable = apiManager.deleteBookmarks(managerUtil.getUserPhoneNumber(), cafeId.isEmpty() ? deletedBookmarks : cafeId);
                disposable.add(
                        observable.subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody body) {
                                view.hideLoading();
                                // On success the sent ids leave the queue and its stored copy is
                                // removed. createBookmarks(null) then continues the sync with
                                // pending additions.
                                if (cafeId.isEmpty()) {
                                    deletedBookmarks.clear();
                                } else {
                                    deletedBookmarks.removeAll(cafeId);
                                }
                                managerUtil.removeDeletedBookmarks();
                                createBookmarks(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                    view.makeToast("Please check your connection and try again");
                                } else if (e instanceof retrofit2.HttpException) {
                                    getErrorMessage(((retrofit2.HttpException) e).response().errorBody());
                                }
                                // On failure a full batch is dropped from memory while a single id
                                // stays queued. Either way the sync moves on to additions, so a
                                // failed delete does not block them.
                                if (result == null) {
                                    deletedBookmarks.clear();
                                }
                                managerUtil.removeDeletedBookmarks();
                                createBookmarks(null);
                            }
                        })
                );
            }
        } else {
            view.makeToast("Please check your connection and try again");
            if (result != null) {
                deletedBookmarks.add(result);
            }
        }
    }

    @Override
    public void syncBookmarks() {
        if (apiManager.hasConnection()) {
            if (!managerUtil.getUserPhoneNumber().isEmpty()) {
                if (!deletedBookmarks.isEmpty()) {
                    deleteBookmarkFromServer(null);
                } else {
                    createBookmarks(null);
                }
            }
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    public void onRestoreSavedInstance(Bundle saveInstanceState) {

    }

    @Override
    public boolean hasToken() {
        // Logged in means a non-empty stored phone number; the bookmark methods above gate their
        // requests on the same check.
        return !managerUtil.getUserPhoneNumber().isEmpty();
    }

    @Override
    public void logoutUser() {
        if (apiManager.hasConnection()) {
            // The phone number names the push topic and is read before cleanUpAll runs; this step
            // is why logout requires a connection.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(managerUtil.getUserPhoneNumber());
            localBookmarks.clear();
            sentBookmarks.clear();
            deletedBookmarks.clear();
            roomRepository.clearAll(null);
            // The boolean from cleanUpAll reaches the view as the isCashier argument of onLogOut.
            view.onLogOut(managerUtil.cleanUpAll());
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Stores the chosen cafe's hours as the selected ones; addProduct copies them to the current
     * cafe when a product from that cafe is added.
     */
    @Override
    public void selectCafe(Cafe cafe) {
        managerUtil.setSelectedCafeOpeningTime(cafe.getOpeningTime());
        managerUtil.setSelectedCafeClosingTime(cafe.getClosingTime());
    }

    /**
     * Callback that receives a product together with its modifiers as a list of ProductModifier
     * rows.
     */
    public interface ProductWithModifier {
        void onFinish(List<ProductModifier> productAndModifier);
    }

}
