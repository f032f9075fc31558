/*
 * Requests a route from ApiManager and forwards the response to the view, together with the
 * destination marker parsed back into a LatLng. Network failures become a toast, and HTTP errors
 * go to the inherited error-body handling. The subscription is added to the inherited disposable
 * container.
 */
package com.sollevan.cafe.app.route.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.app.route.view.MapRoutesFragmentView;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.model.routes.RoutesResponse;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.observers.DisposableSingleObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MapRoutesFragmentPresenterImpl extends BasePresenterImpl<MapRoutesFragmentView> implements MapRoutesFragmentPresenter {

    /**
     * Only passes every dependency, including the three shared bookmark lists, up to
     * BasePresenterImpl; the settings manager is filled in afterwards by field injection.
     */
    @Inject
    protected MapRoutesFragmentPresenterImpl(MapRoutesFragmentView view, ApiManager apiManager,
                                             ManagerUtil managerUtil, RoomRepository roomRepository,
                                             @Named("localBookmarks") List<Cafe> localBookmarks,
                                             @Named("sentBookmarks") List<Cafe> sentBookmarks,
                                             @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void fetchRoutes(String currentLocation, String markerLocation) {
        // Without a connection the method returns quietly: no request is made and nothing is sent
        // to the view.
        if (apiManager.hasConnection()) {
            disposable.add(apiManager.fetchRoutes(currentLocation, markerLocation)
                    .subscribeWith(new DisposableSingleObserver<RoutesResponse>() {
                        @Override
                        public void onSuccess(RoutesResponse routesResponse) {
                            // markerLocation must be "lat,lng". For example "52.37,4.89" splits
                            // into ["52.37","4.89"] and becomes LatLng(52.37, 4.89), while a
                            // string without a comma throws when temp[1] is read.
                            String[] temp = markerLocation.split(",");
                            view.setRoutes(routesResponse, new LatLng(Double.parseDouble(temp[0]), Double.parseDouble(temp[1])));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An unreachable host and a timeout both get the same connection
                            // toast; any other error that is not an HttpException is not passed to
                            // the view.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                view.makeToast("Please check your connection and try again");
                            } else if (e instanceof HttpException) {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                getErrorMessage(body);
                            }
                        }
                    }));
        }
    }
}
