/*
 * View contract through which the notification presenter passes a fetched page of notification
 * items to the screen.
 */
package com.sollevan.cafe.app.notification.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.NotificationsItem;

import java.util.List;

public interface NotificationFragmentView extends BaseView {
    void setNotifications(List<NotificationsItem> notifications);
}
