package com.zendetor.wordkuku

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherOpensTheMenu() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.menuFragment, main.get().navController.currentDestination?.id)
    }
}
