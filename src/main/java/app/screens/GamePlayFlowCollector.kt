/*
 * Forwards every errorFlow message from the game view model to a fresh GamePlayFlowCollector2's
 * emit.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment

suspend fun GamePlayFlowCollector(
    fragment: GamePlayFragment
) {
    fragment.gameViewModel.errorFlow.collect { errorMessage ->
        GamePlayFlowCollector2(fragment, 5).emit(errorMessage)
    }
}
