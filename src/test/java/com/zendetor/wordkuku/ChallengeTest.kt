/*
 * Drives the daily-challenge calendar and its play screen through MainActivity under Robolectric.
 * Each test checks them against the rows the word DAO holds for each date. Helpers seed a month of
 * rows, open the calendar from the menu button, tap a day cell by walking the view tree, and wait
 * for a play screen whose board is ready. The first test seeds its rows before the activity
 * starts, so the calendar already finds them when it loads. Dates are keyed as yyyy-MM-dd strings
 * in the default locale, and month queries use the first seven characters plus a % wildcard.
 */
package com.zendetor.wordkuku

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.game.state.PreferenceStore
import app.game.state.SavedGame
import app.game.state.WordDataSource
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

class ChallengeTest : AppTest() {
    /**
     * A getter, so each use builds a new WordDataSource from the application context rather than
     * holding one for the whole test.
     */
    private val dao get() = WordDataSource(ApplicationProvider.getApplicationContext()).dao
    private fun format(day: CalendarDay) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.date)
    /**
     * Month lookup: for 2024-03-15 the pattern is "2024-03%", which matches every row of that
     * month.
     */
    private fun rows(day: CalendarDay) = runBlocking { dao.getChallenge(format(day).substring(0, 7) + "%") }
    /**
     * Exact-date lookup; callers unwrap it with !!, so the row is expected to exist by then.
     */
    private fun row(day: CalendarDay) = runBlocking { dao.getChallenge2(format(day)) }

    /** Stores one row per day of [day]'s month, [completedDay] with state 2. */
    private fun monthRows(day: CalendarDay, completedDay: Int) = runBlocking {
        // getActualMaximum on the first of the month gives its length, for example 29 for February
        // 2024, so one row is inserted per day.
        val firstOfMonth = CalendarDay.from(day.year, day.month, 1).calendar
        dao.insertEnglishWords((1..firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)).map {
            // Only the completed day gets status 2; every other day gets 0 and an empty board
            // string.
            SavedGame(null, 0, if (it == completedDay) 2 else 0, "", format(CalendarDay.from(day.year, day.month, it)), 1)
        })
    }

    private fun openCalendar(main: MainActivity): ChallengeFragment {
        main.findViewById<View>(R.id.btn_daily_challenge).performClick()
        val fragment = shown<ChallengeFragment>(main)
        // The calendar is read only once it is visible.
        waitFor { fragment.binding.calendarView.visibility == View.VISIBLE }
        return fragment
    }

    /** Clicks the shown day cell of [day], as a finger on the calendar does. */
    private fun tapDay(view: View, day: CalendarDay) {
        // Day cells are matched by calling their getDate method through reflection and comparing
        // the result to day. Only shown cells are clicked, and the walk still goes on into every
        // child after a click.
        if (view is CheckedTextView && view.isShown &&
            view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == day
        ) view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) tapDay(view.getChildAt(i), day)
    }

    private fun playScreen(main: MainActivity, old: ChallengePlayScreen? = null): ChallengePlayScreen {
        val screen = shown<ChallengePlayScreen>(main, old)
        // Waits for both the solution words and an enabled board, so drags made right after this
        // return land on a board that takes input.
        waitFor { screen.gameViewModel.solutionWords.isNotEmpty() && screen.binding!!.board.isEnabled }
        return screen
    }

    @Test
    fun calendarMarksCompletedDaysAndPlayOpensOnlyOpenDays() {
        val today = CalendarDay.today()
        // On the 1st of the month the completed day becomes the 2nd, so done never equals today
        // and the check that today is unmarked keeps its meaning.
        val done = CalendarDay.from(today.year, today.month, if (today.day == 1) 2 else 1)
        // Sets the day to the 1st before subtracting a month, so going back from, say, March 31
        // cannot roll over past the end of February.
        val last = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        val lastThird = CalendarDay.from(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 3)
        monthRows(today, done.day)
        monthRows(lastThird, 3)
        val main = mainActivity()
        val fragment = openCalendar(main)
        val calendar = fragment.binding.calendarView
        val marks = fragment.eventDecorator
        assertEquals(CalendarDay.from(2020, Calendar.JANUARY, 1), calendar.minimumDate)
        assertEquals(today.month, calendar.currentDate.month)
        waitFor { marks.shouldDecorate(done) }
        assertTrue(marks.shouldDecorate(done))
        assertFalse(marks.shouldDecorate(today))

        // The previous month's rows give its marks; Play on its completed day stays here.
        calendar.goToPrevious()
        waitFor { marks.shouldDecorate(lastThird) }
        assertTrue(marks.shouldDecorate(lastThird))
        tapDay(calendar, lastThird)
        fragment.binding.btnChallengePlay.performClick()
        // A condition that is never true makes waitFor simply idle for 1000 ms, giving any
        // navigation time to happen before checking that none did.
        waitFor(1000) { false }
        assertEquals(R.id.challengeFragment, main.navController.currentDestination?.id)

        // A month without rows shows no marks; picking a day creates its month, and Play opens it.
        calendar.goToPrevious()
        // Day 4 of the month two before today, for which no rows were seeded.
        val earlier = CalendarDay.from(calendar.currentDate.year, calendar.currentDate.month, 4)
        waitFor(1000) { false }
        // Day 3 is where the seeded months carry their mark; here it must stay unmarked.
        assertFalse(marks.shouldDecorate(earlier.let { CalendarDay.from(it.year, it.month, 3) }))
        tapDay(calendar, earlier)
        waitFor { rows(earlier).isNotEmpty() }
        // Picking a day in an empty month fills the whole month, one row per day.
        assertEquals(earlier.calendar.getActualMaximum(Calendar.DAY_OF_MONTH), rows(earlier).size)
        fragment.binding.btnChallengePlay.performClick()
        assertEquals(format(earlier), playScreen(main).dateViewModel.date)
    }

    @Test
    fun challengeBoardIsKeptForItsDayAndAWinMarksIt() {
        setSetting(PreferenceStore.SHOW_TIME, false)
        val today = CalendarDay.today()
        val main = mainActivity()
        var fragment = openCalendar(main)
        fragment.binding.btnChallengePlay.performClick()
        var screen = playScreen(main)
        val words = screen.gameViewModel.solutionWords.map { it.word }
        drag(screen.binding!!.board, screen.gameViewModel.solutionWords[0])

        // Leaving saves today's board with its found word; opening the day again restores them.
        main.navController.navigateUp()
        fragment = shown(main)
        // Waits until today's saved row carries a non-empty board JSON, so the board reopened
        // below comes from the store.
        waitFor { fragment.binding.calendarView.visibility == View.VISIBLE && row(today)!!.boardJson!!.isNotEmpty() }
        fragment.binding.btnChallengePlay.performClick()
        screen = playScreen(main, screen)
        val found = screen.gameViewModel.solutionWords[0]
        assertEquals(words, screen.gameViewModel.solutionWords.map { it.word })
        assertTrue(found.isFound)
        // Robolectric's shadow reports which resource a drawable was created from, so this checks
        // that the found word's first cell got its highlight back.
        waitFor { shadowOf(screen.binding!!.board.cells[found.row][found.column].background).createdFromResId == found.backgroundDrawable }
        assertEquals(found.backgroundDrawable, shadowOf(screen.binding!!.board.cells[found.row][found.column].background).createdFromResId)
        // Opening today's challenge also created one row for every day of this month.
        assertEquals(today.calendar.getActualMaximum(Calendar.DAY_OF_MONTH), rows(today).size)

        // Finding every word wins; after the dialog, Home goes to the menu and the calendar marks the day.
        screen.gameViewModel.solutionWords.filter { !it.isFound }.forEach { drag(screen.binding!!.board, it) }
        waitFor { dialog(R.string.well_done) != null }
        // The clock stops at the win, also while the time is not shown.
        val time = screen.timer!!.elapsedTime
        // Advances the main looper by three seconds of virtual time; an unchanged elapsedTime
        // shows the timer stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(time, screen.timer!!.elapsedTime)
        dialog(R.string.well_done)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { screen.binding!!.btnHome.isShown }
        screen.binding!!.btnHome.performClick()
        waitFor { main.navController.currentDestination?.id == R.id.menuFragment }
        assertEquals(R.id.menuFragment, main.navController.currentDestination?.id)
        // Status 2 is the completed state, the same value monthRows gives its completed day.
        waitFor { row(today)!!.status == 2 }
        fragment = openCalendar(main)
        waitFor { fragment.eventDecorator.shouldDecorate(today) }
        assertTrue(fragment.eventDecorator.shouldDecorate(today))
    }
}
