/*
 * Handles a boolean signal delivered to ChallengePlayScreen as a coroutine step. invoke builds a
 * fresh copy that holds the flag through create, then runs invokeSuspend at once. That step logs
 * the flag and may ask the screen's stats view model for a rewarded ad. The result of
 * invokeSuspend is discarded, so invoke always returns Unit.
 */
package app.screens;

import android.util.Log;

import com.zendetor.wordkuku.ChallengePlayScreen;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import runtime.Checks;

public final class RewardedAdLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create from its first argument, which must be a Boolean.
     */
    public boolean loadRewardedAd;
    public final ChallengePlayScreen screen;

    public RewardedAdLoadCoroutine(ChallengePlayScreen challengePlayScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = challengePlayScreen;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        RewardedAdLoadCoroutine rewardedAdLoadCoroutine = new RewardedAdLoadCoroutine(this.screen, continuation);
        rewardedAdLoadCoroutine.loadRewardedAd = ((Boolean) obj).booleanValue();
        return rewardedAdLoadCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean shouldLoad = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        RewardedAdLoadCoroutine rewardedAdLoadCoroutine = (RewardedAdLoadCoroutine) create(Boolean.valueOf(shouldLoad), continuation);
        Unit unit = Unit.INSTANCE;
        rewardedAdLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        boolean shouldLoad = this.loadRewardedAd;
        Log.d(ChallengePlayScreen.TAG, "onViewCreated: loadRewardedAd " + shouldLoad);
        // A false flag only logs. A true flag requests a rewarded ad (kind 2), unless the game is
        // already won.
        if (shouldLoad) {
            ChallengePlayScreen challengePlayScreen = this.screen;
            // Example: true with gameWon already set logs "onViewCreated: loadRewardedAd true" and
            // requests nothing.
            if (!challengePlayScreen.gameWon) {
                challengePlayScreen.getStatsViewModel().loadAd(2);
            }
        }
        return Unit.INSTANCE;
    }
}
