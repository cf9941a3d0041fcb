package app.screens

import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialogs.InputHelpDialog
import app.viewmodel.OutOfHintsCoroutine
import app.viewmodel.RevealWordCoroutine
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import com.zendetor.wordkuku.gui.CountDrawable
import com.zendetor.wordkuku.wordboard.WordBoardListener
import com.zendetor.wordkuku.wordboard.LetterTile
import kotlinx.coroutines.launch

class GamePlayMenuHandler(private val fragment: GamePlayFragment): Toolbar.OnMenuItemClickListener, WordBoardListener {

    override fun setupBoard() {
        // The binding may already be gone, so board setup is skipped entirely unless the fragment
        // is added.
        if (fragment.isAdded) {
            fragment.binding?.wordBoard?.setOnWordHighlightedListener(fragment)
            fragment.binding?.wordBoard?.touchListener = BoardTouchListener(1, fragment)
            fragment.binding?.wordBoard?.isEnabled = true
            // Posting runs GamePlayRunnable on a later UI-thread turn, after the listeners above
            // are in place.
            fragment.binding?.wordBoard?.post(
                GamePlayRunnable(fragment, 1)
            )
        }
    }


    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_hint -> {
                val layerDrawable = menuItem.icon as LayerDrawable
                val badgeItem =
                    layerDrawable.findDrawableByLayerId(R.id.ic_group_count) as CountDrawable
                // The ad is shown and the hint logic below still runs in the same click.
                if (badgeItem.count == "Ad") {
                    (fragment.activity as MainActivity).showHintAd()
                }
                val viewModel = fragment.viewModel // Get the ViewModel instance

                // Check if there are remaining hints in the ViewModel state
                if (viewModel.progressState.value > 0) {
                    // Decrement the hint count in the ViewModel directly
                    viewModel.progressFlow.value = viewModel.progressFlow.value - 1

                    // No hints left after this one
                    if (viewModel.progressState.value <= 0) {
                        // Launched without waiting, so the word reveal below isn't delayed by the
                        // out-of-hints work.
                        viewModel.viewModelScope.launch {
                            OutOfHintsCoroutine(viewModel).invoke()
                        }
                    }

                    // Reveal the first word that is neither found nor revealed yet
                    val solution = viewModel.solution
                    for (i in 0 until solution.size) {
                        val tile: LetterTile = solution[i]
                        if (!tile.isFound() && !tile.isRevealed()) {
                            viewModel.viewModelScope.launch {
                                RevealWordCoroutine(viewModel, tile).invoke()
                            }
                            // Only one word is revealed per hint; if every word is already found
                            // or revealed, the hint is still spent.
                            break
                        }
                    }
                }
            }
            R.id.action_help -> {
                val dialog = InputHelpDialog(fragment.requireActivity())
                dialog.show()
            }
            R.id.action_theme_mode -> {
                fragment.viewModel.toggleThemeMode()
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    NightModeUpdater(fragment).invoke()
                }
            }
            R.id.action_settings -> {
                val settingsDialogFragment = SettingsDialogFragment(
                   SettingsDialogCallback(fragment, 0))
                settingsDialogFragment.apply {
                    hintTimer = fragment.hintTimer
                    // The timer counts as active only while it's enabled and the game isn't
                    // finished.
                    timerActive = fragment.timerEnabled && !fragment.gameFinished
                }
                settingsDialogFragment.show(fragment.parentFragmentManager, settingsDialogFragment.tag)
            }
        }
        // Every click, including ids not matched above, is reported as handled.
        return true
    }
}
