/*
 * Resume frame for StoreAction.execute with the same shape as SuspendFrameInvoker: it keeps the
 * value, flags the top bit of state and re-enters execute.
 */
package app.screens;

import continuations.Continuation;
import coroutines.ContinuationImpl;
import datastore.StoreAction;

public final class SuspendFrameRetry extends ContinuationImpl {
    public final StoreAction invoker;
    public Object result;
    public int state;

    public SuspendFrameRetry(StoreAction storeAction, Continuation continuation) {
        super(continuation);
        this.invoker = storeAction;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value must be stored before execute is re-entered, because that call receives only
        // this frame and not obj.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.invoker.execute(null, this);
    }
}
