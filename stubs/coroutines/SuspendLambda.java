// Hand-on name: Kotlin's SuspendLambda as the decompiled coroutine bodies extend it. These bodies
// never suspend: invoke runs create and invokeSuspend straight through and returns Unit, so no
// continuation machinery is needed.
package coroutines;

import continuations.Continuation;

public abstract class SuspendLambda implements Continuation {
    protected SuspendLambda(int arity, Continuation completion) {
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
