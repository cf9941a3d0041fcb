/*
 * Builds a new random letter grid for the game board and decides how the words get placed on it.
 * It reads the saved "CURRENT_GAME" record, turns off active hints when progress is above zero,
 * and replaces the view model's solution words with the tiles stored in that record's board JSON.
 * It then sizes the letter and lock grids to rows by cols and fills each cell with a random
 * character from a set chosen by language code. With reset it places the words at once and
 * restores elapsed time and progress from the saved record. Without reset it clears the words and
 * texts, and SavedWordsLoader places new ones in the view model's scope.
 */
package app.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zendetor.wordkuku.wordboard.LetterTile
import kotlinx.coroutines.launch
import java.util.Random

internal class BoardInitializer(private val viewModel: GamePlayViewModel, private val rows: Int, private val cols: Int, private val reset: Boolean, private val language: String) {
    suspend fun run() {
    // restore the word list of a saved game, if there is one

    val currentGame = viewModel.repository.getChallenge2("CURRENT_GAME")
    Log.d("onViewCreated", "loadGame:currentGame $currentGame")
    Log.d("onViewCreated", "loadGame:currentGame.data ${currentGame?.boardJson}")
    val progress = viewModel.progressFlow.value

    val wordList = viewModel.solutionWords
    // Hints from an earlier round are turned off only when progress is above zero; at zero the
    // words keep their hint flags and animations.
    if (progress > 0) {
        wordList.forEach { w ->
            if (w.isHintActive) {
                w.isHintActive = false
                w.firstLetter?.clearAnimation()
            }
        }
    }
    if (currentGame != null && !currentGame.boardJson.isNullOrBlank()) {
        // Parses the stored JSON into a list of LetterTile, using the type that SolutionListToken
        // supplies.
        val current: List<LetterTile> = Gson().fromJson(currentGame.boardJson, SolutionListToken().type)
        viewModel.solutionWords.clear()
        viewModel.solutionWords.addAll(current)
        // One empty text per restored word, so wordList matches solutionWords in length.
        viewModel.wordList = Array(viewModel.solutionWords.size) { "" }
    }

    viewModel.solvedCount = 0
    viewModel.rows = rows
    viewModel.columns = cols
    viewModel.letters = Array(rows) { CharArray(cols) }
    viewModel.locked = Array(rows) { BooleanArray(cols) }
    // Without reset, the words restored above are dropped here, and SavedWordsLoader fills them in
    // again later.
    if (!reset) {
        viewModel.solutionWords.clear()
        viewModel.solutionTexts.clear()
    }

    for (row in viewModel.locked) row.fill(false)

    val charset = when (language) {
        "ru" -> "БГДЖЗЙЛПШЭЮЯ"
        "el" -> "ΕΛΞΣΦΨΩΓ"
        "ko" -> "ㄱㄴㄷㄹㅁㅂㅅㅈㅊㅋㅌㅍㅎㄲ"
        "ja" -> "あいおほかきけま"
        else -> "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }

    // size bounds nextInt, so each index falls in 0 until size; the fallback alphabet gives 26, so
    // indices 0 to 25.
    val size = charset.length
    val rnd = Random()

    // fill every cell with a random letter of the language's charset
    for (r in viewModel.letters!!.indices) {
        for (c in viewModel.letters!![r].indices) {
            viewModel.letters!![r][c] = charset[rnd.nextInt(size)]
        }
    }
    // With reset, a missing saved record gives an elapsed time of 0 and a progress of 0.
    if (reset) {
        viewModel.placeWords(reset)
        viewModel.stateStore.elapsedTime = currentGame?.elapsedTime?.toLong() ?: 0L
        viewModel.progressFlow.value = currentGame?.progress?.toInt() ?: 0
    } else {
        // The loader is launched and not awaited, so progress is set to 1 before the words are
        // loaded and placed.
        viewModel.viewModelScope.launch { SavedWordsLoader(viewModel, language, reset).run() }
        viewModel.progressFlow.value = 1
    }

    }
}
