/*
 * Overwrites the stored challenge for savedGameState with the current board, the elapsed time
 * converted to Int and progressState. The stored id and date are kept. Nothing is written when no
 * challenge exists for that key.
 */
package app.game

import android.util.Log
import app.game.state.SavedGame

suspend fun GamePlayViewModel.saveGame(currentBoard: String) {
    var cc = repository.getChallenge2(savedGameState!!)
    Log.d("onViewCreated", "saveGameState: $cc")
    Log.d("onViewCreated", "saveGameState: last time ${stateStore.elapsedTime.toInt()}")
    Log.d("onViewCreated", "saveGameState: last time long ${stateStore.elapsedTime}")
    if (cc != null) {
        repository.insertChallenge(
            SavedGame(
                cc.id,
                stateStore.elapsedTime.toInt(),
                1,
                currentBoard,
                cc.date,
                progressState.value
            )
        )
    }
}
