/*
 * Collects the language preference through MainActivityFlowCollector only while the activity is at
 * least STARTED, restarting collection after each stop.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.MainActivity

class MainActivityStartedLauncher(private val activity: MainActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MainActivityFlowCollector(activity).invoke()
        }
    }
}
