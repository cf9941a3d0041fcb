/*
 * Keeps ChallengeCreatedCollector running while the fragment is at least CREATED, cancelling it
 * below that state and restarting it afterwards.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengeFragment

suspend fun ChallengeCreatedLauncher(fragment: ChallengeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ChallengeCreatedCollector(fragment)
    }
}
