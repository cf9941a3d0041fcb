/*
 * Flips the stored night-mode flag, mirrors the new value in MainActivity.darkTheme, closes the
 * toolbar menu and recreates the activity.
 */
package app.screens

import app.game.state.PreferenceStore
import android.util.Log
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity

internal class GamePlayNightModeUpdater(
    private val fragment: GamePlayFragment,
) {
    suspend operator fun invoke() {
        // An absent flag counts as false, so the first call turns night mode on.
        val isNightMode = PreferenceStore.getBooleanPreference(fragment.requireActivity(), PreferenceStore.isNightMode, false)
        // The stored mode is toggled and the activity recreated with the new theme
        MainActivity.darkTheme = !isNightMode
        // Logs the value read before the toggle.
        Log.d("com.zendetor.wordkuku.GamePlayFragment", "onViewCreated: isNightMode $isNightMode")
        PreferenceStore.setBooleanPreference(
            fragment.requireActivity(),
            PreferenceStore.isNightMode,
            !isNightMode,
        )
        fragment.binding!!.toolbar.menu?.close()
        // Recreating comes last, so the write and the menu close are issued before the fragment's
        // views are torn down.
        fragment.requireActivity().recreate()
    }
}
