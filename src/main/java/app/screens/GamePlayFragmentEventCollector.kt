/*
 * Feeds every completedState emission from the game view model into a GamePlayFlowCollector2 built
 * with 3.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment

class GamePlayFragmentEventCollector(private val fragment: GamePlayFragment) {

    suspend operator fun invoke() {
        fragment.gameViewModel.completedState.collect(GamePlayFlowCollector2(fragment, 3))
    }
}
