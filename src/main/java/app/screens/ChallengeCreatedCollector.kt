/*
 * Forwards each challenge result from the view model to a fresh MultiStateCollector's emit.
 */
package app.screens

import com.zendetor.wordkuku.ChallengeFragment

suspend fun ChallengeCreatedCollector(fragment: ChallengeFragment) {
    fragment.viewModel.challengeResult.collect { challengeSettings ->
        MultiStateCollector(0, fragment).emit(challengeSettings)
    }
}
