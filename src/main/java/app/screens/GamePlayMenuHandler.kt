/*
 * Handles the word board's ready callback and the toolbar's menu clicks for a GamePlayFragment.
 * When the board is ready and the fragment is added, it sets the fragment as highlight listener,
 * installs an InputClearer touch listener, enables the board and posts a GamePlayRunnable to run
 * after the current message. Menu clicks dispatch by item id: the hint item spends one hint from
 * the view model and launches hint events in viewModelScope, help opens a HelpDialog, theme mode
 * runs GamePlayNightModeUpdater in the view lifecycle scope, and settings shows a
 * SettingsBottomSheet.
 */
package app.screens

import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialogs.HelpDialog
import app.game.emitHintsUsedUp
import app.game.emitHint
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import badge.CountBadgeDrawable
import com.zendetor.wordkuku.wordboard.WordBoardListener
import com.zendetor.wordkuku.wordboard.LetterTile
import kotlinx.coroutines.launch

class GamePlayMenuHandler(private val fragment: GamePlayFragment): Toolbar.OnMenuItemClickListener, WordBoardListener {

    override fun onBoardReady() {
        // Skips all board wiring when the fragment is not added; every binding access is
        // null-safe, so a null binding makes each step a no-op.
        if (fragment.isAdded) {
            fragment.binding?.board?.setOnWordHighlightedListener(fragment)
            fragment.binding?.board?.touchListener = InputClearer(1, fragment)
            fragment.binding?.board?.isEnabled = true
            fragment.binding?.board?.post(
                GamePlayRunnable(fragment, 1)
            )
        }
    }


    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_hint -> {
                val layerDrawable = menuItem.icon as LayerDrawable
                val badgeItem =
                    layerDrawable.findDrawableByLayerId(R.id.ic_group_count) as CountBadgeDrawable
                // When the badge reads "Ad" a rewarded ad is shown, but the hint logic below still
                // runs in the same click.
                if (badgeItem.text == "Ad") {
                    (fragment.activity as MainActivity).showRewardedAd()
                }
                val viewModel = fragment.gameViewModel // Get the ViewModel instance

                // Check if there are remaining hints in the ViewModel state
                if (viewModel.progressState.value > 0) {
                    // Decrement the hint count in the ViewModel directly
                    viewModel.progressFlow.value = viewModel.progressFlow.value - 1

                    // No hints left after this one
                    if (viewModel.progressState.value <= 0) {
                        viewModel.viewModelScope.launch {
                            viewModel.emitHintsUsedUp()
                        }
                    }

                    // Reveal the first word that is neither found nor revealed yet
                    val solution = viewModel.solutionWords
                    // The break after launching keeps it to at most one emitHint per click.
                    for (i in 0 until solution.size) {
                        val tile: LetterTile = solution[i]
                        if (!tile.isFound() && !tile.isHintActive()) {
                            viewModel.viewModelScope.launch {
                                viewModel.emitHint(tile)
                            }
                            break
                        }
                    }
                }
            }
            R.id.action_help -> {
                val dialog = HelpDialog(fragment.requireActivity())
                dialog.show()
            }
            R.id.action_theme_mode -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    GamePlayNightModeUpdater(fragment)()
                }
            }
            R.id.action_settings -> {
                val settingsDialogFragment = SettingsBottomSheet(
                   GamePlayAction(fragment, 0))
                settingsDialogFragment.apply {
                    hintTimer = fragment.timer
                    // The timer counts as active only if it is enabled and the game is not yet
                    // won.
                    timerActive = fragment.timerEnabled && !fragment.isGameWin
                }
                settingsDialogFragment.show(fragment.parentFragmentManager, settingsDialogFragment.tag)
            }
        }
        // Returns true for every item, including ids matching no branch, so each click is reported
        // as consumed.
        return true
    }
}
