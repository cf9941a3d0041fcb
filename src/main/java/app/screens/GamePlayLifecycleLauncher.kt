/*
 * Keeps GamePlayFlowCollector3 collecting while the fragment is STARTED; it is cancelled on stop
 * and relaunched on the next start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

class GamePlayLifecycleLauncher(private val fragment: GamePlayFragment) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GamePlayFlowCollector3(fragment).run()
        }
    }
}
