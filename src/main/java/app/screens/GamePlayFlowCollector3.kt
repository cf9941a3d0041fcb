/*
 * Passes each eventState value to a new GamePlayRewardedAdLoader; collectLatest cancels a handler
 * still running when a newer event arrives.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment
import kotlinx.coroutines.flow.collectLatest

class GamePlayFlowCollector3(private val fragment: GamePlayFragment) {

    suspend fun run() {
        fragment.gameViewModel.eventState.collectLatest {
            GamePlayRewardedAdLoader(fragment, null).invoke(it, null)
        }
    }
}
