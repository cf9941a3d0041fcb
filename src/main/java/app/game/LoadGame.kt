/*
 * Rebuilds the board for a saved-game key. If the stored challenge has non-blank board JSON, its
 * solution tiles are restored; otherwise the tiles and texts are cleared and a word list is
 * fetched. Both paths resize letters and locked to rows by columns and fill every cell with a
 * random filler letter. Words are then placed. A restore also brings back the elapsed time and
 * progress.
 */
package app.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zendetor.wordkuku.wordboard.LetterTile
import java.util.Random
import kotlinx.coroutines.launch

suspend fun GamePlayViewModel.loadGame(wKey: String, wrows: Int, wcols: Int, lll: String) {
    // A positive progress means a game was running, so each active hint is switched off and its
    // first-letter animation is stopped.
    if (progressFlow.value > 0) {
        solutionWords.forEach {
            if (it.isHintActive()) {
                it.setHintActive(false)
                it.firstLetter?.clearAnimation()
            }
        }
    }

    var cc = repository.getChallenge2(wKey)
    Log.d("onViewCreated", "loadGame:currentGame $cc")
    if (cc?.boardJson != null && !cc.boardJson.isBlank()) {
        restoring = true

        var solution =
            Gson().fromJson<ArrayList<LetterTile>>(cc.boardJson, SolutionListToken().type)

        solutionWords.clear()
        solutionWords.addAll(solution)
        // wordList gets one empty entry for each restored tile.
        wordList = Array(solutionWords.size) { "" }
    } else {
        restoring = false
    }

    solvedCount = 0
    this.rows = wrows
    this.columns = wcols

    letters = Array(rows) { CharArray(columns) }
    locked = Array(rows) { BooleanArray(columns) }
    if (!restoring) {
        solutionWords.clear()
        solutionTexts.clear()
    }
    locked.forEach {
        it.fill(false)
    }


    // Any language code that matches none of the listed cases falls back to the last alphabet.
    val letterMap = when (lll) {
        "ru" -> "БГДЖЗЙЛПШЭЮЯ"
        "el" -> "ΕΛΞΣΦΨΩΓ"
        "ko" -> "ㄱㄴㄷㄹㅁㅂㅅㅈㅊㅋㅌㅍㅎㄲ"
        "ja" -> "あいおほかきけま"
        else -> "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }

    // Fill every cell with a random filler letter of the language
    val random = Random()
    for (i in letters!!.indices) {
        for (j in letters!![i].indices) {
            letters!![i][j] = letterMap[random.nextInt(letterMap.length)]
        }
    }

    val restored = restoring
    if (restored) {
        placeWords(restored)
        stateStore.elapsedTime = cc?.elapsedTime?.toLong() ?: 0L
        progressFlow.value = cc?.progress ?: 0
    } else {
        // Fresh games load words in a launched coroutine, so placement may finish after progress
        // is set to 1.
        viewModelScope.launch { loadWordList(lll, restored) }
        progressFlow.value = 1
    }

}
