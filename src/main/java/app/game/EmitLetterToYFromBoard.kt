/*
 * Emits the given tile on the board view model's own hintFlow.
 */
package app.game

import com.zendetor.wordkuku.wordboard.LetterTile

private suspend fun WordBoardViewModel.emitLetterToYFromBoard(tile: LetterTile) {
    hintFlow.emit(tile)
}
