package com.sollevan.cafe.app.receive_point.view;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.UserResponse;

/**
 * Callbacks through which a presenter drives the receive-points screen: user loading state, the
 * user lookup result, point creation and page reset.
 */
public interface ReceivePointsView extends BaseView {

    void hideUserLoading();
    void showUserLoading();
    void onUserDataLoad(UserResponse body);

    void onUserDataNotFound();

    void onPointCreated();
    void resetPage();
}
