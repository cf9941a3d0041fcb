/*
 * Passes every event state of the view model to a new RewardedAdLoadCoroutine.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen
import kotlinx.coroutines.flow.collectLatest

internal class ChallengeScoreCollector(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // collectLatest drops an unfinished handler when a newer event arrives.
        screen.gameViewModel.eventState.collectLatest { RewardedAdLoadCoroutine(screen, null).invoke(it, null) }
    }
}
