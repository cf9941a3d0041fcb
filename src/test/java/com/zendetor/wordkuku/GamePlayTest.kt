package com.zendetor.wordkuku

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zendetor.wordkuku.database.NameDatabase
import com.zendetor.wordkuku.wordboard.LetterTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePlayTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun closeDatabase() {
        NameDatabase.instance?.close()
        NameDatabase.instance = null
    }

    private fun startGame(difficulty: Int): GamePlayFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController.navigate(R.id.action_menuFragment_to_gamePlayFragment, Bundle().apply {
            putBoolean("isFromResume", false)
            putInt("difficulty", difficulty)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as GamePlayFragment
        waitFor { fragment.gameViewModel.solutionWords.isNotEmpty() && fragment.binding!!.board.visibility == View.VISIBLE }
        return fragment
    }

    private fun drag(fragment: GamePlayFragment, tile: LetterTile) {
        val last = tile.word.length - 1
        val endRow = tile.row + last * (if (tile.direction.isUp) -1 else if (tile.direction.isDown) 1 else 0)
        val endColumn = tile.column + last * (if (tile.direction.isLeft) -1 else if (tile.direction.isRight) 1 else 0)
        drag(fragment, tile.row, tile.column, endRow, endColumn)
    }

    private fun drag(fragment: GamePlayFragment, startRow: Int, startColumn: Int, endRow: Int, endColumn: Int) {
        val board = fragment.binding!!.board
        fun event(action: Int, row: Int, column: Int) {
            val x = (column + 0.5f) * board.width / board.columns
            val y = (row + 0.5f) * board.height / board.rows
            val now = SystemClock.uptimeMillis()
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        event(MotionEvent.ACTION_DOWN, startRow, startColumn)
        event(MotionEvent.ACTION_MOVE, endRow, endColumn)
        event(MotionEvent.ACTION_UP, endRow, endColumn)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newBoardHasItsWordsOnTheGrid() {
        val fragment = startGame(1)
        val model = fragment.gameViewModel
        assertEquals(9, model.columns)
        for (tile in model.solutionWords) {
            var row = tile.row
            var column = tile.column
            for (letter in tile.word) {
                assertEquals(letter, model.letters!![row][column])
                row += if (tile.direction.isUp) -1 else if (tile.direction.isDown) 1 else 0
                column += if (tile.direction.isLeft) -1 else if (tile.direction.isRight) 1 else 0
            }
        }
        assertTrue(model.solutionWords.size > 5)
        assertEquals("0:00", fragment.binding!!.toolbar.title)
        val grid = (0 until 9).flatMap { row -> (0 until 9).map { column -> row to column } }
        val (row, column) = grid.first { (r, c) -> model.solutionWords.none { it.row == r && it.column == c } && c < 8 }
        drag(fragment, row, column, row, column + 1)
        assertTrue(model.solutionWords.none { it.isFound })
        val tile = model.solutionWords[0]
        drag(fragment, tile)
        waitFor { tile.isFound }
        assertTrue(tile.isFound)
        val vibrator = fragment.requireContext().getSystemService(android.os.VibratorManager::class.java).defaultVibrator
        waitFor { shadowOf(vibrator).vibrationAttributesFromLastVibration != null }
        assertTrue(shadowOf(vibrator).vibrationAttributesFromLastVibration != null)
    }

    @Test
    fun findingEveryWordWinsAndNextStartsANewBoard() {
        val fragment = startGame(1)
        val words = ArrayList(fragment.gameViewModel.solutionWords)
        for (tile in words) drag(fragment, tile)
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fragment.binding!!.btnNext.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding!!.btnHome.visibility)
        fragment.binding!!.btnShare.performClick()
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertTrue(send.hasExtra(android.content.Intent.EXTRA_STREAM))
        val activity = fragment.requireActivity()
        fragment.binding!!.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val next = host.childFragmentManager.primaryNavigationFragment as GamePlayFragment
        waitFor { next.gameViewModel.solutionWords.isNotEmpty() }
        assertTrue(next !== fragment)
        assertTrue(next.gameViewModel.solutionWords.none { it.isFound })
    }
}
