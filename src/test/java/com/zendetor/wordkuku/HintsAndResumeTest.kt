/*
 * Covers hints and resuming a game. The badge helper reads the count text drawn in the hint menu
 * icon. The hint test spends the one free hint, then sees the badge turn to "Ad", and the rewarded
 * ad adds RewardedAd.REWARD_AMOUNT to progressState. The resume test marks one word found
 * directly, leaves to the menu and resumes through its button, comparing the words and their rows.
 */
package com.zendetor.wordkuku

import android.graphics.drawable.LayerDrawable
import android.view.View
import badge.CountBadgeDrawable
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HintsAndResumeTest : AppTest() {
    /**
     * The hint icon is a LayerDrawable whose ic_group_count layer is a CountBadgeDrawable; its
     * text is either the count or "Ad".
     */
    private fun badge(fragment: GamePlayFragment) =
        ((fragment.binding!!.toolbar.menu.findItem(R.id.action_hint).icon as LayerDrawable)
            .findDrawableByLayerId(R.id.ic_group_count) as CountBadgeDrawable).text

    @Test
    fun hintRevealsAWordAndTheRewardedAdAddsHints() {
        val fragment = startGame(mainActivity())
        val model = fragment.gameViewModel
        waitFor { badge(fragment) == "1" }
        fragment.binding!!.toolbar.menu.performIdentifierAction(R.id.action_hint, 0)
        waitFor { model.solutionWords.any { it.isHintActive } }
        val hinted = model.solutionWords.first { it.isHintActive }
        // The hint goes to the first word not yet found, and it leaves progressState at 0.
        assertEquals(model.solutionWords.first { !it.isFound }, hinted)
        assertNotNull(hinted.firstLetter)
        assertEquals(0, model.progressState.value)
        waitFor { badge(fragment) == "Ad" }
        assertEquals("Ad", badge(fragment))
        fragment.binding!!.toolbar.menu.performIdentifierAction(R.id.action_hint, 0)
        waitFor { model.progressState.value > 0 }
        // progressState rises by exactly one reward.
        assertEquals(RewardedAd.REWARD_AMOUNT, model.progressState.value)
    }

    @Test
    fun leavingAGameAndResumingBringsBackTheBoard() {
        val main = mainActivity()
        val fragment = startGame(main)
        val tile = fragment.gameViewModel.solutionWords[0]
        val columns = fragment.gameViewModel.columns
        // Cells are flat indices row * columns + column, one per letter along the word's
        // direction; on a 9-column board, row 2 column 3 is 21.
        val cells = ArrayList((tile.word.indices).map {
            val row = tile.row + it * (if (tile.direction.isUp) -1 else if (tile.direction.isDown) 1 else 0)
            row * columns + tile.column + it * (if (tile.direction.isLeft) -1 else if (tile.direction.isRight) 1 else 0)
        })
        // Calls the highlight callback directly with those cells instead of dragging on the board.
        fragment.onWordHighlighted(cells, tile.direction, 0, 0)
        assertTrue(tile.isFound)
        val words = fragment.gameViewModel.solutionWords.map { it.word to it.row }
        main.navController.navigateUp()
        val resume = shown<MenuFragment>(main).requireView().findViewById<View>(R.id.btn_resume)
        waitFor { resume.visibility == View.VISIBLE }
        resume.performClick()
        val resumed = shown<GamePlayFragment>(main, fragment)
        waitFor { resumed.gameViewModel.solutionWords.isNotEmpty() }
        // Each word is compared together with its start row, so a board with the same words placed
        // elsewhere would fail.
        assertEquals(words, resumed.gameViewModel.solutionWords.map { it.word to it.row })
        assertTrue(resumed.gameViewModel.solutionWords[0].isFound)
    }
}
