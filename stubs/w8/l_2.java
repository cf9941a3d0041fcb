// Hand-on name: Kotlin's kotlin.jvm.functions.Function1 under an obfuscated name, whose invoke the
// decompiled lambdas call i(). It extends functions.Function1, the other name of that type.
package w8;

public interface l_2 extends functions.Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
