/*
 * Checks how the app starts. The splash activity forwards to MainActivity and finishes,
 * MainActivity lands on the menu, and the drawn screen is written to target/start-screen.png.
 * Native graphics mode lets that drawing produce real pixels. The second test checks that the
 * companion-app image opens its store page, and that a new MainActivity hides the image once that
 * package is installed.
 */
package com.zendetor.wordkuku

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    /** The launcher opens the main screen on the menu; the screen it reaches is saved as a PNG. */
    @Test
    fun launcherOpensTheMenu() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The splash's forward can happen after setup, so the test polls with peek, which leaves
        // the intent queued for the next line.
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)
        // The forwarded intent is used, so MainActivity starts as it would from the splash.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertEquals(R.id.menuFragment, main.navController.currentDestination?.id)
        val screen = main.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 does not change the output.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun companionImageOpensTheStoreUnlessInstalled() {
        val main = mainActivity()
        main.findViewById<View>(R.id.ad_view_custom).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().endsWith("id=com.zendetor.word.kuku.connect"))

        // The shadow package manager makes the package look installed; a fresh MainActivity is
        // then started to pick that up.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.zendetor.word.kuku.connect" })
        val again = mainActivity()
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.ad_view_custom).visibility)
    }
}
