/*
 * Runs MenuFlowCollector only while the menu is STARTED, and starts a fresh collection after each
 * restart.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.MenuFragment

class MenuLifecycleLauncher(private val fragment: MenuFragment) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MenuFlowCollector(fragment).run()
        }
    }
}
