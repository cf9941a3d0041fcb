/*
 * Handles each hint count delivered to ChallengePlayScreen as a coroutine step. invoke builds a
 * fresh copy that holds the count through create, then runs invokeSuspend right away. That step
 * logs the count, may request a rewarded ad, and shows the count as a badge on the toolbar's hint
 * item. The screen's binding must be non-null when it runs.
 */
package app.screens;

import android.util.Log;
import android.view.MenuItem;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.R;

import continuations.Continuation;
import coroutines.SuspendLambda;
import bindings.GamePlayBinding;
import functions.Function2;
import lang.Unit;
import runtime.Checks;

public final class HintCountCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create from its first argument; invokeSuspend reads it.
     */
    public int hintCount;
    public final ChallengePlayScreen screen;

    public HintCountCoroutine(ChallengePlayScreen challengePlayScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = challengePlayScreen;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        HintCountCoroutine hintCountCoroutine = new HintCountCoroutine(this.screen, continuation);
        // The argument must be a Number; e.g. Integer 3 stores 3.
        hintCountCoroutine.hintCount = ((Number) obj).intValue();
        return hintCountCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        HintCountCoroutine hintCountCoroutine = (HintCountCoroutine) create(Integer.valueOf(count), continuation);
        Unit unit = Unit.INSTANCE;
        // The step runs to completion synchronously and its result is discarded, so invoke always
        // returns Unit.
        hintCountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        int i = this.hintCount;
        Log.d(ChallengePlayScreen.TAG, "onViewCreated: givenHintCount " + i);
        ChallengePlayScreen challengePlayScreen = this.screen;
        // A count of zero or less requests a rewarded ad (kind 2), unless the game is already
        // won.
        if (i <= 0 && !challengePlayScreen.gameWon) {
            challengePlayScreen.getStatsViewModel().loadAd(2);
        }
        GamePlayBinding gamePlayBinding = challengePlayScreen.binding;
        Checks.checkNotNull(gamePlayBinding);
        MenuItem hintItem = gamePlayBinding.toolbar.getMenu().findItem(R.id.action_hint);
        if (hintItem != null) {
            // Example: a count of 0 requests the ad (when the game is not won) and sets the badge
            // to 0, provided the menu has the hint item.
            challengePlayScreen.setBadgeCount(hintItem, i);
        }
        return Unit.INSTANCE;
    }
}
