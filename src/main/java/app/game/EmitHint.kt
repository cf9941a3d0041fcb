/*
 * Emits the given letter tile on hintFlow for collectors to handle.
 */
package app.game

import com.zendetor.wordkuku.wordboard.LetterTile

suspend fun GamePlayViewModel.emitHint(tile: LetterTile) {
    hintFlow.emit(tile)
}
