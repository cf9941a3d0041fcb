// Hand-on name: the decompiled coroutine bodies return Kotlin's Unit under this name.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
