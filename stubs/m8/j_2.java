// Hand-on name: the decompiled coroutine bodies return Kotlin's Unit under this obfuscated name.
package m8;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
