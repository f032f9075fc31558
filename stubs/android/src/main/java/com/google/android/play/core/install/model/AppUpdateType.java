/*
 * Stand-in for com.google.android.play.core.install.model.AppUpdateType (Play Core 1.x, not served
 * by any registry here): only the constants the app uses.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {

    public static final int FLEXIBLE = 0;

    private AppUpdateType() {
    }
}
