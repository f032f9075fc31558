package com.sollevan.cafe.app.notification.presenter;

import com.sollevan.cafe.core.BasePresenter;

public interface NotificationFragmentPresenter extends BasePresenter {
    /**
     * The implementation passes this value to the fetch as the page number.
     */
    void loadNotifications(Integer page);
}
