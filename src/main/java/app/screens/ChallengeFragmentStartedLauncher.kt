/*
 * Runs the challenges collector only while the fragment is at least STARTED; repeatOnLifecycle
 * cancels it on stop and relaunches it on start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.ChallengeFragment

class ChallengeFragmentStartedLauncher(private val fragment: ChallengeFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChallengeFragmentFlowCollector(fragment).invoke()
        }
    }
}
