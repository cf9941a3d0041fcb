package app.screens

import androidx.lifecycle.viewModelScope
import com.zendetor.wordkuku.ChallengePlayScreen
import kotlinx.coroutines.launch

internal suspend fun ChallengePlayScreen.ChallengePlayLanguageLoader() {
    binding.board.setLevel(difficulty)
    val language = PreferenceStore.getStringPreference(requireActivity(),PreferenceStore.preferenceLanguage,"en")
    val rows = binding.board.rowCount
    val columns = binding.board.columnCount
    gameViewModel.savedGameState = dateViewModel.date
    // This launch is not awaited, so loading continues separately and the reset below may run
    // first.
    gameViewModel.viewModelScope.launch { app.game.LoadGame(dateViewModel.date,rows, columns, language) }
    binding.board.reset()
}
