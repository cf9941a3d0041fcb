package com.zendetor.wordkuku

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import badge.CountBadgeDrawable
import android.graphics.drawable.LayerDrawable
import com.google.android.gms.ads.rewarded.RewardedAd
import com.zendetor.wordkuku.database.NameDatabase
import com.zendetor.wordkuku.wordboard.LetterTile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HintsAndResumeTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun resetAds() = RewardedAd.resetForTests()

    @After
    fun closeDatabase() {
        NameDatabase.instance?.close()
        NameDatabase.instance = null
    }

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun startGame(main: MainActivity): GamePlayFragment {
        main.navController.navigate(R.id.action_menuFragment_to_gamePlayFragment, Bundle().apply {
            putBoolean("isFromResume", false)
            putInt("difficulty", 1)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = current(main) as GamePlayFragment
        waitFor { fragment.gameViewModel.solutionWords.isNotEmpty() && fragment.binding!!.board.visibility == View.VISIBLE }
        return fragment
    }

    private fun badge(fragment: GamePlayFragment) =
        ((fragment.binding!!.toolbar.menu.findItem(R.id.action_hint).icon as LayerDrawable)
            .findDrawableByLayerId(R.id.ic_group_count) as CountBadgeDrawable).text

    @Test
    fun hintRevealsAWordAndTheRewardedAdAddsHints() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = startGame(main)
        val model = fragment.gameViewModel
        waitFor { badge(fragment) == "1" }
        fragment.binding!!.toolbar.menu.performIdentifierAction(R.id.action_hint, 0)
        waitFor { model.solutionWords.any { it.isHintActive } }
        val hinted = model.solutionWords.first { it.isHintActive }
        assertEquals(model.solutionWords.first { !it.isFound }, hinted)
        assertNotNull(hinted.firstLetter)
        assertEquals(0, model.progressState.value)
        waitFor { badge(fragment) == "Ad" }
        assertEquals("Ad", badge(fragment))
        fragment.binding!!.toolbar.menu.performIdentifierAction(R.id.action_hint, 0)
        waitFor { model.progressState.value > 0 }
        assertEquals(RewardedAd.REWARD_AMOUNT, model.progressState.value)
    }

    @Test
    fun leavingAGameAndResumingBringsBackTheBoard() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = startGame(main)
        val tile = fragment.gameViewModel.solutionWords[0]
        val columns = fragment.gameViewModel.columns
        val cells = ArrayList((tile.word.indices).map {
            val row = tile.row + it * (if (tile.direction.isUp) -1 else if (tile.direction.isDown) 1 else 0)
            row * columns + tile.column + it * (if (tile.direction.isLeft) -1 else if (tile.direction.isRight) 1 else 0)
        })
        fragment.onWordHighlighted(cells, tile.direction, 0, 0)
        assertTrue(tile.isFound)
        val words = fragment.gameViewModel.solutionWords.map { it.word to it.row }
        main.navController.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = current(main) as MenuFragment
        val resume = menu.view!!.findViewById<View>(R.id.btn_resume)
        waitFor { resume.visibility == View.VISIBLE }
        resume.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val resumed = current(main) as GamePlayFragment
        waitFor { resumed.gameViewModel.solutionWords.isNotEmpty() }
        assertEquals(words, resumed.gameViewModel.solutionWords.map { it.word to it.row })
        assertTrue(resumed.gameViewModel.solutionWords[0].isFound)
    }
}
