/*
 * Feeds every DataStore preference snapshot to a MultiStateCollector; collect suspends for as long
 * as the data flow stays active.
 */
package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.MenuFragment

class MenuFlowCollector(private val fragment: MenuFragment) {

    suspend fun run() {
        PreferenceStore.getDataStore(fragment.requireActivity()).data.collect(
            MultiStateCollector(2, fragment)
        )
    }
}
