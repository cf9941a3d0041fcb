package app.game

import android.util.Log
import app.game.state.SavedGame

private suspend fun GamePlayViewModel.saveGame(currentBoard: String) {
    // savedGameState must be non-null here, or the !! throws.
    var cc = repository.getChallenge2(savedGameState!!)
    Log.d("onViewCreated", "saveGameState: $cc")
    Log.d("onViewCreated", "saveGameState: last time ${stateStore.lastTime.toInt()}")
    Log.d("onViewCreated", "saveGameState: last time long ${stateStore.lastTime}")
    // No saved row means nothing is written. Elapsed time is narrowed to Int.
    if (cc != null) {
        repository.insertChallenge(
            SavedGame(
                cc.id,
                stateStore.lastTime.toInt(),
                1,
                currentBoard,
                cc.label,
                progressState.value
            )
        )
    }
}
