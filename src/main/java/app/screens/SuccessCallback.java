/*
 * Passes a task's success value unchanged to the invoke method of a MainActivityIntentLauncher.
 * callbackType selects a switch branch, but each branch performs the same check and call, so the
 * type does not change behavior.
 */
package app.screens;

import functions.Function1;
import runtime.Checks;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {
    public final Function1 callback;
    public final int callbackType;

    public SuccessCallback(int i, MainActivityIntentLauncher mainActivityIntentLauncher) {
        this.callbackType = i;
        this.callback = mainActivityIntentLauncher;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        // SignInResultCallback uses type 0 for the leaderboards task and type 1 for the
        // achievements task.
        int i = this.callbackType;
        Function1 tmp0 = this.callback;
        switch (i) {
            case 0:
                Checks.checkParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            case 1:
                Checks.checkParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            case 2:
                Checks.checkParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            default:
                Checks.checkParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
        }
    }
}
