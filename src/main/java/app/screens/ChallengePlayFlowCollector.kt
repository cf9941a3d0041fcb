/*
 * Applies each value from a ChallengePlayScreen flow, with kind choosing how the value is cast and
 * what it changes: 0 sets up an ad, 1 retitles the theme toggle, 2 shows or hides grid lines, 3
 * marks a found word, 4 updates the board after a selection check, and any other kind handles a
 * finished puzzle. Callers fix kind when collecting, such as 0 for the ad state flow and 3 for
 * completed words. Most branches read the fragment's binding with !!, so values must arrive only
 * while its view exists, and a value of the wrong type for its kind fails its cast.
 */
package app.screens

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.UserMessagingPlatform
import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import com.zendetor.wordkuku.wordboard.LetterTile
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengePlayFlowCollector(private val fragment: ChallengePlayScreen, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only the second element of the pair is used. For example, (x, 0) builds a
                // banner, (x, 2) loads a rewarded ad, and any other number does nothing.
                val (_, currentDifficulty) = value as Pair<*, *>
                Log.d("TAG", "onViewCreated: isPersonalized $value")
                when(currentDifficulty as Int){
                    0->{
                        // requireActivity throws when the fragment is detached, so the banner is
                        // built only while it is added.
                        if (fragment.isAdded) {
                            val context = fragment.requireActivity()
                            // A new AdView is made on each such emission and replaces the
                            // fragment's earlier reference.
                            fragment.adView = AdView(context)
                            fragment.adView?.adUnitId = fragment.getString(R.string.admob_banner)
                            // Clearing the container first keeps at most one banner in it when
                            // this branch runs again.
                            fragment.binding!!.adContainer.removeAllViews()
                            fragment.binding!!.adContainer.addView(fragment.adView)
                            val adSize = fragment.getAdSize()
                            if (adSize != null) {
                                fragment.adView?.setAdSize(adSize)
                            } else {
                                // Fall back to a standard banner when no adaptive size is available.
                                fragment.adView?.setAdSize(AdSize.BANNER)
                            }
                            val adRequest = AdRequest.Builder().build()
                            // The request is always built, but it is loaded only when consent
                            // allows ads; otherwise the banner stays empty.
                            if (UserMessagingPlatform.getConsentInformation(context).canRequestAds()) {
                                fragment.adView?.loadAd(adRequest)
                            }
                        }
                    }
                    2->{
                        (fragment.activity as MainActivity).loadRewardedAd()
                    }
                }

            }
            1 -> {
                val isNightMode = value as Boolean
                Log.d(ChallengePlayScreen.TAG, "onViewCreated: isNightMode flow $isNightMode")
                val menu = fragment.binding!!.toolbar.menu
                val toggleItem = menu.findItem(R.id.action_theme_mode)
                // The title names the mode the toggle switches to, so night mode offers day mode
                // and the reverse.
                toggleItem?.title = fragment.getString(
                    if (isNightMode) R.string.theme_day_mode else R.string.theme_night_mode
                )
            }
            2 -> {
                val showGrid = value as Boolean
                Log.d(ChallengePlayScreen.TAG, "onViewCreated: gridState flow $showGrid")
                fragment.binding!!.board.setGridLinesVisible(showGrid)
            }
            3 -> {
                val completed = value as LetterTile
                Log.d(ChallengePlayScreen.TAG, "onViewCreated:wordFound $completed")
                fragment.binding!!.board.markWordFound(completed)
                // A null adapter or a -1 position skips the list update; otherwise the list
                // scrolls to that row and redraws it.
                val pos = fragment.adapter?.getWordPosition(completed)
                if (pos != null && pos != -1) {
                    fragment.binding!!.wordList.scrollToPosition(pos)
                    fragment.adapter?.notifyItemChanged(pos)
                }
                // Vibration happens only when isReady is set; the board and list updates above
                // happen either way.
                if (fragment.isReady) {
                    // Get instance of Vibrator from current Context

                    val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager = fragment.requireActivity().getSystemService(AppCompatActivity.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        fragment.requireActivity().getSystemService(AppCompatActivity.VIBRATOR_SERVICE) as Vibrator
                    }

                    // Short vibration feedback for the found word
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From API 29 the helper's predefined effect is played; below it, a plain
                        // 25 ms vibration.
                        v.vibrate(
                            PlatformApiHelpers.createPredefinedVibration()
                        )
                    } else {
                        //deprecated in API 26
                        @Suppress("DEPRECATION")
                        v.vibrate(25)
                    }
                }
                // The game state is saved after every found word, whether or not vibration ran.
                fragment.gameViewModel.saveGameState()
            }
            4 -> {
                val isFound = value as Boolean
                Log.d(ChallengePlayScreen.TAG, "onViewCreated: isFound $isFound")
                // A correct selection clears the selection and the wrong flag, while a wrong one
                // keeps the selection and sets the flag; postInvalidate then requests a redraw in
                // both cases.
                fragment.binding!!.board.run {
                    if (isFound) {
                        selectedWord = null
                        selectionStart = null
                        selectionEnd = null
                        showWrongSelection = false
                    }else
                        showWrongSelection = true
                    postInvalidate()
                }
            }
            else -> {
                // Reached by any kind other than 0 to 4; a false value changes nothing.
                val isFinished = value as Boolean
                Log.d(ChallengePlayScreen.TAG, "onViewCreated: puzzleFinished $isFinished")
                if (isFinished) {
                    fragment.timer?.stop()
                    fragment.gameWon = true
                    fragment.setupButtons()
                    // Submits one leaderboard score and four achievements through the host
                    // activity.
                    with(fragment.activity as MainActivity){
                        submitLeaderboardScore(fragment.getString(R.string.achievement_solve_easy))
                        submitAchievement(fragment.getString(R.string.achievement_win_20_easy_puzzle))
                        submitAchievement(fragment.getString(R.string.achievement_win_100_puzzle))
                        submitAchievement(fragment.getString(R.string.achievement_win_500_puzzle))
                        submitAchievement(fragment.getString(R.string.achievement_win_1000_puzzle))
                    }
                    // The elapsed time is formatted with the fragment's timeFormat and put into
                    // the congratulations message.
                    val timeInfo = fragment.timer!!.elapsedTime
                    val time = fragment.timeFormat.format(timeInfo)
                    val message = fragment.resources.getString(R.string.congrats,time)
                    // The dialog cannot be cancelled, so pressing OK, handled by
                    // ChallengeDialogClickListener with code 0, is the only way to close it.
                    MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle(R.string.well_done)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, ChallengeDialogClickListener(0, fragment))
                        .create()
                        .show()
                    // Disabling the board stops any further selections after the win.
                    fragment.binding!!.board.isEnabled = false
                }
            }
        }
    }
}
