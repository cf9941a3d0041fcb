/*
 * Keeps the solutionsState collector alive only while the fragment is at least STARTED,
 * relaunching it from scratch after every stop-start cycle.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

class GamePlayFragmentStartedLauncher(private val fragment: GamePlayFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GamePlayFragmentFlowCollector(fragment).invoke()
        }
    }
}
