/*
 * Coroutine block run with each new hint count for GamePlayFragment. It logs the count, requests
 * an ad load when hints have run out during an unfinished game, and updates the badge on the
 * toolbar's hint item. create unboxes the count into a fresh instance, and invoke runs
 * invokeSuspend directly.
 */
package app.screens;

import android.util.Log;
import android.view.MenuItem;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.R;

import bindings.GamePlayBinding;
import checks.Intrinsics;
import continuations.Continuation;
import coroutines.CoroutineSingletons;
import functions.Function2;
import suspending.ContinuationImpl2;
import units.Unit;

@SuppressWarnings("all")
public final class GamePlayHintUpdater extends ContinuationImpl2 implements Function2 {
    public int hintCount;
    public final GamePlayFragment fragment;

    public GamePlayHintUpdater(GamePlayFragment gamePlayFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gamePlayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GamePlayHintUpdater gamePlayHintUpdater = new GamePlayHintUpdater(this.fragment, continuation);
        gamePlayHintUpdater.hintCount = ((Number) obj).intValue();
        return gamePlayHintUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GamePlayHintUpdater) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = this.hintCount;
        String str = "com.zendetor.wordkuku.GamePlayFragment";
        Log.d(str, "onViewCreated: givenHintCount " + i);
        // A zero or negative count while the game is not won triggers loadAd(2), the same call
        // GamePlayRewardedAdLoader makes. Example: count 0 with the game ongoing loads; count 0
        // after a win does not.
        if (i <= 0 && !this.fragment.isGameWin) {
            this.fragment.getSaveViewModel().loadAd(2);
        }
        GamePlayBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        MenuItem findItem = binding.toolbar.getMenu().findItem(R.id.action_hint);
        // If the menu has no hint item, the badge step is skipped.
        if (findItem != null) {
            GamePlayFragment.updateBadge(this.fragment, findItem, i);
        }
        return Unit.INSTANCE;
    }
}
