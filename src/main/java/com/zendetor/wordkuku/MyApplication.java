/*
 * Sets up the app process: it installs MultiDex once the base context is attached. It turns on
 * Firebase Analytics and Crashlytics collection only when the consent library reports a location
 * that is outside the EEA and not unknown.
 */
package com.zendetor.wordkuku;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.ads.consent.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Inside the EEA, or when location is unknown, both collection flags are left unchanged.
        if (!ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
            final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }

    }
}
