/*
 * Toggles the stored night-mode preference, then recreates the activity so the new theme applies.
 * The saved value is read, inverted into MainActivity.darkTheme and written back, so with no
 * stored value (default false) the first toggle turns night mode on.
 */
package app.screens

import app.game.state.PreferenceStore
import android.util.Log
import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.MainActivity

suspend fun NightModeToggleCoroutine(screen: ChallengePlayScreen) {
    val isNightMode = PreferenceStore.getBooleanPreference(
        screen.requireActivity(), PreferenceStore.isNightMode, false)
    MainActivity.darkTheme = !isNightMode
    Log.d(ChallengePlayScreen.TAG, "onViewCreated: isNightMode $isNightMode")

    PreferenceStore.setBooleanPreference(
        screen.requireActivity(), PreferenceStore.isNightMode, MainActivity.darkTheme
    )

    // The toolbar menu is closed before recreate rebuilds the activity.
    screen.binding!!.toolbar.menu?.close()

    screen.requireActivity().recreate()
}
