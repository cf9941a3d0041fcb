package com.zendetor.wordkuku

import android.os.Bundle
import android.os.Looper
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendetor.wordkuku.database.NameDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14 and the consent part of job 1: nothing loads and analytics stay off until consent allows; screen views are logged. */
@RunWith(RobolectricTestRunner::class)
class AdsConsentTest {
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
        MobileAds.resetForTests()
        AdView.resetForTests()
        InterstitialAd.resetForTests()
        RewardedAd.resetForTests()
        FirebaseAnalytics.resetForTests()
    }

    @After
    fun closeDatabase() {
        UserMessagingPlatform.resetForTests()
        NameDatabase.instance?.close()
        NameDatabase.instance = null
    }

    private fun openGame(activity: MainActivity): GamePlayFragment {
        activity.navController.navigate(R.id.gamePlayFragment, Bundle().apply {
            putBoolean("isFromResume", false)
            putInt("difficulty", 1)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as GamePlayFragment
        waitFor { fragment.gameViewModel.solutionWords.isNotEmpty() && fragment.adView != null }
        return fragment
    }

    @Test
    fun adsWaitForConsent() {
        UserMessagingPlatform.setConsentStatusForTests(ConsentInformation.ConsentStatus.REQUIRED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = openGame(activity)
        activity.loadRewardedAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(MobileAds.initialized)
        assertNull(FirebaseAnalytics.collectionEnabled) // initAnalytics has not run
        assertEquals(0, AdView.loadCount + InterstitialAd.loadCount + RewardedAd.loadCount)
        assertFalse(fragment.adView!!.loaded)

        // Consent given (the next launch finds it): ads and analytics start, the banner loads.
        UserMessagingPlatform.setConsentStatusForTests(ConsentInformation.ConsentStatus.OBTAINED)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nextGame = openGame(next)
        waitFor { nextGame.adView!!.loaded && MobileAds.initialized }
        assertTrue(nextGame.adView!!.loaded)
        assertTrue(MobileAds.initialized)
        assertEquals(true, FirebaseAnalytics.collectionEnabled)
        assertTrue(FirebaseAnalytics.loggedEvents.any {
            it.first == FirebaseAnalytics.Event.SCREEN_VIEW && it.second.getString("screen_class") == GamePlayFragment::class.java.name
        })
        // The rewarded ad refused before consent loads now.
        activity.loadRewardedAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, RewardedAd.loadCount)
        // Watching it adds its reward to the open game's hints.
        val hints = fragment.gameViewModel.progressFlow.value
        activity.showRewardedAd()
        waitFor { fragment.gameViewModel.progressFlow.value == hints + RewardedAd.REWARD_AMOUNT }
        assertEquals(hints + RewardedAd.REWARD_AMOUNT, fragment.gameViewModel.progressFlow.value)
    }
}
