/*
 * Stand-in for com.google.android.play.core.install.model.UpdateAvailability (Play Core 1.x, not
 * served by any registry here): the constants the app uses, and UPDATE_NOT_AVAILABLE, which the
 * stand-in answers.
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {

    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
