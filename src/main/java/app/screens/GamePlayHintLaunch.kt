/*
 * Runs GamePlayHintCollector only while the fragment is at least STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

internal class GamePlayHintLaunch(
    private val fragment: GamePlayFragment,
) {
    suspend operator fun invoke() {
        // Leaving STARTED cancels the collector, and each return to STARTED launches a fresh one.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GamePlayHintCollector(fragment)()
        }
    }
}
