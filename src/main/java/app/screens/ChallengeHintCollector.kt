/*
 * Sends every error state of the view model to ChallengePlayFlowCollector with argument 5.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen

internal class ChallengeHintCollector(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // Plain collect handles values one at a time and cancels none.
        screen.gameViewModel.errorState.collect(ChallengePlayFlowCollector(screen, 5))
    }
}
