/*
 * Stand-in for com.google.android.play.core.install.InstallState (Play Core 1.x, not served by any
 * registry here): only the members the app calls.
 */
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int installStatus();
}
