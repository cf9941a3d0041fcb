/*
 * Runs ChallengeFlowCollector only while the screen is at least STARTED, cancelling it on stop and
 * launching it again on each new start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

class ChallengeLifecycleLauncher(private val screen: ChallengePlayScreen) {

    suspend fun run() {
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeFlowCollector(screen).run()
        }
    }
}
