/*
 * While the screen is at least STARTED, runs ChallengeBoardCollector, cancelling it when the
 * screen stops and relaunching it on the next start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

class ChallengePlayScreenStartedCollector(private val screen: ChallengePlayScreen) {

    suspend operator fun invoke() {
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeBoardCollector(screen).invoke()
        }
    }
}
