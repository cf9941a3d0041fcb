/*
 * Feeds each challenge state to a new ChallengeWordSaver, cancelling unfinished handling when
 * newer state arrives.
 */
package app.screens

import com.zendetor.wordkuku.ChallengeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ChallengeFlowCoroutine(fragment: ChallengeFragment) {
    fragment.viewModel.stateFlow.collectLatest { ChallengeWordSaver(fragment, null).h(it, null) }
}
