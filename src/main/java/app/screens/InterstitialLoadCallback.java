/*
 * Stores the outcome of an interstitial ad load on the main activity: a loaded ad replaces
 * interstitialAd, and a failed load sets it to null, so the activity never keeps an ad from an
 * earlier load after a failure.
 */
package app.screens;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zendetor.wordkuku.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        p8.a_2.h(loadAdError, "adError");
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        p8.a_2.h(interstitialAd, "interstitialAd");
        this.activity.interstitialAd = interstitialAd;
    }
}
