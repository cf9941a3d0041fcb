/*
 * Reacts to a full-screen ad on behalf of the main activity. Dismissal sets the activity's
 * rewardedAd to null and rewardedAdRequested to false; showing the ad and failing to show it
 * change no state.
 */
package app.screens;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zendetor.wordkuku.MainActivity;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public FullScreenAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = this.activity;
        mainActivity.rewardedAd = null;
        mainActivity.rewardedAdRequested = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        p8.a_2.h(adError, "adError");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
