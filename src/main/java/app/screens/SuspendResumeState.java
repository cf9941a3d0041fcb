/*
 * Continuation state for owner.a: l() stores the resumed result, sets the label's top bit and
 * calls owner.a again with itself.
 */
package app.screens;

public final class SuspendResumeState extends s8.c_2 {
    public Object result;
    public int label;
    public final t0.x_2 owner;

    public SuspendResumeState(t0.x_2 owner, q8.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object o) {
        result = o;
        // Marks the call as a resumption.
        label |= 0x80000000;
        return owner.a(null, this);
    }
}
