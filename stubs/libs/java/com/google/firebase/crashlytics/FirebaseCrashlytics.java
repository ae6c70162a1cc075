/*
 * Stand-in for Firebase Crashlytics, a crash-reporting service: the served SDK installs a crash
 * handler that ends the process when its own background work fails without the service behind
 * it, so it can't run under this host. Written from the app's calls: it keeps the collection
 * switch and reports nothing.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  /**
   * Starts false; the real SDK collects by default.
   */
  private boolean collectionEnabled;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public boolean isCrashlyticsCollectionEnabled() {
    return collectionEnabled;
  }
}
