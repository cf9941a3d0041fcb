/*
 * Reacts to values from the game-play fragment's flows by updating the board, word list, toolbar,
 * ad container and end-of-game dialog. Values arrive as Any and are cast according to mode: a Pair
 * for ads (0), a LetterTile for a found word (3), and a Boolean for every other mode. The handlers
 * read and write the fragment's binding, adapter, adView and timer directly, so they must run
 * while the fragment's view exists, since binding!! throws otherwise. The win path also stops the
 * timer, submits scores and achievements through MainActivity, and disables the board.
 */
package app.screens

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.UserMessagingPlatform
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import com.zendetor.wordkuku.wordboard.LetterTile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector for several of the fragment's flows; mode picks which flow it handles.
class GamePlayFlowCollector2(
    private val fragment: GamePlayFragment,
    private val mode: Int
) : FlowCollector<Any> {
    /**
     * Dispatches on mode first; Boolean modes go through applyState, which switches on mode again
     * to choose the view to change.
     */
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // The pair holds a personalization flag and a number; casting the number to Number
                // accepts either an Int or a Long before it is turned into an Int.
                val (isPersonalized, revenue) = value as Pair<*, *>
                Log.d("TAG", "onViewCreated: isPersonalized $value")
                // 0 loads a banner and 2 loads a rewarded ad through the activity; any other value
                // does nothing.
                when ((revenue as Number).toInt()) {
                    0 -> {
                        // loadBannerAds calls requireContext and requireActivity, which throw once
                        // the fragment is detached, so the banner is skipped in that case.
                        if (fragment.isAdded) {
                            loadBannerAds(isPersonalized as Boolean)
                        }
                    }

                    2 -> {
                        (fragment.activity as MainActivity).loadRewardedAd()
                    }
                }
            }

            // These modes and the else branch both end in applyState; only mode 3 carries a
            // non-Boolean value.
            1, 2, 4 -> applyState(value as Boolean)

            3 -> {
                val letterTile = value as LetterTile
                Log.d(
                    "com.zendetor.wordkuku.GamePlayFragment",
                    "onViewCreated:wordFound $letterTile"
                )

                // The board is marked before the list is touched, so it shows the word even when
                // the list has no row for it.
                fragment.binding!!.board.markWordFound(letterTile)
                val pos = fragment.adapter?.getWordPosition(letterTile)
                // null means there is no adapter, and -1 means the word is not in the list. Only a
                // real index scrolls to its row and refreshes it.
                if (pos != null && pos != -1) {
                    fragment.binding!!.wordList.scrollToPosition(pos)
                    fragment.adapter?.notifyItemChanged(pos)
                }

                // Vibration happens only when fragment.isRestored is true; otherwise the word is
                // marked and saved silently.
                if (fragment.isRestored) {
                    // VibratorManager exists from API 31 (S); older devices get the Vibrator
                    // straight from VIBRATOR_SERVICE.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            fragment.requireActivity()
                                .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        fragment.requireActivity()
                            .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }

                    // Predefined effects need API 29 (Q); older devices get a plain 25 ms
                    // vibration instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(PlatformApiHelpers.createPredefinedVibration())
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(25)
                    }
                }
                // The game state is saved after every found word, so progress survives even if the
                // puzzle is never finished.
                fragment.gameViewModel.saveGameState()
            }

            else -> applyState(value as Boolean)
        }
    }

    /**
     * Each call builds a new AdView and stores it in the fragment; clearing the container first
     * keeps repeated emissions from stacking several banners.
     */
    private fun loadBannerAds(isPersonalized: Boolean) {
        val adView = AdView(fragment.requireContext())
        fragment.adView = adView
        adView.adUnitId = fragment.getString(R.string.admob_banner)
        fragment.binding!!.adContainer.removeAllViews()
        fragment.binding!!.adContainer.addView(fragment.adView)
        // A null size from getAdSize falls back to the standard BANNER size; the size is set
        // before loadAd, as AdView needs one to load.
        val adSize = fragment.getAdSize()
        if (adSize != null) {
            fragment.adView?.setAdSize(adSize)
        } else {
            fragment.adView?.setAdSize(AdSize.BANNER)
        }
        val adRequest = AdRequest.Builder().build()
        // The request is sent only when the consent information allows ads; otherwise the empty
        // AdView stays in the container.
        if (UserMessagingPlatform.getConsentInformation(fragment.requireActivity()).canRequestAds()) {
            fragment.adView?.loadAd(adRequest)
        }
    }

    /**
     * Handles the Boolean modes: 1 sets the theme menu title, 2 shows or hides grid lines, 4 shows
     * the result of a selection, and any other mode finishes the puzzle.
     */
    private fun applyState(value: Boolean) {
        when (mode) {
            1 -> {
                Log.d(
                    "com.zendetor.wordkuku.GamePlayFragment",
                    "onViewCreated: isNightMode flow $value"
                )

                val changeThemeMenuItem = fragment.binding!!.toolbar.menu.findItem(R.id.action_theme_mode)
                // The title names the mode the item switches to: true (night mode on) shows the
                // day-mode label. A missing menu item is skipped by the safe call.
                changeThemeMenuItem?.title = if (value) {
                    fragment.getString(R.string.theme_day_mode)
                } else {
                    fragment.getString(R.string.theme_night_mode)
                }
            }

            2 -> {
                Log.d(
                    "com.zendetor.wordkuku.GamePlayFragment",
                    "onViewCreated: gridState flow $value"
                )

                fragment.binding!!.board.setGridLinesVisible(value)
            }

            4 -> {
                Log.d(
                    "com.zendetor.wordkuku.GamePlayFragment",
                    "onViewCreated: isFound $value"
                )
                val wordBoard = fragment.binding!!.board
                // A correct selection (true) clears the start, end and word of the selection; a
                // wrong one keeps the selection and flags it so the board draws it as wrong.
                if (value) {
                    wordBoard.selectionStart = null
                    wordBoard.selectionEnd = null
                    wordBoard.selectedWord = null
                    wordBoard.showWrongSelection = false
                } else {
                    wordBoard.showWrongSelection = true
                }
                // postInvalidate asks for a redraw and may be called from any thread.
                wordBoard.postInvalidate()
            }

            else -> {
                Log.d(
                    "com.zendetor.wordkuku.GamePlayFragment",
                    "onViewCreated: puzzleFinished $value"
                )

                // A false value leaves the game running; only true ends it.
                if (!value) return
                // The timer is stopped first so that the elapsed time shown in the dialog no
                // longer changes.
                fragment.timer?.stop()

                fragment.isGameWin = true
                // The leaderboard update runs in the view's lifecycle scope, so it is cancelled
                // when the view is destroyed, and it runs alongside the rest of this method.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    LeaderboardScoreUpdater(fragment).run()
                }

                fragment.setupButtons()

                // Board sizes: easy, medium, difficult, very difficult
                when (GamePlayFragment.boardSize) {
                    // Each listed size submits its own leaderboard entry and 20-win achievement;
                    // any other size skips these, while the three win-count achievements after
                    // this when are submitted on every win.
                    11 -> {
                        (fragment.activity as MainActivity).submitLeaderboardScore(
                            fragment.getString(R.string.achievement_solve_easy)
                        )
                        (fragment.activity as MainActivity).submitAchievement(
                            fragment.getString(R.string.achievement_win_20_easy_puzzle)
                        )
                    }

                    14 -> {
                        (fragment.activity as MainActivity).submitLeaderboardScore(
                            fragment.getString(R.string.achievement_solve_medium)
                        )
                        (fragment.activity as MainActivity).submitAchievement(
                            fragment.getString(R.string.achievement_win_20_medium_puzzle)
                        )
                    }

                    20 -> {
                        (fragment.activity as MainActivity).submitLeaderboardScore(
                            fragment.getString(R.string.achievement_solve_difficult)
                        )
                        (fragment.activity as MainActivity).submitAchievement(
                            fragment.getString(R.string.achievement_win_20_difficult_puzzle)
                        )
                    }

                    23 -> {
                        (fragment.activity as MainActivity).submitLeaderboardScore(
                            fragment.getString(R.string.achievement_solve_very_difficult)
                        )
                        (fragment.activity as MainActivity).submitAchievement(
                            fragment.getString(R.string.achievement_win_20_very_difficult_puzzle)
                        )
                    }
                }

                (fragment.activity as MainActivity).submitAchievement(
                    fragment.getString(R.string.achievement_win_100_puzzle)
                )
                (fragment.activity as MainActivity).submitAchievement(
                    fragment.getString(R.string.achievement_win_500_puzzle)
                )
                (fragment.activity as MainActivity).submitAchievement(
                    fragment.getString(R.string.achievement_win_1000_puzzle)
                )

                // The dialog cannot be cancelled, so only its OK button, handled by
                // ChallengeDialogClickListener in mode 1, closes it.
                val dialogBuilder = MaterialAlertDialogBuilder(fragment.requireActivity())
                dialogBuilder.setTitle(R.string.well_done)
                val readableElapsedTime = fragment.timeFormat.format(
                    fragment.timer!!.elapsedTime
                )
                dialogBuilder.setMessage(fragment.resources.getString(R.string.congrats, readableElapsedTime))
                dialogBuilder.setCancelable(false)
                dialogBuilder.setPositiveButton(android.R.string.ok, ChallengeDialogClickListener(1, fragment))
                dialogBuilder.show()

                // Disabling the board blocks further selections once the puzzle is finished.
                fragment.binding!!.board.isEnabled = false
            }
        }
    }
}
