package app.screens

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zendetor.wordkuku.MainActivity

/**
 * The interstitial's content callback: once the ad is closed, or could not be shown, the ad is
 * dropped and the game goes on with [callback].
 */
class InterstitialContentCallback(private val activity: MainActivity, private val callback: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        finish()
    }

    private fun finish() {
        activity.interstitialAd = null
        callback()
    }
}
