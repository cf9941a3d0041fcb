/*
 * Runs ChallengeStateCollector only while the screen is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeStateLaunch(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // Collection stops below STARTED and restarts on each return, and the call suspends until
        // destruction.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeStateCollector(screen)()
        }
    }
}
