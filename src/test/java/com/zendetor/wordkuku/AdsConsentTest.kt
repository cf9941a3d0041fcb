package com.zendetor.wordkuku

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Ads and consent: nothing loads and analytics stay off until consent allows; screen views are logged. */
class AdsConsentTest : AppTest() {
    private fun openGame(activity: MainActivity) = startGame(activity).also { game -> waitFor { game.adView != null } }

    @Test
    fun adsWaitForConsent() {
        UserMessagingPlatform.setConsentStatusForTests(ConsentInformation.ConsentStatus.REQUIRED)
        val activity = mainActivity()
        val fragment = openGame(activity)
        activity.loadRewardedAd()
        idle()
        assertFalse(MobileAds.initialized)
        assertNull(FirebaseAnalytics.collectionEnabled) // initAnalytics has not run
        assertEquals(0, AdView.loadCount + InterstitialAd.loadCount + RewardedAd.loadCount)
        assertFalse(fragment.adView!!.loaded)

        // Consent given (the next launch finds it): ads and analytics start, the banner loads.
        UserMessagingPlatform.setConsentStatusForTests(ConsentInformation.ConsentStatus.OBTAINED)
        val nextGame = openGame(mainActivity())
        waitFor { nextGame.adView!!.loaded && MobileAds.initialized }
        assertTrue(nextGame.adView!!.loaded)
        assertTrue(MobileAds.initialized)
        assertEquals(true, FirebaseAnalytics.collectionEnabled)
        assertTrue(FirebaseAnalytics.loggedEvents.any {
            it.first == FirebaseAnalytics.Event.SCREEN_VIEW && it.second.getString(FirebaseAnalytics.Param.SCREEN_CLASS) == GamePlayFragment::class.java.name
        })
        // The rewarded ad refused before consent loads now.
        activity.loadRewardedAd()
        idle()
        assertEquals(1, RewardedAd.loadCount)
        // Watching it adds its reward to the open game's hints.
        val hints = fragment.gameViewModel.progressFlow.value
        activity.showRewardedAd()
        waitFor { fragment.gameViewModel.progressFlow.value == hints + RewardedAd.REWARD_AMOUNT }
        assertEquals(hints + RewardedAd.REWARD_AMOUNT, fragment.gameViewModel.progressFlow.value)
    }
}
