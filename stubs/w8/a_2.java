// Hand-on name: Kotlin's kotlin.jvm.functions.Function0 under an obfuscated name, whose invoke the
// decompiled lambdas call c().
package w8;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
