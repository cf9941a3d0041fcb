// Hand-on name: Kotlin's kotlin.jvm.internal.Lambda, the base of the decompiled lambdas.
package support;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
