/*
 * Ties the night-mode preference collector to the screen's lifecycle: it runs from STARTED, is
 * cancelled below it, and relaunches on each restart.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

class ChallengePlayScreenStartedLauncher(private val screen: ChallengePlayScreen) {

    suspend operator fun invoke() {
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengePlayScreenFlowCollector(screen).invoke()
        }
    }
}
