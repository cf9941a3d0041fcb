/*
 * Runs the game's single activity: it hosts navigation, handles Google Play Games sign-in, gathers
 * ad consent, and loads and shows interstitial and rewarded ads. In onCreate, consent is requested
 * first. Analytics and ad initialisation wait until the consent information allows ad requests,
 * and then run at most once. Sign-in is retried silently on every resume; a failure can fall
 * through to an interactive sign-in, and a success builds the leaderboard and achievement clients.
 * The ad loaders and show methods share the nullable ad fields, which onDestroy clears.
 */
package com.zendetor.wordkuku

import app.screens.FullScreenAdCallback
import app.screens.InterstitialContentCallback
import app.screens.InterstitialLoadCallback
import app.screens.MainActivityRatingPrompt
import app.screens.MainActivityStartedLauncher
import app.screens.MobileAdsInitCoroutine
import app.screens.RewardedAdLoader
import app.screens.SystemApiHelpers
import app.screens.SignInResultCallback
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.game.state.ChallengeViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.Games
import com.google.android.gms.games.LeaderboardsClient
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main activity of the Word Kuku application.
 * Handles sign-in, navigation, ads, and analytics.
 */
open class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    // Navigation
    lateinit var navController: NavHostController
    /**
     * Built from the whole navigation graph in onCreate, so the graph's start destination counts
     * as top level; setupToolbar needs it to be set first.
     */
    lateinit var appBarConfiguration: AppBarConfiguration

    // Sign-in clients
    var signInHelper: GoogleSignInClient? = null
    /**
     * Leaderboards client; stays null until onGoogleConnected runs after a successful silent
     * sign-in.
     */
    @JvmField var primaryClient: LeaderboardsClient? = null
    /**
     * Achievements client, set alongside primaryClient. The submit methods below do nothing while
     * it is null.
     */
    @JvmField var secondaryClient: AchievementsClient? = null

    @JvmField var hasPendingSetup = false

    // Ads
    var interstitialCallback: InterstitialLoadCallback? = null
    var rewardedCallback: RewardedAdLoader? = null
    /**
     * Read and cleared here, but not assigned in this class; a non-null value means an ad is ready
     * to show.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null
    /**
     * Set when a rewarded load is started so that loadRewardedAd does not issue a second request
     * while one is in flight.
     */
    @JvmField var rewardedAdRequested = false
    /**
     * Stays null until onCreate, so every canRequestAds() check compares against true to treat
     * null as "no consent".
     */
    @JvmField var adConsent: ConsentInformation? = null
    /**
     * Atomic flag that lets initAnalytics run its body once, even though both the consent-form
     * callback and onCreate may call it.
     */
    val analyticsInitialized = AtomicBoolean(false)

    // ViewModel
    val viewModel: ChallengeViewModel by viewModels()

    // Sign-in launcher
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        SignInResultCallback(this, 0).onActivityResult(result)
    }

    // Permission launcher
    val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Members here are static, so darkTheme is shared by every instance and must be set before
     * onCreate applies the theme.
     */
    companion object {
        @JvmField val TAG = MainActivity::class.java.canonicalName
        @JvmField var darkTheme: Boolean = false
        /**
         * Property delegate that gives each Context access to the one preferences DataStore backed
         * by the "settings" file.
         */
        val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
    }

    /**
     * Requires signInHelper, which onCreate assigns. If it is null, the !! throws instead of
     * launching.
     */
    fun launchSignIn() {
        val helper = signInHelper
        val intent = helper?.signInIntent
        signInLauncher.launch(intent!!)
    }

    /**
     * Logs a screen_view event for each navigation change, with the destination's label as the
     * screen name and its fragment class as the screen class.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val params = Bundle()
        // The cast requires the current destination to be a fragment destination; any other kind
        // of destination throws a ClassCastException here.
        val fragment = controller.currentDestination as FragmentNavigator.Destination
        val className = fragment.className
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.label.toString())
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Back is swallowed on the gamePlayFragment and challengePlayScreen destinations; everywhere
     * else it gets the default behaviour.
     */
    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        if (currentDestination == null || currentDestination.id != R.id.gamePlayFragment) {
            val currentDestination2 = navController.currentDestination
            if (currentDestination2 == null || currentDestination2.id != R.id.challengePlayScreen) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set before the layout is inflated below, or the views pick up the
        // manifest theme instead.
        if (darkTheme) {
            setTheme(R.style.AppThemeDark)
        } else {
            setTheme(R.style.AppTheme)
        }

        val layoutInflater = layoutInflater
        val inflatedView = layoutInflater.inflate(R.layout.activity_main, null as ViewGroup?, false)
            ?: throw NullPointerException("rootView")
        // The layout's root view is the navigation host container itself, so it becomes the whole
        // content view.
        val fragmentContainer = inflatedView as FragmentContainerView
        setContentView(fragmentContainer)

        // Request consent information before ads and analytics may start
        val consentParams = ConsentRequestParameters.Builder().build()
        adConsent = UserMessagingPlatform.getConsentInformation(this)
        // On success, the form is shown only if one is required, and analytics start after it
        // closes when ads are allowed. A failed update is ignored, so analytics stay off.
        adConsent?.requestConsentInfoUpdate(
            this,
            consentParams,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    if (adConsent?.canRequestAds() == true) {
                        initAnalytics()
                    }
                }
            },
            { }
        )
        // Both helpers run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { MainActivityStartedLauncher(this@MainActivity)() }
        lifecycleScope.launch { MainActivityRatingPrompt(this@MainActivity).invoke() }

        // Build Google Sign-In options
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build()
        signInHelper = GoogleSignIn.getClient(this, signInOptions)

        val navGraph = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navGraph.navController as NavHostController
        val graph = navController.graph
        appBarConfiguration = AppBarConfiguration(graph)

        // Covers consent already granted in an earlier session; the atomic flag in initAnalytics
        // stops a second start if the form callback also fires.
        if (adConsent?.canRequestAds() == true) {
            initAnalytics()
        }

        // Request notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= 33 && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != 0) {
            val shouldShowRationale = SystemApiHelpers.shouldShowNotificationRationale(this)
            if (!shouldShowRationale) {
                notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Drops the ad objects and their callbacks and detaches the full-screen callbacks, so that no
     * ad keeps a reference to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardedCallback = null
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        interstitialCallback = null
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
    }

    /**
     * Tries a silent sign-in on every resume. A failure goes to showErrorDialog, which turns a
     * status 4 into an interactive sign-in.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "signInSilently()")

        val helper = signInHelper
        if (helper != null) {
            val task = helper.silentSignIn()
            task?.addOnCompleteListener(this) { result ->
                if (result.isSuccessful) {
                    onGoogleConnected(result.result)
                } else {
                    result.exception?.let { showErrorDialog(it, "signInSilently") }
                }
            }
        }
    }

    /**
     * The listener is added in onStart and removed in onStop, so screen views are logged only
     * while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(this)
    }

    fun showErrorDialog(error: Exception, errorDetails: String) {
        // Exceptions that are not ApiException report status 0, so they always reach the dialog
        // and never the sign-in branch.
        val statusCode = if (error is ApiException) {
            error.statusCode
        } else {
            0
        }

        // Status 4 means the user has to sign in interactively
        if (statusCode == 4) {
            launchSignIn()
            return
        }

        val message = getString(R.string.status_exception_error, errorDetails, statusCode, error)

        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, null as DialogInterface.OnClickListener?)
        builder.create().show()
    }

    /**
     * getAndSet returns the previous value, so only the first caller passes; later calls return at
     * once. The ads initialisation runs on the IO dispatcher, while the Firebase collection flags
     * are set on the calling thread.
     */
    fun initAnalytics() {
        val wasInitialized = analyticsInitialized.getAndSet(true)
        if (wasInitialized) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) { MobileAdsInitCoroutine(this@MainActivity, null).invoke(this, null) }
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.setAnalyticsCollectionEnabled(true)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    /**
     * A load starts only when no ad is held, no request is pending and consent allows ads. The
     * callback object is still created when consent blocks the load.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null && !rewardedAdRequested) {
            val adRequest = AdRequest.Builder().build()
            rewardedCallback = RewardedAdLoader(this)
            if (adConsent?.canRequestAds() == true) {
                rewardedAdRequested = true
                val adUnitId = getString(R.string.rewarded_ad_unit)
                RewardedAd.load(this, adUnitId, adRequest, rewardedCallback!!)
            }
        }
    }

    /**
     * Called after a successful silent sign-in. It builds both Games clients for the account and
     * anchors Games pop-ups to the activity's content view.
     */
    fun onGoogleConnected(account: GoogleSignInAccount) {
        Log.d(TAG, "onConnected(): connected to Google APIs")
        primaryClient = Games.getLeaderboardsClient(this, account)
        secondaryClient = Games.getAchievementsClient(this, account)
        val gamesClient = Games.getGamesClient(this, account)
        gamesClient.setViewForPopups(findViewById(android.R.id.content))
    }

    fun submitLeaderboardScore(leaderboardId: String) {
        secondaryClient?.unlock(leaderboardId)
    }

    /**
     * Adds one step to an incremental achievement; the call is skipped while signed out.
     */
    fun submitAchievement(achievementId: String) {
        secondaryClient?.increment(achievementId, 1)
    }

    /**
     * The load callback is created once and then reused. There is no in-flight flag here, so every
     * call with consent starts a new load.
     */
    fun loadInterstitialAd() {
        if (interstitialCallback == null) {
            interstitialCallback = InterstitialLoadCallback(this)
        }
        val adRequest = AdRequest.Builder().build()
        Log.d(TAG, "requestInterstitial: ")
        if (adConsent?.canRequestAds() == true) {
            val adUnitId = getString(R.string.interstitial_ad_unit)
            InterstitialAd.load(this, adUnitId, adRequest, interstitialCallback!!)
        }
    }

    /**
     * Needs onCreate to have set navController and appBarConfiguration.
     */
    fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    /**
     * When no ad is loaded, the callback runs immediately; otherwise it is handed to the ad's
     * full-screen callback together with this activity.
     */
    fun showInterstitialAd(callback: () -> Unit) {
        val ad = interstitialAd
        if (ad != null) {
            ad.fullScreenContentCallback = InterstitialContentCallback(this, callback)
            interstitialAd?.show(this)
        } else {
            callback()
        }
    }

    /**
     * Does nothing when no rewarded ad is loaded.
     */
    fun showRewardedAd() {
        val ad = rewardedAd
        if (ad != null) {
            rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(this)
            rewardedAd?.show(this, SignInResultCallback(this, 0))
        }
    }
}
