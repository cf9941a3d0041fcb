/*
 * Passes every progress state of the view model to a new HintCountCoroutine.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen
import kotlinx.coroutines.flow.collectLatest

internal class ChallengeStateCollector(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // collectLatest cancels unfinished handling once a newer progress value arrives.
        screen.gameViewModel.progressState.collectLatest { HintCountCoroutine(screen, null).invoke(it, null) }
    }
}
