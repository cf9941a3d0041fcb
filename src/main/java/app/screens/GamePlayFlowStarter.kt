/*
 * While the fragment is started, reads the hint revealed setting from the activity's settings
 * store and passes only changed values to a kind 1 collector, restarting collection on each start.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun GamePlayFragment.GamePlayFlowStarter() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        with(MainActivity) { requireActivity().settingsStore.data }.map {
                it[IS_HINT_REVEALED]
            }.distinctUntilChanged().collect(GamePlayFlowCollector2(this@GamePlayFlowStarter, 1))
    }
}
