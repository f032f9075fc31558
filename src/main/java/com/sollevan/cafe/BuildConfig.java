package com.sollevan.cafe;

/**
 * Build constants that the Android build would generate; this build has no such step, so the
 * values the code reads are written here.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sollevan.cafe";
}
