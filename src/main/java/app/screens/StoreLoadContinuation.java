/*
 * Re-enters the held t0.x_2: l() keeps the value it is resumed with, sets the top bit of label and
 * calls a(null, this) with itself as the continuation.
 */
package app.screens;

public final class StoreLoadContinuation extends s8.c_2 {
    public Object result;
    public int label;
    public final t0.x_2 this$0;

    public StoreLoadContinuation(t0.x_2 suspendFunction, q8.d_2 continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
