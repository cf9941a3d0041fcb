package com.zendetor.wordkuku

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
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
import com.google.android.ump.UserMessagingPlatform
import com.zendetor.wordkuku.database.NameDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.game.state.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 13 (Play Games) and the interstitial of job 14, through the menu, the sign-in result and a win. */
@RunWith(RobolectricTestRunner::class)
class PlayGamesTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun reset() {
        UserMessagingPlatform.resetForTests()
        LeaderboardsClient.resetForTests()
        AchievementsClient.resetForTests()
        InterstitialAd.resetForTests()
    }

    @After
    fun closeDatabase() {
        NameDatabase.instance?.close()
        NameDatabase.instance = null
    }

    /** Picks a menu item, then delivers the sign-in screen's result with an account to the launcher. */
    private fun signInFromMenu(activity: MainActivity, item: Int): Intent? {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun signInResultOpensAchievementsOrLeaderboards() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity // the notification permission request
        assertEquals(AchievementsClient.SHOW_ACHIEVEMENTS, signInFromMenu(activity, R.id.action_achievements)?.action)
        assertEquals(LeaderboardsClient.SHOW_LEADERBOARDS, signInFromMenu(activity, R.id.action_leaderboards)?.action)
    }

    @Test
    fun winSubmitsScoreAndAchievementsThenInterstitial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // What Google's sign-in screen does on success: record the account for getLastSignedInAccount
        // (play-services-auth keeps it in a process-wide store, zbn).
        zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, GoogleSignInAccount.createDefault())
        shadowOf(Looper.getMainLooper()).idle()
        signInFromMenu(activity, R.id.action_achievements)
        activity.navController.navigate(R.id.action_menuFragment_to_gamePlayFragment, Bundle().apply {
            putBoolean("isFromResume", false)
            putInt("difficulty", 1)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as GamePlayFragment
        waitFor { fragment.gameViewModel.solutionWords.isNotEmpty() && InterstitialAd.loadCount == 1 }
        val before = ShadowDialog.getShownDialogs().size
        // The settings store lives as long as the test process: the score is the games won so far, plus this one.
        val won = runBlocking { PreferenceStore.getIntPreference(activity, PreferenceStore.leaderboardInspire, 0) }
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.gameViewModel.errorFlow.emit(true) }
        waitFor { ShadowDialog.getShownDialogs().size > before && LeaderboardsClient.scores.isNotEmpty() }

        assertEquals(won + 1L, LeaderboardsClient.scores[activity.getString(R.string.leaderboard_score)])
        assertTrue(AchievementsClient.unlocked.contains(activity.getString(R.string.achievement_solve_easy)))
        for (id in listOf(R.string.achievement_win_20_easy_puzzle, R.string.achievement_win_100_puzzle,
                R.string.achievement_win_500_puzzle, R.string.achievement_win_1000_puzzle)) {
            assertEquals(1, AchievementsClient.steps[activity.getString(id)])
        }

        // OK on the well-done dialog shows the interstitial; once it closes the Next button shows.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fragment.binding!!.btnNext.visibility == View.VISIBLE }
        assertEquals(1, InterstitialAd.showCount)
        assertEquals(View.VISIBLE, fragment.binding!!.btnNext.visibility)
    }
}
