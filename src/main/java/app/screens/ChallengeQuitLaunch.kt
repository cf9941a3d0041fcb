/*
 * Keeps ChallengeQuitCollector running only while the screen is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeQuitLaunch(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // Leaving STARTED cancels collection and re-entering restarts it, so no value is handled
        // while stopped.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeQuitCollector(screen)()
        }
    }
}
