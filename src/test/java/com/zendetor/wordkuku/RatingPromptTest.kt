package com.zendetor.wordkuku

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.game.state.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rating prompt after enough launches; Rate opens the store and stops the prompt. */
class RatingPromptTest : AppTest() {
    private fun launchCount(activity: MainActivity): Long? =
        runBlocking { PreferenceStore.getDataStore(activity).data.first()[PreferenceStore.AppLaunchCount] }

    /** Starts MainActivity once, waits until the launch count reads [n], and returns the rating dialog shown, if any. */
    private fun launch(n: Long): Pair<MainActivity, AlertDialog?> {
        ShadowDialog.reset()
        val activity = mainActivity()
        waitFor { launchCount(activity) == n }
        waitFor(300) { dialog(R.string.rating_dialog_title) != null }
        return Pair(activity, dialog(R.string.rating_dialog_title))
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
