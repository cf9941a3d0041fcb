// Hand-on name: Kotlin's CoroutineSingletons as the decompiled coroutine bodies name it.
package coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
