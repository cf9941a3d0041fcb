/*
 * Creates a GamePlayStartedCoroutine each time the fragment reaches STARTED; repeatOnLifecycle
 * suspends the caller until the lifecycle is destroyed.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

class GamePlayStartedCollector(private val fragment: GamePlayFragment) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            GamePlayStartedCoroutine(fragment)
        }
    }
}
