// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// Called once MobileAds.initialize() has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
