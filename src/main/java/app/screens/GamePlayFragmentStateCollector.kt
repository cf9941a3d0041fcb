/*
 * Passes each clearState emission from the game view model to a GamePlayFlowCollector2 built with
 * 4.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment

class GamePlayFragmentStateCollector(private val fragment: GamePlayFragment) {

    suspend operator fun invoke() {
        fragment.gameViewModel.clearState.collect(GamePlayFlowCollector2(fragment, 4))
    }
}
