/*
 * While the fragment is at least STARTED, runs GamePlayFlowCollector, restarting it each time the
 * lifecycle returns to STARTED.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

suspend fun GamePlayStartedCoroutine(fragment: GamePlayFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        GamePlayFlowCollector(fragment)
    }
}
