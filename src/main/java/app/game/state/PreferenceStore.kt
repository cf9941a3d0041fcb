/*
 * Defines typed DataStore preference keys and suspend helpers that read a snapshot or write a
 * value through the settings DataStore taken from a Context. Getters read the first emission of
 * the data flow and return the given default when the key is absent. Only the boolean getter also
 * writes that default back. Each setter runs one edit transaction. The string setter takes a
 * DataStore directly instead of a Context.
 */
package app.game.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import com.zendetor.wordkuku.MainActivity.Companion.settingsDataStore
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.first

object PreferenceStore {
    val IS_SUDOKU_ADS = booleanPreferencesKey("IS_SUDOKU_ADS")

    @JvmField val selectedDifficulty = intPreferencesKey("selected_difficulty")
    @JvmField val leaderboardInspire = intPreferencesKey("leaderboard_inspire")
    @JvmField val preferenceLanguage = stringPreferencesKey("preference_language")
    @JvmField val isNightMode = booleanPreferencesKey("IS_NIGHT_MODE")
    @JvmField val showGridLines = booleanPreferencesKey("show_grid_lines")
    @JvmField val SHOW_TIME = booleanPreferencesKey("show_time")
    @JvmField val VIBRATION_TOGGLE = booleanPreferencesKey("vibration")
    @JvmField val resumeStateUpdate = booleanPreferencesKey("resume.state.update")
    @JvmField val DONT_SHOW_AGAIN = booleanPreferencesKey("dontshowagain")
    @JvmField val AppLaunchCount = longPreferencesKey("launch_count")
    @JvmField val LANCH_UNTIL_COUNT = intPreferencesKey("lanch_until_count")


    @JvmStatic
    fun getDataStore(context: Context) : DataStore<Preferences> {
        return context.settingsDataStore
    }
    suspend fun getBooleanPreference(context: FragmentActivity, key: Preferences.Key<Boolean>, defaultValue: Boolean) : Boolean {

        // first() suspends until the current preferences snapshot is available, then stops
        // collecting.
        val prefences = getDataStore(context).data.first()
        val value = prefences[key]
        if (value == null) {
            // Stores the default so the key exists afterward. For example, a missing key with
            // default true is saved as true, and true is returned.
            setBooleanPreference(context, key, defaultValue)
        }
        // The default written above is returned directly, so this method never rereads the store.
        return value ?: defaultValue
    }

    suspend fun setBooleanPreference(context: Context, key: Preferences.Key<Boolean>, value: Boolean) {
        getDataStore(context).edit { prefs ->
            prefs[key] = value
        }
    }

    suspend fun getIntPreference(context: Context, key: Preferences.Key<Int>, defaultValue: Int): Int {
        val prefs = getDataStore(context).data.first()
        // A missing key returns the default without saving it, unlike the boolean getter.
        return prefs[key] ?: defaultValue
    }

    suspend fun setIntPreference(context: Context, key: Preferences.Key<Int>, value: Int) {
        getDataStore(context).edit { prefs ->
            prefs[key] = value
        }
    }

    suspend fun getLongPreference(context: Context, key: Preferences.Key<Long>, defaultValue: Long): Long {
        val prefs = getDataStore(context).data.first()
        return prefs[key] ?: defaultValue
    }

    suspend fun getStringPreference(context: FragmentActivity, key: Preferences.Key<String>, defaultValue: String): String {
        val prefs = getDataStore(context).data.first()
        return prefs[key] ?: defaultValue

    }


    /**
     * Callers pass the DataStore here, for example one obtained from getDataStore.
     */
    suspend fun setStringPreference(dataStore: DataStore<Preferences>, key: Preferences.Key<String>, value: String) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    suspend fun setLongPreference(context: Context, key: Preferences.Key<Long>, value: Long) {
        // The edit suspends until the new value has been written to the store.
        getDataStore(context).edit { prefs ->
            prefs[key] = value
        }
    }
}
