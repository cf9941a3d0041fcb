// Hand-on name: the decompiled coroutine bodies return Kotlin's Unit under this name; nothing reads
// the value they return.
package units;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
