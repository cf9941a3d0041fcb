/*
 * Writes the board JSON into the single "CURRENT_GAME" record. If that record does not exist, it
 * inserts an empty one and reads it back to get its id, then updates it with the stored count and
 * hint state.
 */
package app.game

import app.game.state.SavedGame

internal class CurrentGameSaver(private val viewModel: WordBoardViewModel, private val json: String) {
    suspend fun run() {
    val repo = viewModel.repository
    var game = repo.getChallenge2("CURRENT_GAME")
    if (game == null) {
        val newGame = SavedGame(null, 0, 1, null, "CURRENT_GAME", 0)
        repo.insertChallenge(newGame)
        game = repo.getChallenge2("CURRENT_GAME")
    }
    // If reading back after the insert still returns null, nothing is saved.
    if (game != null) {
        val count = viewModel.stateStore.value.toInt()
        val pr = viewModel.hintState.value
        val updated = SavedGame(game.id, count, 1, json, game.name, pr)
        repo.updateChallenge(updated)
    }
    }
}
