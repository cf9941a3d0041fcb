/*
 * Starts the standalone SettingsActivity, ChallengeActivity and ChallengePlayActivity directly
 * with Robolectric, outside MainActivity's navigation. The challenge test reads today's row
 * through NameDatabase's DAO and checks that Play starts the play activity for a result, with the
 * date extra and request code 81. It then marks the row completed and checks that Play starts
 * nothing. The play test passes the same date extra and checks that the board comes up for it.
 */
package com.zendetor.wordkuku

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.preference.PreferenceFragmentCompat
import app.game.state.SavedGame
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.zendetor.wordkuku.database.NameDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LegacyScreensTest : AppTest() {
    /**
     * Today as yyyy-MM-dd in the default locale, the key format the challenge rows use.
     */
    private val today: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Test
    fun settingsActivityShowsThePreferenceListAndUpClosesIt() {
        // Recreated (as on rotation), the screen keeps one settings list.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().recreate().get()
        idle()
        // single() fails if recreating the activity left a second settings fragment behind.
        val fragment = activity.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        assertTrue(fragment.listView.adapter!!.itemCount > 3)
        assertEquals(activity.getString(R.string.settings), activity.supportActionBar!!.title)
        // RoboMenuItem with android.R.id.home acts as the action bar's up arrow.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun challengeActivityShowsTheCalendarAndPlaysOnlyOpenDays() {
        val activity = Robolectric.buildActivity(ChallengeActivity::class.java).setup().get()
        val calendar = activity.findViewById<MaterialCalendarView>(R.id.calendarView)
        assertEquals(View.VISIBLE, calendar.visibility)
        // The calendar opens with today selected.
        assertEquals(today, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.selectedDate.date))
        val dao = NameDatabase.instance!!.getDao()
        // The month's rows are in the app's Room database.
        val row = runBlocking { dao.getChallenge2(today) }!!
        assertEquals(0, row.status)

        activity.findViewById<Button>(R.id.btn_challenge_play).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChallengePlayActivity::class.java.name, started.intent.component!!.className)
        assertEquals(today, started.intent.getStringExtra("SELECTED_CHALLENGE_DATE"))
        assertEquals(81, started.requestCode)

        // Writing with the row's own id puts status 2, completed, on today's row.
        runBlocking { dao.insertChallenge(SavedGame(row.id, 60, 2, "", today, 1)) }
        activity.findViewById<Button>(R.id.btn_challenge_play).performClick()
        // A completed day starts no activity, so nothing is queued.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun challengePlayActivityShowsTheBoardOfItsDate() {
        val intent = Intent().putExtra("SELECTED_CHALLENGE_DATE", today)
        val activity = Robolectric.buildActivity(ChallengePlayActivity::class.java, intent).setup().get()
        val screen = shown<ChallengePlayScreen>(activity)
        waitFor { screen.gameViewModel.solutionWords.isNotEmpty() && screen.binding!!.board.visibility == View.VISIBLE }
        // For a challenge board, savedGameState holds the date string it was opened with.
        assertEquals(today, screen.gameViewModel.savedGameState)
        assertTrue(screen.binding!!.board.childCount > 0)

        activity.navController.navigateUp()
        // Up from the play screen ends the activity itself.
        assertTrue(activity.isFinishing)
    }
}
