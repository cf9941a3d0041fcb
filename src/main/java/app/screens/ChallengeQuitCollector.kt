/*
 * Sends every clear state of the view model to ChallengePlayFlowCollector with argument 4.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeQuitCollector(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // Plain collect lets each value finish before the next is taken.
        screen.gameViewModel.clearState.collect(ChallengePlayFlowCollector(screen, 4))
    }
}
