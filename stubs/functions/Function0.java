// Hand-on name: Kotlin's kotlin.jvm.functions.Function0 as the decompiled lambdas implement it.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
