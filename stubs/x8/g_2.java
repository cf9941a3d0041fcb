// Hand-on name: Kotlin's kotlin.jvm.internal.Lambda, the base of the decompiled lambdas.
package x8;

public abstract class g_2 extends kotlin.jvm.internal.Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
