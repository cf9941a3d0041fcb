// Hand-on name: Kotlin's CoroutineSingletons as the decompiled coroutine bodies name it.
package r8;

public enum a_2 {
    COROUTINE_SUSPENDED
}
