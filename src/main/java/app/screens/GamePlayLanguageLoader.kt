/*
 * Chooses the game difficulty and starts board initialization. A new game takes the difficulty
 * from navigation arguments, and a restored game reads it from preferences. The difficulty is then
 * saved back and the resume-update flag is cleared. The board size, restoring flag and language
 * are captured here and handed to BoardInitializer.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.game.BoardInitializer
import app.game.state.PreferenceStore
import com.zendetor.wordkuku.GamePlayFragment
import kotlinx.coroutines.launch

suspend fun GamePlayLanguageLoader(fragment: GamePlayFragment) {
    if (!fragment.gameViewModel.restoring) {
        fragment.difficulty =
            fragment.args.difficulty
        fragment.binding!!.board.setDifficulty(fragment.difficulty)
    } else {
        // When restoring, the difficulty comes from preferences and defaults to 2 if none was
        // saved.
        fragment.difficulty = PreferenceStore.getIntPreference(
            fragment.requireActivity(),
            PreferenceStore.selectedDifficulty, 2
        )
        fragment.binding!!.board.setDifficulty(fragment.difficulty)
        // Only the restore path sets boardSize: for example, 3 gives 20, and a value outside 1 to
        // 4 leaves it unchanged.
        when (fragment.difficulty) {
            1 -> GamePlayFragment.boardSize = 11
            2 -> GamePlayFragment.boardSize = 14
            3 -> GamePlayFragment.boardSize = 20
            4 -> GamePlayFragment.boardSize = 23
        }
    }
    // Saving the value on both paths lets a later restore read back this same difficulty.
    PreferenceStore.setIntPreference(
        fragment.requireActivity(), PreferenceStore.selectedDifficulty,
        fragment.difficulty
    )
    PreferenceStore.setBooleanPreference(fragment.requireActivity(), PreferenceStore.resumeStateUpdate, false)

    val language =
        PreferenceStore.getStringPreference(fragment.requireActivity(), PreferenceStore.preferenceLanguage, "en")
    // Board values are read before the initialization job starts
    val viewModel = fragment.gameViewModel
    viewModel.savedGameState = "CURRENT_GAME"
    val rows = fragment.binding!!.board.rows
    val columns = fragment.binding!!.board.columns
    val restoring = fragment.gameViewModel.restoring
    // The board is hidden first; initialization runs in the view-model scope, is not awaited,
    // and shows the board once its letters arrive.
    fragment.binding!!.board.reset()
    // Because BoardInitializer runs in viewModelScope, it keeps running after this function
    // returns, until it finishes or the view model is cleared.
    viewModel.viewModelScope.launch {
        BoardInitializer(
            viewModel,
            rows,
            columns,
            restoring,
            language,
        ).run()
    }
}
