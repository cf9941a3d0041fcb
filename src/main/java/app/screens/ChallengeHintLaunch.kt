/*
 * Runs ChallengeHintCollector only while the screen is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeHintLaunch(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // The block is cancelled below STARTED and started afresh on each return, and the call
        // suspends until destruction.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeHintCollector(screen)()
        }
    }
}
