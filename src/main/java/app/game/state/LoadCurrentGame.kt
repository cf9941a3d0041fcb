package app.game.state

import android.app.Application
import android.util.Log
import androidx.room.withTransaction

/**
 * Loads the current-game record (creating it when missing), stores the given progress
 * in it and flags the game state for resuming.
 * Operates on a ChallengeViewModel instance.
 */
suspend fun LoadCurrentGame(
    viewModel: ChallengeViewModel,
    state: Boolean,
    date: Int,
    wordQuiry: String,
    instantCurrentGame: Int
) {
    var currentGame =
        viewModel.wordDataSource.getChallenge2("CURRENT_GAME")

    Log.d(
        "onViewCreatedName",
        "saveGameState b: $currentGame"
    )

    // A placeholder with null uid is inserted, then read back so the write below carries the
    // stored uid.
    if (currentGame == null) {
        val wordData = SavedGame(null, 0, 1, null, "CURRENT_GAME", 0)
        viewModel.wordDataSource.insertChallenge(wordData)
        currentGame =
            viewModel.wordDataSource.getChallenge2("CURRENT_GAME")
    }

    Log.d(
        "onViewCreatedName",
        "saveGameState a: $currentGame"
    )

    Log.d("onViewCreated", "saveGameState: last time $date")

    // Still null only if the placeholder could not be read back; then nothing is saved and the
    // resume flag stays unset.
    if (currentGame != null) {
        val board = if (!state) 1 else 2

        // The date argument fills elapsedTime and instantCurrentGame fills progress.
        val result = viewModel.wordDataSource.insertChallenge(
            SavedGame(
                id = currentGame.id,
                elapsedTime = date,
                status = board,
                boardJson = wordQuiry,
                date = "CURRENT_GAME",
                progress = instantCurrentGame
            )
        )

        Log.d("onViewCreated", "saveGameState: result ${result.toInt()}")
        Log.d("TAG", "saveGameState: result data $currentGame")

        // Set only after the write returns, so resuming never sees the flag without a saved
        // record.
        PreferenceStore.setBooleanPreference(
            viewModel.getApplication<Application>(),
            PreferenceStore.resumeStateUpdate,
            true
        )
    } else {
        return
    }
}
