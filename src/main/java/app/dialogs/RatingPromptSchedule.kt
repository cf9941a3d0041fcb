package app.dialogs

import android.content.Context
import app.game.state.PreferenceStore
import kotlinx.coroutines.flow.first

/** When to ask for a rating: counts the app's launches and asks once enough have passed. */
object RatingPromptSchedule {
    /** Launches before the first prompt, and again after each "Not now". */
    const val LAUNCHES_UNTIL_PROMPT = 5

    /** Counts this launch; true once the count reaches the launches until the prompt, unless the user rated. */
    suspend fun shouldShowRating(context: Context): Boolean {
        val prefs = PreferenceStore.getDataStore(context).data.first()
        if (prefs[PreferenceStore.DONT_SHOW_AGAIN] == true) return false
        val launches = (prefs[PreferenceStore.AppLaunchCount] ?: 0L) + 1
        PreferenceStore.setLongPreference(context, PreferenceStore.AppLaunchCount, launches)
        return launches >= (prefs[PreferenceStore.LANCH_UNTIL_COUNT] ?: LAUNCHES_UNTIL_PROMPT)
    }
}
