/*
 * Runs GamePlayFlowCollector5 only while the fragment is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

internal class GamePlayStartedLaunch(
    private val fragment: GamePlayFragment,
) {
    suspend operator fun invoke() {
        // Leaving STARTED cancels the night-mode watch, and returning starts it again, re-reading
        // the current flag.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GamePlayFlowCollector5(fragment)()
        }
    }
}
