/*
 * Marker contract for the notification settings view; it adds nothing to BaseView.
 */
package com.sollevan.cafe.app.settings.presenter;

import com.sollevan.cafe.core.BaseView;

public interface NotificationSettingsFragmentView extends BaseView {
}
