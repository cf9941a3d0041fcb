// Stand-in for Firebase Crashlytics (firebase-crashlytics), which the registry here does not
// serve. Reports nothing: it keeps the collection flag in memory for tests.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    /** For tests: the last value passed to setCrashlyticsCollectionEnabled, null if never called. */
    public static volatile Boolean collectionEnabled;

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** For tests: forget the flag. */
    public static void resetForTests() {
        collectionEnabled = null;
    }
}
