/*
 * Logs a tile's text, then emits that tile on the view model's highlight flow.
 */
package app.game

import android.util.Log
import com.zendetor.wordkuku.wordboard.LetterTile

internal class HighlightEmitter(private val viewModel: WordBoardViewModel, private val tile: LetterTile) {
    suspend fun run() {
    Log.d("onViewCreated", "wordHighlighted: emit ${tile.text}")
    viewModel.highlightFlow.emit(tile)
    }
}
