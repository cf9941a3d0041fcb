package app.screens

import app.game.state.PreferenceStore
import app.game.loadGame
import androidx.lifecycle.viewModelScope
import com.zendetor.wordkuku.ChallengePlayScreen
import kotlinx.coroutines.launch

internal suspend fun ChallengePlayScreen.ChallengePlayLanguageLoader() {
    binding!!.board.setDifficulty(difficulty)
    val language = PreferenceStore.getStringPreference(requireActivity(),PreferenceStore.preferenceLanguage,"en")
    val rows = binding!!.board.rows
    val columns = binding!!.board.columns
    gameViewModel.savedGameState = dateViewModel.date
    // The board is hidden first; the load is not awaited and shows the board once its letters
    // arrive.
    binding!!.board.reset()
    gameViewModel.viewModelScope.launch { gameViewModel.loadGame(dateViewModel.date,rows, columns, language) }
}
