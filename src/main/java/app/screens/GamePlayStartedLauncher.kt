/*
 * Keeps KeyboardCollectorLauncher running while the fragment is STARTED, cancelling it when
 * stopped and relaunching it on each start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment

suspend fun GamePlayStartedLauncher(fragment: GamePlayFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        KeyboardCollectorLauncher(fragment)
    }
}
