package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.R

internal class ChallengeTitleUpdater(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // All three flags default to true when never stored.
        screen.isAdLoaded = PreferenceStore.getBooleanPreference(screen.requireActivity(), PreferenceStore.SHOW_TIME, true)

        screen.showGridLines = PreferenceStore.getBooleanPreference(screen.requireActivity(), PreferenceStore.showGridLines, true)
        screen.binding!!.board.setGridLinesVisible(screen.showGridLines)
        screen.isReady = PreferenceStore.getBooleanPreference(screen.requireActivity(), PreferenceStore.VIBRATION_TOGGLE, true)

        // App name shows unless the time is shown and the game unwon.
        if (!screen.isAdLoaded || screen.gameWon) {
            screen.binding!!.toolbar.title = screen.getString(R.string.app_name)
        }

        screen.timer?.start()
    }
}
