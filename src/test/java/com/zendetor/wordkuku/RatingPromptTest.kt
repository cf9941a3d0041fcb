package com.zendetor.wordkuku

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.game.state.PreferenceStore
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 15: the rating prompt after enough launches; Rate opens the store and stops the prompt. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun launchCount(activity: MainActivity): Long? =
        runBlocking { PreferenceStore.getDataStore(activity).data.first()[PreferenceStore.AppLaunchCount] }

    /** Starts MainActivity once, waits until the launch count reads [n], and returns the rating dialog shown, if any. */
    private fun launch(n: Long): Pair<MainActivity, AlertDialog?> {
        ShadowDialog.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { launchCount(activity) == n }
        val settled = System.currentTimeMillis() + 300
        waitFor { System.currentTimeMillis() > settled }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains("rating") == true
        }
        return Pair(activity, dialog)
    }

    @Before
    fun freshCount() {
        // The settings store lives as long as the test process, and every test's MainActivity counts a launch.
        runBlocking {
            PreferenceStore.getDataStore(ApplicationProvider.getApplicationContext()).edit {
                it.remove(PreferenceStore.DONT_SHOW_AGAIN)
                it[PreferenceStore.AppLaunchCount] = 0L
            }
        }
    }

    @Test
    fun promptAfterFiveLaunchesRateOpensStoreAndStops() {
        for (n in 1L..4L) assertNull(launch(n).second)
        val (activity, dialog) = launch(5L)
        assertNotNull(dialog)
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = mutableListOf<Intent>()
        waitFor {
            started += generateSequence { shadowOf(activity).nextStartedActivity }
            started.any { it.action == Intent.ACTION_VIEW }
        }
        val store = started.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=com.zendetor.wordkuku", store.dataString)

        // Later launches neither count nor ask.
        val (later, none) = launch(5L)
        assertNull(none)
        assertEquals(5L, launchCount(later))
    }
}
