package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.R

/**
 * Reads the win and show-solution flags, sets the title, then starts the timer.
 */
class GamePlayTitleUpdater(private val fragment: GamePlayFragment) {

    suspend fun run() {
        // A missing preference counts as true for both flags.
        fragment.isGameWin = PreferenceStore.getBooleanPreference(
            fragment.requireActivity(),
            PreferenceStore.PREFERENCE_GAME_WIN,
            true
        )
        fragment.isShowSolution = PreferenceStore.getBooleanPreference(
            fragment.requireActivity(),
            PreferenceStore.PREFERENCE_SHOW_SOLUTION,
            true
        )
        // The app name is used as the title unless a win is stored and this game is not won.
        if (!fragment.isGameWin || fragment.gameWon) {
            fragment.binding!!.toolbar.title = fragment.getString(R.string.app_name)
        }
        // Started only after the flags are read; nothing happens when there is no timer.
        fragment.timer?.start()
    }
}
