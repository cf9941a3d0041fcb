/*
 * Restarts the completedState collector each time the fragment reaches STARTED and cancels it on
 * stop, so no collection runs while stopped.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

class GamePlayFragmentEventLauncher(private val fragment: GamePlayFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GamePlayFragmentEventCollector(fragment).invoke()
        }
    }
}
