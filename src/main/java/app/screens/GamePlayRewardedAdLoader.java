/*
 * Coroutine block run with each boolean signal for GamePlayFragment; true requests an ad load
 * through the save view model unless the game is already won. create unboxes the flag into a fresh
 * instance, and invoke runs invokeSuspend at once.
 */
package app.screens;

import android.util.Log;

import com.zendetor.wordkuku.GamePlayFragment;

import checks.Intrinsics;
import continuations.Continuation;
import coroutines.CoroutineSingletons;
import functions.Function2;
import suspending.ContinuationImpl2;
import units.Unit;

@SuppressWarnings("all")
public final class GamePlayRewardedAdLoader extends ContinuationImpl2 implements Function2 {
    public boolean loadRewarded;
    public final GamePlayFragment fragment;

    public GamePlayRewardedAdLoader(GamePlayFragment gamePlayFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gamePlayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GamePlayRewardedAdLoader gamePlayRewardedAdLoader = new GamePlayRewardedAdLoader(this.fragment, continuation);
        gamePlayRewardedAdLoader.loadRewarded = ((Boolean) obj).booleanValue();
        return gamePlayRewardedAdLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GamePlayRewardedAdLoader) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        boolean z = this.loadRewarded;
        String str = "com.zendetor.wordkuku.GamePlayFragment";
        Log.d(str, "onViewCreated: loadRewardedAd " + z);
        // Example: true with isGameWin false calls loadAd(2); true after a win, or false, does
        // nothing beyond logging.
        if (z && !this.fragment.isGameWin) {
            this.fragment.getSaveViewModel().loadAd(2);
        }
        return Unit.INSTANCE;
    }
}
