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
import app.screens.getSettingsStore
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.first

/**
 * Key names are what is persisted; renaming one loses values already stored under it.
 */
object PreferenceStore {
    val IS_SUDOKU_ADS = booleanPreferencesKey("IS_SUDOKU_ADS")

    private val SUDOKU_DIFFICULTY = intPreferencesKey("selected_difficulty")
    private val LEADERBOARD_IMPROVE = intPreferencesKey("leaderboard_inspire")
    private val LANGUAGE = stringPreferencesKey("preference_language")
    private val IS_NIGHT_MODE = booleanPreferencesKey("IS_NIGHT_MODE")
    private val SHOW_GRID = booleanPreferencesKey("show_grid_lines")
    private val SHOW_TIME = booleanPreferencesKey("show_time")
    private val VIBRATION_TOGGLE = booleanPreferencesKey("vibration")
    /**
     * Stored under this name, not the property name.
     */
    private val PRIME_DATA_LOADED = booleanPreferencesKey("resume.state.update")
    private val DONT_SHOW_AGAIN = booleanPreferencesKey("dontshowagain")
    private val AppLaunchCount = longPreferencesKey("launch_count")
    private val LANCH_UNTIL_COUNT = intPreferencesKey("lanch_until_count")


    /**
     * Every getter and setter goes through this one store.
     */
    fun getDataStore(context: Context) : DataStore<Preferences> {
        return MainActivity.getSettingsStore(context)
    }
    /**
     * A missing key gets the default written back, so later reads find a stored value; the int,
     * long and string getters do not write.
     */
    suspend fun getBooleanPreference(context: FragmentActivity, key: Preferences.Key<Boolean>, defaultValue: Boolean) : Boolean {

        // first() reads one snapshot and does not follow later changes.
        val prefences = getDataStore(context).data.first()
        val value = prefences[key]
        if (value == null) {
            setBooleanPreference(context, key, defaultValue)
        }
        return value ?: defaultValue
    }

    suspend fun setBooleanPreference(context: Context, key: Preferences.Key<Boolean>, value: Boolean) {
        // edit applies the change as one atomic update and suspends until it is written.
        getDataStore(context).edit { prefs ->
            prefs[key] = value
        }
    }

    suspend fun getIntPreference(context: Context, key: Preferences.Key<Int>, defaultValue: Int): Int {
        val prefs = getDataStore(context).data.first()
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


}
