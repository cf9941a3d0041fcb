/*
 * Runs the challenge state collection only while the fragment is at least STARTED, restarting it
 * on each return there.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengeFragment

suspend fun ChallengeStartedCoroutine(fragment: ChallengeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ChallengeFlowCoroutine(fragment)
    }
}
