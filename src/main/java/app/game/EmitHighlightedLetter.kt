package app.game

import android.util.Log
import com.zendetor.wordkuku.wordboard.LetterTile

private suspend fun GamePlayViewModel.emitHighlightedLetter(tile: LetterTile) {
    // Logs the tile's letter, then hands the tile to completedFlow.
    Log.d("onViewCreated", "wordHighlighted: emit ${tile.letter()}")
    completedFlow.emit(tile)
}
