package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.R

/**
 * Reads the show-time and grid-lines settings, sets the title, then starts the timer.
 */
class GamePlayTitleUpdater(private val fragment: GamePlayFragment) {

    suspend fun run() {
        // A missing preference counts as true for all three flags.
        fragment.timerEnabled = PreferenceStore.getBooleanPreference(
            fragment.requireActivity(),
            PreferenceStore.SHOW_TIME,
            true
        )
        fragment.isShowSolution = PreferenceStore.getBooleanPreference(
            fragment.requireActivity(),
            PreferenceStore.showGridLines,
            true
        )
        fragment.binding!!.board.setGridLinesVisible(fragment.isShowSolution)
        fragment.isRestored = PreferenceStore.getBooleanPreference(fragment.requireActivity(), PreferenceStore.VIBRATION_TOGGLE, true)
        // The app name is used as the title unless the time is shown and this game is not won.
        if (!fragment.timerEnabled || fragment.isGameWin) {
            fragment.binding!!.toolbar.title = fragment.getString(R.string.app_name)
        }
        // Started only after the flags are read; nothing happens when there is no timer.
        fragment.timer?.start()
    }
}
