// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// initialize() marks the SDK started and reports completion on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


public class MobileAds {
    /** For tests: true once initialize() has been called. */
    public static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
        }
    }

    /** For tests: forget that initialize() was called. */
    public static void resetForTests() {
        initialized = false;
    }
}
