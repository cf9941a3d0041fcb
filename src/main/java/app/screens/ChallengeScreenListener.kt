/*
 * Handles the word board's ready callback and the toolbar menu of the challenge screen. Once the
 * board is ready, the screen becomes its highlight listener, an InputClearer takes its touches,
 * the board is enabled and a ChallengePlayScreenTask is posted. Menu clicks switch night mode,
 * spend one hint from progressFlow, open the settings sheet with the screen's timer, or show help.
 */
package app.screens

import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialogs.HelpDialog
import badge.CountBadgeDrawable
import app.game.emitHintsUsedUp
import app.game.emitHint
import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import com.zendetor.wordkuku.wordboard.WordBoardListener
import kotlinx.coroutines.launch

class ChallengeScreenListener(private val screen: ChallengePlayScreen) : WordBoardListener,
    Toolbar.OnMenuItemClickListener {
    override fun onBoardReady() {
        val binding = screen.binding
        // Returns early when the fragment is detached or its binding has been cleared, because the
        // board cannot be reached then.
        if (!screen.isAdded || binding == null) {
            return
        }
        binding.board.setOnWordHighlightedListener(screen)
        binding.board.setTouchListener(InputClearer(0, screen))
        binding.board.isEnabled = true
        // Posting runs the task later on the board's UI thread instead of inside this callback.
        binding.board.post(
            ChallengePlayScreenTask(screen, 1)
        )
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val c = screen
        when (item.itemId) {
            R.id.action_theme_mode -> {
                // The view lifecycle's scope cancels this work once the view is destroyed.
                c.viewLifecycleOwner.lifecycleScope.launch {
                    NightModeToggleCoroutine(c)
                }
            }
            R.id.action_hint -> {
                val icon = item.icon as LayerDrawable
                val badge = icon.findDrawableByLayerId(R.id.ic_group_count) as CountBadgeDrawable
                // The rewarded ad is shown when the badge reads "Ad", and the hint logic below
                // still runs in that case.
                if (badge.text.equals("Ad"))
                    (c.activity as MainActivity).showRewardedAd()

                val viewModel = c.gameViewModel
                // No hint is given and nothing is decremented once progressState reaches 0.
                if (viewModel.progressState.value > 0) {
                    viewModel.progressFlow.value -= 1
                    // When progressState reads 0 or less after the decrement, the used-up event is
                    // emitted on this same click.
                    if (viewModel.progressState.value <= 0)
                        viewModel.viewModelScope.launch {
                            viewModel.emitHintsUsedUp()
                        }
                    // At most one hint is emitted per click, and the count is spent even if every
                    // word is already found or hinted.
                    for (chr in viewModel.solutionWords) {
                        // hint the first word that is neither solved nor selected
                        if (!chr.isFound && !chr.isHintActive) {
                            viewModel.viewModelScope.launch {
                                viewModel.emitHint(chr)
                            }
                            break
                        }
                    }
                }
                return true
            }
            R.id.action_settings -> {
                val fragment = SettingsBottomSheet(
                    ChallengePlayScreenAction(
                        c, 0
                    )
                )
                val tag = fragment.tag
                // SettingsSheetShowListener calls start on this timer when the sheet is shown, but
                // only if timerActive is true.
                fragment.hintTimer = c.timer
                // The timer is treated as running only while the time is shown and the game is not yet won.
                fragment.timerActive = c.isAdLoaded && !c.gameWon
                // showNow commits the fragment transaction at once instead of queueing it.
                fragment.showNow(c.parentFragmentManager, tag)
            }
            R.id.action_help -> {
                HelpDialog(c.requireActivity()).show()
            }
        }
        // Every item, including an unmatched id, reports the click as handled.
        return true
    }


}
