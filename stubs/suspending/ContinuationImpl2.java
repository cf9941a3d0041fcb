// Hand-on name: Kotlin's SuspendLambda under another invented name. These bodies never suspend:
// invoke runs create and invokeSuspend straight through and returns Unit.
package suspending;

import continuations.Continuation;

public abstract class ContinuationImpl2 implements Continuation {
    protected ContinuationImpl2(int arity, Continuation completion) {
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
