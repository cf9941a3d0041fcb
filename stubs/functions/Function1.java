// Hand-on name: Kotlin's kotlin.jvm.functions.Function1 as the decompiled lambdas implement it.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
