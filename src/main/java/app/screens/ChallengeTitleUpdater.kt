package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.R

internal class ChallengeTitleUpdater(
    private val screen: ChallengePlayScreen,
) {
    suspend operator fun invoke() {
        // Both flags default to true when never stored.
        screen.isAdLoaded = PreferenceStore.preference(screen.requireActivity(), PreferenceStore.isAdLoaded, true)

        screen.showGridLines = PreferenceStore.preference(screen.requireActivity(), PreferenceStore.showGridLines, true)

        // App name shows unless an ad is loaded and the game unwon.
        if (!screen.isAdLoaded || screen.gameWon) {
            screen.binding.toolbar.title = screen.getString(R.string.app_name)
        }

        screen.timer?.cancel()
    }
}
