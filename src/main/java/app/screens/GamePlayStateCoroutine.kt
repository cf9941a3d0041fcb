/*
 * Passes each progress state to a new GamePlayHintUpdater, cancelling unfinished handling when a
 * newer state arrives.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun GamePlayStateCoroutine(fragment: GamePlayFragment) {
    fragment.gameViewModel.progressState.collectLatest { GamePlayHintUpdater(fragment, null).invoke(it, null) }
}
