// Stand-in for Firebase Analytics (firebase-analytics), which the registry here does not serve.
// Sends nothing: it keeps the logged events and the collection flag in memory for tests.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    /** For tests: every logged event as (name, copy of its parameters), oldest first. */
    public static final List<Pair<String, Bundle>> loggedEvents = new CopyOnWriteArrayList<>();
    /** For tests: the last value passed to setAnalyticsCollectionEnabled, null if never called. */
    public static volatile Boolean collectionEnabled;

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        protected Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    /** For tests: forget the logged events and the flag. */
    public static void resetForTests() {
        loggedEvents.clear();
        collectionEnabled = null;
    }
}
