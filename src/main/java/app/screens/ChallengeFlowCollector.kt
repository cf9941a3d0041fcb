/*
 * Collects the screen's solutionsState and hands each value to a new ChallengeSolutionLoader;
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen
import kotlinx.coroutines.flow.collectLatest

class ChallengeFlowCollector(private val screen: ChallengePlayScreen) {

    suspend fun run() {
        screen.gameViewModel.solutionsState.collectLatest {
            ChallengeSolutionLoader(screen, null).invoke(it, null)
        }
    }
}
