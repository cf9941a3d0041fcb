/*
 * Collects completed words from the game view model into a kind 3 collector.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen

internal suspend fun ChallengePlayScreen.ChallengePlayPuzzleCollector() {
    gameViewModel.completedState.collect(ChallengePlayFlowCollector(this@ChallengePlayPuzzleCollector,3))
}
