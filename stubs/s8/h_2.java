// Hand-on name: Kotlin's SuspendLambda under an obfuscated name, with create as b and
// invokeSuspend as l. These bodies never suspend: invoke (h) runs b and l straight through.
package s8;

import q8.d_2;

public abstract class h_2 implements d_2 {
    protected h_2(int arity, d_2 completion) {
    }

    public abstract d_2 b(Object value, d_2 completion);

    public abstract Object l(Object result);
}
