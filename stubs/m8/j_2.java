// Hand-on name: the decompiled coroutine bodies return Kotlin's Unit under this obfuscated name;
// nothing reads the value they return.
package m8;

public final class j_2 {
    public static final j_2 a = new j_2();
}
