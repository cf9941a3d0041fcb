package app.game.state

import android.util.Log

/**
 * Stores the progress of the given game into the saved record for the date, if one exists.
 * This operates on a ChallengeViewModel instance.
 */
suspend fun RestoreGameState(
    viewModel: ChallengeViewModel,
    date: String,
    savedGame: SavedGame,
    state: Boolean
) {
    val isStateShown = viewModel.wordDataSource.getChallenge2(date)
    Log.d("onViewCreatedSave", "saveGameState: $isStateShown")
    Log.d("onViewCreated", "saveGameState: last time ${savedGame.elapsedTime}")
    // Nothing is written when the date has no record; the stored uid and date are kept.
    isStateShown?.let {
        // true stores two boards, false one.
        val boards = if (state) 2 else 1
        // Throws if elapsedTime, boardJson or progress of savedGame is null.
        viewModel.wordDataSource.insertChallenge(
            SavedGame(
                it.id,
                savedGame.elapsedTime!!,
                boards,
                savedGame.boardJson!!,
                it.date,
                savedGame.progress!!
            )
        )
    }
}
