/*
 * Passes every hint state of the view model to a new HintRevealCoroutine.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen
import kotlinx.coroutines.flow.collectLatest

internal class ChallengeBoardCollector(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // collectLatest cancels any unfinished handling once a newer state arrives.
        screen.gameViewModel.hintState.collectLatest { HintRevealCoroutine(screen, null).h(it, null) }
    }
}
