/*
 * Runs PlayScreenFlowCollector while the screen is STARTED; each restart collects afresh, so
 * setupPlayScreen runs again with the current language.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengePlayScreen

suspend fun PlayScreenStartedLauncher(screen: ChallengePlayScreen) {
    screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PlayScreenFlowCollector(screen)
    }
}
