package com.zendetor.wordkuku

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.LeaderboardsClient
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Play Games and the interstitial between games, through the menu, the sign-in result and a win. */
class PlayGamesTest : AppTest() {
    /** Picks a menu item, then delivers the sign-in screen's result with an account to the launcher. */
    private fun signInFromMenu(activity: MainActivity, item: Int): Intent? {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, data)
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun signInResultOpensAchievementsOrLeaderboards() {
        val activity = mainActivity()
        idle()
        shadowOf(activity).nextStartedActivity // the notification permission request
        assertEquals(AchievementsClient.SHOW_ACHIEVEMENTS, signInFromMenu(activity, R.id.action_achievements)?.action)
        assertEquals(LeaderboardsClient.SHOW_LEADERBOARDS, signInFromMenu(activity, R.id.action_leaderboards)?.action)
    }

    @Test
    fun winSubmitsScoreAndAchievementsThenInterstitial() {
        val activity = mainActivity()
        // What Google's sign-in screen does on success: record the account for getLastSignedInAccount
        // (play-services-auth keeps it in a process-wide store, zbn).
        zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, GoogleSignInAccount.createDefault())
        idle()
        signInFromMenu(activity, R.id.action_achievements)
        val fragment = startGame(activity)
        waitFor { InterstitialAd.loadCount == 1 }
        // The settings store starts empty in each test: this win is the first.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.gameViewModel.errorFlow.emit(true) }
        waitFor { dialog(R.string.well_done) != null && LeaderboardsClient.scores.isNotEmpty() }

        assertEquals(1L, LeaderboardsClient.scores[activity.getString(R.string.leaderboard_score)])
        assertTrue(AchievementsClient.unlocked.contains(activity.getString(R.string.achievement_solve_easy)))
        for (id in listOf(R.string.achievement_win_20_easy_puzzle, R.string.achievement_win_100_puzzle,
                R.string.achievement_win_500_puzzle, R.string.achievement_win_1000_puzzle)) {
            assertEquals(1, AchievementsClient.steps[activity.getString(id)])
        }

        // OK on the well-done dialog shows the interstitial; once it closes the Next button shows.
        dialog(R.string.well_done)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fragment.binding!!.btnNext.visibility == View.VISIBLE }
        assertEquals(1, InterstitialAd.showCount)
        assertEquals(View.VISIBLE, fragment.binding!!.btnNext.visibility)
    }
}
