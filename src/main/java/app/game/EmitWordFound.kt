/*
 * Logs the found tile's word, then emits that tile on completedFlow.
 */
package app.game

import android.util.Log
import com.zendetor.wordkuku.wordboard.LetterTile

suspend fun GamePlayViewModel.emitWordFound(tile: LetterTile) {
    Log.d("onViewCreated", "wordHighlighted: emit ${tile.word}")
    completedFlow.emit(tile)
}
