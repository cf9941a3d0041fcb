// Hand-on name: Kotlin's kotlin.jvm.functions.Function2 under an obfuscated name, whose invoke the
// decompiled coroutine bodies call h().
package w8;

public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object h(Object value, Object continuation);

    @Override
    default Object invoke(Object value, Object continuation) {
        return h(value, continuation);
    }
}
