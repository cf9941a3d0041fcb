/*
 * Runs the screen's ChallengePlayPuzzleCollector only while the screen is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeStartedLaunch(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // Each return to STARTED starts a fresh call, and leaving STARTED cancels the running one.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            screen.ChallengePlayPuzzleCollector()
        }
    }
}
