/*
 * Plays ordinary boards through MainActivity, using the startGame, drag, waitFor and dialog
 * helpers of AppTest. The first test checks that each solution word is spelled on the letter grid
 * along its direction. It also checks that a drag over cells where no word starts finds nothing,
 * and that a drag over a word finds it and vibrates. The second test finds every word, checks that
 * the timer stops at the win, then uses share and next.
 */
package com.zendetor.wordkuku

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.game.state.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class GamePlayTest : AppTest() {
    @Test
    fun newBoardHasItsWordsOnTheGrid() {
        val fragment = startGame(mainActivity())
        val model = fragment.gameViewModel
        assertEquals(9, model.columns)
        for (tile in model.solutionWords) {
            var row = tile.row
            var column = tile.column
            for (letter in tile.word) {
                assertEquals(letter, model.letters!![row][column])
                // Moves one cell per letter; a diagonal sets both steps, for example up-right
                // gives row -1 and column +1.
                row += if (tile.direction.isUp) -1 else if (tile.direction.isDown) 1 else 0
                column += if (tile.direction.isLeft) -1 else if (tile.direction.isRight) 1 else 0
            }
        }
        assertTrue(model.solutionWords.size > 5)
        waitFor { fragment.binding!!.toolbar.title == "0:00" }
        assertEquals("0:00", fragment.binding!!.toolbar.title)
        val grid = (0 until model.rows).flatMap { row -> (0 until model.columns).map { column -> row to column } }
        // Picks the first cell where no solution word starts and which has a right-hand neighbour,
        // so the two-cell drag from it stays on the grid.
        val (row, column) = grid.first { (r, c) -> model.solutionWords.none { it.row == r && it.column == c } && c < model.columns - 1 }
        drag(fragment.binding!!.board, row, column, row, column + 1)
        assertTrue(model.solutionWords.none { it.isFound })
        val tile = model.solutionWords[0]
        drag(fragment.binding!!.board, tile)
        assertTrue(tile.isFound)
        val vibrator = fragment.requireContext().getSystemService(android.os.VibratorManager::class.java).defaultVibrator
        // The shadow of VibratorManager's default vibrator records the attributes of the last
        // vibration, which is null until one happens.
        waitFor { shadowOf(vibrator).vibrationAttributesFromLastVibration != null }
        assertTrue(shadowOf(vibrator).vibrationAttributesFromLastVibration != null)
    }

    @Test
    fun findingEveryWordWinsAndNextStartsANewBoard() {
        setSetting(PreferenceStore.SHOW_TIME, false)
        val activity = mainActivity()
        val fragment = startGame(activity)
        // The loop walks a copy of the word list rather than the list itself.
        for (tile in ArrayList(fragment.gameViewModel.solutionWords)) drag(fragment.binding!!.board, tile)
        waitFor { dialog(R.string.well_done) != null }
        // The clock stops at the win, also while the time is not shown.
        val time = fragment.timer!!.elapsedTime
        // idleFor advances the looper's virtual clock without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(time, fragment.timer!!.elapsedTime)
        dialog(R.string.well_done)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fragment.binding!!.btnNext.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding!!.btnHome.visibility)
        fragment.binding!!.btnShare.performClick()
        // Share is expected to start a chooser that wraps a send intent with a PNG stream.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM))
        fragment.binding!!.btnNext.performClick()
        val next = shown<GamePlayFragment>(activity, fragment)
        waitFor { next.gameViewModel.solutionWords.isNotEmpty() }
        assertTrue(next.gameViewModel.solutionWords.isNotEmpty())
        // The next board starts with no words found.
        assertTrue(next.gameViewModel.solutionWords.none { it.isFound })
    }
}
