/*
 * Stand-in for com.google.android.play.core.install.model.InstallStatus (Play Core 1.x, not served
 * by any registry here): the constants the app uses, and UNKNOWN, which the stand-in answers.
 */
package com.google.android.play.core.install.model;

public final class InstallStatus {

    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
