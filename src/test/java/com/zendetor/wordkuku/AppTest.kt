package com.zendetor.wordkuku

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.game.state.PreferenceStore
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendetor.wordkuku.database.GameDatabaseHelper
import com.zendetor.wordkuku.database.NameDatabase
import com.zendetor.wordkuku.wordboard.LetterTile
import com.zendetor.wordkuku.wordboard.WSLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings DataStore, the stand-ins, play-services-auth's signed-in account and the theme flag
 * live as long as the test JVM: every test starts them afresh. Under Robolectric the silent
 * sign-in fails (status 17) and shows an error dialog at any moment, so dialogs are found by title.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun resetApp() {
        resetSettings()
        zbn.zbc(ApplicationProvider.getApplicationContext<Context>()).zbd()
        MainActivity.darkTheme = false
        UserMessagingPlatform.resetForTests()
        MobileAds.resetForTests()
        AdView.resetForTests()
        InterstitialAd.resetForTests()
        RewardedAd.resetForTests()
        LeaderboardsClient.resetForTests()
        AchievementsClient.resetForTests()
        FirebaseAnalytics.resetForTests()
        FirebaseCrashlytics.resetForTests()
    }

    @After
    fun closeDatabases() {
        resetSettings()
        GameDatabaseHelper.closeInstance()
        NameDatabase.instance?.close()
        NameDatabase.instance = null
    }

    /**
     * Empties the settings but for the language an English device stores at its first launch: each
     * started MainActivity (Robolectric never stops those of earlier tests) writes it when missing.
     * The app edits the settings from the main thread, where DataStore runs each edit's change, one
     * edit at a time; Robolectric drops what is left on the main looper when a test ends, and an edit
     * dropped half-way holds up the store for good. So this edit runs off the main thread while the
     * main looper runs, until no work is left there.
     */
    private fun resetSettings() {
        repeat(20) {
            val reset = CoroutineScope(Dispatchers.IO).async {
                PreferenceStore.getDataStore(ApplicationProvider.getApplicationContext()).edit {
                    it.clear()
                    it[PreferenceStore.preferenceLanguage] = "en"
                }
            }
            assertTrue("settings reset", waitFor(5000) { reset.isCompleted })
            runBlocking { reset.await() }
            Thread.sleep(50)
            if (shadowOf(Looper.getMainLooper()).isIdle) return
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Stores a setting off the main thread, for the reason [resetSettings] gives. */
    fun setSetting(key: Preferences.Key<Boolean>, value: Boolean) {
        val edit = CoroutineScope(Dispatchers.IO).async {
            PreferenceStore.setBooleanPreference(ApplicationProvider.getApplicationContext(), key, value)
        }
        assertTrue("setting stored", waitFor { edit.isCompleted })
    }

    fun waitFor(millis: Long = 10000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return condition()
    }

    fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Waits until the nav host shows a [T] (other than [old]) with its view, and returns it. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity, old: Fragment? = null): T {
        assertTrue(T::class.java.simpleName, waitFor { current(activity).let { it is T && it !== old && it.view != null } })
        return current(activity) as T
    }

    fun startGame(main: MainActivity, difficulty: Int = 1): GamePlayFragment {
        main.navController.navigate(R.id.gamePlayFragment, Bundle().apply {
            putBoolean("isFromResume", false)
            putInt("difficulty", difficulty)
        })
        val game = shown<GamePlayFragment>(main)
        // Its words are placed and the board takes drags. Not its visibility: GamePlayLanguageLoader's
        // board.reset() can run after the board is shown, and hide it.
        assertTrue(waitFor { game.gameViewModel.solutionWords.isNotEmpty() && game.binding!!.board.selectionListener != null })
        return game
    }

    /** A finger down on one cell, moved to another and lifted. */
    fun drag(board: WSLayout, startRow: Int, startColumn: Int, endRow: Int, endColumn: Int) {
        fun event(action: Int, row: Int, column: Int) {
            val now = SystemClock.uptimeMillis()
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                (column + 0.5f) * board.width / board.columns, (row + 0.5f) * board.height / board.rows, 0))
        }
        event(MotionEvent.ACTION_DOWN, startRow, startColumn)
        event(MotionEvent.ACTION_MOVE, endRow, endColumn)
        event(MotionEvent.ACTION_UP, endRow, endColumn)
        idle()
    }

    /** Drags over [tile]'s word, first letter to last, and waits until it counts as found. */
    fun drag(board: WSLayout, tile: LetterTile) {
        val last = tile.word.length - 1
        drag(board, tile.row, tile.column,
            tile.row + last * (if (tile.direction.isUp) -1 else if (tile.direction.isDown) 1 else 0),
            tile.column + last * (if (tile.direction.isLeft) -1 else if (tile.direction.isRight) 1 else 0))
        waitFor { tile.isFound }
    }

    /** The showing alert dialog titled [title], if any. */
    fun dialog(title: Int): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == it.context.getString(title)
    }
}
