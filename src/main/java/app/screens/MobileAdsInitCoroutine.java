/*
 * Starts the Mobile Ads SDK from a coroutine step. invoke builds a fresh instance bound to the
 * same activity and runs invokeSuspend at once. That step calls MobileAds.initialize with the
 * activity and an EmptyInitListener. The scope argument is cast but otherwise unused, and the
 * completion status is ignored.
 */
package app.screens;

import com.google.android.gms.ads.MobileAds;
import com.zendetor.wordkuku.MainActivity;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import runtime.Checks;
import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public MobileAdsInitCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept, because each copy only needs the activity.
        return new MobileAdsInitCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MobileAdsInitCoroutine mobileAdsInitCoroutine = (MobileAdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        EmptyInitListener emptyInitListener = new EmptyInitListener();
        MainActivity mainActivity = this.activity;
        // The SDK reports completion later through the listener, which does nothing, so this step
        // does not wait for initialization to finish.
        MobileAds.initialize(mainActivity, emptyInitListener);
        return Unit.INSTANCE;
    }
}
