/*
 * Runs TaskRunner from a suspending call, passing it the source read from the holder and the
 * callback.
 */
package app.tasks

import com.google.android.gms.internal.ads.sl0

class SuspendTask(
    private val holder: sl0,
    private val callback: TaskCallback,
) {

    suspend fun run() {
        TaskRunner.run(
            (holder.A as TaskState).source,
            callback,
        )
    }
}
