/*
 * Collects the fragment view model's challenges flow with collectLatest, so a newer emission
 * cancels the still-running handling of the previous one.
 */
package app.screens

import com.zendetor.wordkuku.ChallengeFragment
import kotlinx.coroutines.flow.collectLatest

class ChallengeFragmentFlowCollector(private val fragment: ChallengeFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.challenges.collectLatest { mutableLiveData ->
            ChallengeListUpdater(fragment, null).h(mutableLiveData, null)
        }
    }
}
