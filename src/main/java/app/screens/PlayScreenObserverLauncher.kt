/*
 * Runs the screen's ChallengePlayGridCollector while the screen is STARTED, cancelling it on stop
 * and restarting it on each start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

suspend fun PlayScreenObserverLauncher(screen: ChallengePlayScreen) {
    screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
        screen.ChallengePlayGridCollector()
    }
}
