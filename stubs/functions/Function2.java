// Hand-on name: Kotlin's kotlin.jvm.functions.Function2 as the decompiled lambdas implement it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
