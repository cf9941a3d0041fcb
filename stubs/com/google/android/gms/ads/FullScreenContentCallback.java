// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// Events of a shown interstitial or rewarded ad: shown, then dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
