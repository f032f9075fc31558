/*
 * Drives the cashier's order-status screen. It fetches orders for a status and section, filtered
 * by the cashier's favourite cafes, and can repeat that fetch on a 30-second timer. It also
 * changes, rejects or acknowledges single orders, and downloads an order's PDF cheque and sends it
 * to the Android print service. Every request first checks apiManager.hasConnection(), shows the
 * view's loading indicator and is added to the inherited disposable container, and its success and
 * failure paths both hide the indicator again. The timer lives in its own field and is stopped by
 * onPause, which also lets a later call start a fresh one.
 */
package com.sollevan.cafe.app.order_cashier.presenter;

import android.content.Context;
import android.print.PrintManager;

import com.sollevan.cafe.app.order_cashier.adapter.PrintAdapter;
import com.sollevan.cafe.app.order_cashier.view.StatusOrderFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.OrderStatusChange;
import com.sollevan.cafe.model.order_status.CafeOrdersItem;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class StatusOrderFragmentPresenterImpl extends BasePresenterImpl<StatusOrderFragmentView> implements StatusOrderFragmentPresenter {

    /**
     * All seven arguments go straight to the base presenter, from which view, apiManager,
     * managerUtil and disposable used below are inherited.
     */
    @Inject
    protected StatusOrderFragmentPresenterImpl(StatusOrderFragmentView orderFragmentView,
                                               ApiManager apiManager,
                                               ManagerUtil managerUtil,
                                               RoomRepository roomRepository,
                                               @Named("localBookmarks") List<Cafe> localBookmarkedCafes,
                                               @Named("sentBookmarks") List<Cafe> sentCafes,
                                               @Named("deletedBookmarks") List<Long> deletedIds) {
        super(orderFragmentView, apiManager, managerUtil, roomRepository, localBookmarkedCafes, sentCafes, deletedIds);
    }

    /**
     * Non-null only while the refresh timer started by loadProductsPeriodically exists; it is kept
     * apart from the shared disposable container so onPause can stop just the timer.
     */
    private Disposable periodicDisposable = null;
    /**
     * Joins the cashier's favourite cafe ids into a comma list for the orders request: ids 3 and 7
     * build "3,7," and the trailing comma is cut to give "3,7". With no favourites the builder
     * stays empty and the cut is skipped, since substring(0, -1) would throw.
     */
    private String selectedCafes() {
        List<Long> selected = managerUtil.getCashierFavoriteCafes();
        StringBuilder s = new StringBuilder();
        for (Long l : selected) {
            s.append(l).append(",");
        }
        if (s.length() == 0) return "";
        else return s.substring(0, s.length() - 1);
    }

    /**
     * Hands the results of a single fetch for the given status and section to the view; without a
     * connection it only shows a toast and sends nothing.
     */
    @Override
    public void loadProducts(String status, String section) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            // status for REFUNDED
            if (status.equalsIgnoreCase("Refunded")) status = "refund";

            // Because of the case-insensitive match above, "REFUNDED" and "refunded" both go out
            // as "refund", while any other status is sent unchanged, together with the user's
            // phone number, the list from selectedCafes() and the section.
            disposable.add(apiManager.fetchCafeOrders(managerUtil.getUserPhoneNumber(), status, selectedCafes(),
                    section)
                    .subscribeWith(new DisposableSingleObserver<SollevanResponse<CafeOrdersItem>>() {
                        @Override
                        public void onSuccess(SollevanResponse<CafeOrdersItem> cafeOrdersItemSollevanResponse) {
                            view.hideLoading();
                            view.setCafeProductsList(cafeOrdersItemSollevanResponse.getResults());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error hides the loading indicator and tells the user.
                            view.hideLoading();
                            // DNS and timeout failures mean no server was reached, so they get the
                            // same toast as the offline branch.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                                view.makeToast("Please check your connection and try again");
                            else if (e instanceof HttpException) {
                                Response<?> response = ((HttpException) e).response();
                                // HTTP failures carry an error body, which goes to
                                // getErrorMessage, inherited from the base presenter.
                                getErrorMessage(response.errorBody());
                            } else {
                                view.makeToast("Something went wrong, please try again");
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Starts a repeating refresh: interval(0, 30, SECONDS) fires at once and then every 30
     * seconds, so loadProducts runs at 0 s, 30 s, 60 s and so on, each tick doing its own
     * connection check. While a timer exists, the null check turns repeat calls into no-ops, so a
     * second call with another status or section keeps the first arguments until onPause clears
     * the field.
     */
    @Override
    public void loadProductsPeriodically(String status, String section) {
        if (periodicDisposable == null) {
            // Interval ticks arrive on RxJava's computation scheduler; observing on the main
            // thread keeps the view calls inside loadProducts on the UI thread.
            periodicDisposable = Observable.interval(0, 30, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> loadProducts(status, section));
        }
    }

    /**
     * Disposes the refresh timer and resets the field to null, so the next
     * loadProductsPeriodically call starts a new timer with its own arguments.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (periodicDisposable != null) {
            periodicDisposable.dispose();
            periodicDisposable = null;
        }
    }

    /**
     * Sends the new status for order id and passes the status returned by the server to the view's
     * onStatusChange.
     */
    @Override
    public void changeOrderStatus(Long id, OrderStatusChange status) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            disposable.add(apiManager.changeOrderStatus(managerUtil.getUserPhoneNumber(), id, status)
                    .subscribeWith(new DisposableSingleObserver<OrderStatusChange>() {
                        @Override
                        public void onSuccess(OrderStatusChange orderStatusChange) {
                            view.hideLoading();
                            view.onStatusChange(orderStatusChange.getStatus());
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // Only network and HTTP failures produce a message here; any other
                            // error just hides the loading indicator.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                                view.makeToast("Please check your connection and try again");
                            else if (e instanceof HttpException) {
                                Response<?> response = ((HttpException) e).response();
                                getErrorMessage(response.errorBody());
                            }
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Asks the server to reject order id. currentOrder is never sent; it is only handed back to
     * the view's onOrderRejected on success.
     */
    @Override
    public void rejectOrder(String reason, Long id, int currentOrder) {
        if (apiManager.hasConnection()) {
            view.showLoading();
            disposable.add(apiManager.rejectOrder(id)
                    .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody body) {
                            view.hideLoading();
                            view.onOrderRejected(currentOrder);
                            // Announces the rejection on RxBus under key 1 so that subscribers to
                            // that key can react; this runs after the view has been updated.
                            RxBus.publish(1, "rejected");
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                                view.makeToast("Please check your connection and try again");
                            else if (e instanceof HttpException) {
                                Response<?> response = ((HttpException) e).response();
                                getErrorMessage(response.errorBody());
                            }

                            else
                                view.makeToast("Please check your connection and try again");
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * On success the view only hides its loader; the change is announced on RxBus under key 1 as
     * "acknowledge".
     */
    @Override
    public void acknowledgeOrder(Long orderId, int currentOrder) {
        if (apiManager.hasConnection()) {

            view.showLoading();
            disposable.add(apiManager.acknowledgeOrder(orderId)
                    .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody body) {
                            view.hideLoading();
                            RxBus.publish(1, "acknowledge");
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                                view.makeToast("Please check your connection and try again");
                            else if (e instanceof HttpException) {
                                Response<?> response = ((HttpException) e).response();
                                getErrorMessage(response.errorBody());
                            }

                            else
                                view.makeToast("Please check your connection and try again");
                        }
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

    /**
     * Prints an order's cheque in three chained steps: fetch the cheque record, download the file
     * it names, then copy the bytes into the app cache so PrintManager can read a local file. A
     * failure anywhere in the chain, including an IOException while writing, reaches the error
     * lambda.
     */
    @Override
    public void printOrder(Context ctx, Long orderId) {
        if (apiManager.hasConnection()) {

            view.showLoading();
            disposable.add(apiManager.getOrderCheque(orderId)
                    .flatMap(cheque -> apiManager.downloadCheque(cheque.getFile()))
                    .flatMap(body -> {
                        // One file per order id, so order 42 becomes orderCheque42.pdf, and
                        // printing the same order again overwrites it.
                        String fileName = "orderCheque" + orderId + ".pdf";
                        File fileToPrint = new File(ctx.getCacheDir(), fileName);
                        byte[] buffer = new byte[1024];
                        try (InputStream in = body.byteStream();
                             OutputStream out = new FileOutputStream(fileToPrint)) {
                            int n;

                            // Copies in 1024-byte chunks until read returns -1, writing only the n
                            // bytes actually read because the last chunk may be shorter;
                            // try-with-resources closes both streams even when a write fails.
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                out.flush();
                            }
                        }
                        // Emits the file only after the copy has finished and both streams are
                        // closed, so the printer never sees a partial file.
                        return Observable.just(fileToPrint);
                    })
                    .subscribe(cheque -> {
                        // For order 42 the job is named "printing order orderCheque42.pdf".
                        String jobName = "printing order " + cheque.getName();
                        PrintManager printManager = (PrintManager) ctx.getSystemService(Context.PRINT_SERVICE);
                        PrintAdapter adapter = new PrintAdapter(cheque);
                        // Passing null print attributes leaves paper size and the other options to
                        // the system's defaults.
                        printManager.print(jobName, adapter, null);
                        view.hideLoading();
                        RxBus.publish(1, "rejected");
                    }, e -> {
                        view.hideLoading();
                        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                            view.makeToast("Please check your connection and try again");
                        else if (e instanceof HttpException) {
                            Response<?> response = ((HttpException) e).response();
                            getErrorMessage(response.errorBody());
                        }

                        else
                            view.makeToast("Please check your connection and try again");
                    }));
        } else {
            view.makeToast("Please check your connection and try again");
        }
    }

}
