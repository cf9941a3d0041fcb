// Hand-on name: the continuation parameter of the decompiled coroutine bodies (Kotlin's
// Continuation). The bodies run straight through, so it is only passed along, never resumed.
package continuations;

public interface Continuation {
}
