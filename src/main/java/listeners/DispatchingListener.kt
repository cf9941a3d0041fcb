/*
 * Routes the menu screen's toolbar item clicks: the language dialog runs in the fragment's
 * lifecycle scope, settings opens through navigation, and the leaderboard and achievement items
 * both start Play Games sign-in through MainActivity. Those two items differ only in the
 * hasPendingSetup flag, which is set before launchSignIn.
 */
package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.screens.LanguageDialogTask
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.MenuFragment
import com.zendetor.wordkuku.R
import kotlinx.coroutines.launch

/**
 * The menu screen's toolbar items (kind 17): the language dialog, the settings screen, and the
 * Play Games leaderboards and achievements, which open once sign-in succeeds.
 */
class DispatchingListener(private val kind: Int, private val fragment: MenuFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The fragment must be attached to a MainActivity, or this cast fails.
        val activity = fragment.activity as MainActivity
        when (item.itemId) {
            // lifecycleScope cancels the dialog task when the fragment is destroyed.
            R.id.action_language -> fragment.lifecycleScope.launch { LanguageDialogTask(fragment).run() }
            R.id.action_settings -> fragment.findNavController().navigate(R.id.settingsFragment)
            R.id.action_leaderboards -> {
                activity.hasPendingSetup = true
                activity.launchSignIn()
            }
            R.id.action_achievements -> {
                activity.hasPendingSetup = false
                activity.launchSignIn()
            }
            else -> return false
        }
        // true marks the click as handled; unknown ids return false so other handlers can take
        // them.
        return true
    }
}
