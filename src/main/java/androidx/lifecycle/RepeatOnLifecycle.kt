/*
 * Runs a block each time the lifecycle reaches a given state and cancels it when the lifecycle
 * falls back below that state, until the lifecycle is destroyed. On the main thread, a lifecycle
 * observer launches each run as a job in the caller's scope, and a mutex keeps the runs in
 * sequence. The caller stays suspended until ON_DESTROY resumes it or the caller is cancelled.
 * Either way, the finally block cancels the live job and removes the observer.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun Lifecycle.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    coroutineScope {
        // Registering the observer and getting its callbacks must happen on the main thread, so
        // all observer work happens here.
        withContext(Dispatchers.Main.immediate) {
            if (this@repeatOnLifecycle.currentState == Lifecycle.State.DESTROYED) {
                // Early out for destroyed lifecycle.
                return@withContext
            }

            // These holders let the observer lambda and the finally block share the current job
            // and the registered observer.
            val dispatchingJob = Ref.ObjectRef<Job>()
            val dispatchingObserverRef = Ref.ObjectRef<LifecycleEventObserver>()
            try {
                // Suspends until ON_DESTROY resumes it; if the caller is cancelled, control goes
                // straight to the finally block.
                suspendCancellableCoroutine<Unit> { cont ->
                    val startOnLifecycleEvent = Lifecycle.Event.upTo(state)
                    // For STARTED, the start event is ON_START and the cancel event is ON_STOP.
                    val cancelOnLifecycleEvent = Lifecycle.Event.downFrom(state)
                    // A new run waits here until a cancelled earlier run has fully finished, so
                    // two runs never overlap.
                    val mutex = Mutex()
                    val dispatchingObserver = LifecycleEventObserver { _, event ->
                        if (event == startOnLifecycleEvent) {
                            // Runs of the block are serialized by the mutex.
                            dispatchingJob.element = this@coroutineScope.launch {
                                mutex.withLock {
                                    // The lock is held until every child the block launched has
                                    // completed.
                                    coroutineScope {
                                        block()
                                    }
                                }
                            }
                            // Returning keeps a start event from also being checked against the
                            // cancel and destroy events.
                            return@LifecycleEventObserver
                        }
                        if (event == cancelOnLifecycleEvent) {
                            dispatchingJob.element?.cancel()
                            dispatchingJob.element = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cont.resume(Unit)
                        }
                    }
                    dispatchingObserverRef.element = dispatchingObserver
                    // Adding the observer replays events up to the current state, so a lifecycle
                    // already at the target state starts a run at once.
                    this@repeatOnLifecycle.addObserver(dispatchingObserver)
                }
            } finally {
                // Cleanup runs on both normal completion and cancellation, so no run or observer
                // outlives this call.
                dispatchingJob.element?.cancel()
                dispatchingObserverRef.element?.let { this@repeatOnLifecycle.removeObserver(it) }
            }
        }
    }
}

/** The same, run on the owner's lifecycle: the form the screens call. */
suspend fun LifecycleOwner.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): Unit = lifecycle.repeatOnLifecycle(state, block)
