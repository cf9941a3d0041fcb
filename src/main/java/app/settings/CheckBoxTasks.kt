package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import app.game.state.PreferenceStore
import kotlinx.coroutines.CoroutineScope

/** Stores a settings checkbox's new state in the settings under the checkbox's key. */
class CheckBoxClickTask(
    private val fragment: SettingsFragment,
    private val checkBox: CheckBoxPreference,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreferenceStore.setBooleanPreference(fragment.requireContext(), booleanPreferencesKey(checkBox.key), checkBox.isChecked)
    }
}

/** Shows a settings checkbox's stored state; a setting not stored yet counts as on. */
class CheckBoxBindTask(
    private val preference: Preference,
    private val fragment: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (preference as CheckBoxPreference).isChecked =
            PreferenceStore.getBooleanPreference(fragment.requireActivity(), booleanPreferencesKey(preference.key), true)
    }
}
