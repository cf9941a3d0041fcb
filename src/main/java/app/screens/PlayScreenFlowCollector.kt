/*
 * Watches the language entry in the settings data store and sets up the play screen again whenever
 * that language changes.
 */
package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun PlayScreenFlowCollector(screen: ChallengePlayScreen) {
    MainActivity.getSettingsStore(
        screen.requireActivity()
    ).data.map { preferences ->
        preferences[PreferenceStore.preferenceLanguage]
    }.distinctUntilChanged().collect { language ->
        language?.let {
            // This runs only for a non-null language, and distinctUntilChanged drops store updates
            // that leave the language the same.
            screen.setupPlayScreen(it)
        }
    }
}
