/*
 * Runs ChallengeScoreCollector only while the screen is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeScoreLaunch(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // The collector is cancelled below STARTED and relaunched each time the screen starts
        // again.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeScoreCollector(screen)()
        }
    }
}
