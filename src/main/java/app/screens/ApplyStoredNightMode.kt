package app.screens

import androidx.datastore.preferences.core.Preferences
import app.game.state.PreferenceStore
import com.zendetor.wordkuku.MainActivity

/** Once the settings are read and the view model is ready: the stored night mode becomes the theme. */
suspend fun applyStoredNightMode(preferences: Preferences, pending: Unit) {
    MainActivity.darkTheme = preferences[PreferenceStore.isNightMode] ?: false
}
