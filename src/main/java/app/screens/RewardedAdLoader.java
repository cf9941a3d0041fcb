/*
 * Receives the result of a rewarded ad load and records it on MainActivity. A successful load
 * stores the ad and a failed load clears it. Both outcomes reset rewardedAdRequested to false. A
 * successful load also sets the view model's earnedHints to 0.
 */
package app.screens;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zendetor.wordkuku.MainActivity;

import runtime.Checks;
import app.game.state.ChallengeViewModel;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final MainActivity activity;

    public RewardedAdLoader(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        Checks.checkParameter(adError, "adError");
        MainActivity mainActivity = this.activity;
        // After a failed load the activity holds no ad; the error's details are not used.
        mainActivity.rewardedAd = null;
        mainActivity.rewardedAdRequested = false;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Checks.checkParameter(rewardedAd, "rewardedAd");
        MainActivity mainActivity = this.activity;
        mainActivity.rewardedAd = rewardedAd;
        mainActivity.rewardedAdRequested = false;
        // Writing 0 notifies earnedHints observers after each successful load.
        mainActivity.getViewModel().earnedHints.setValue(0);
    }
}
