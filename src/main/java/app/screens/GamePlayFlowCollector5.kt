/*
 * Watches the stored night-mode flag and forwards each change to GamePlayFlowCollector2 with
 * argument 1.
 */
package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GamePlayFlowCollector5(
    private val fragment: GamePlayFragment,
) {
    suspend operator fun invoke() {
        PreferenceStore.getDataStore(fragment.requireActivity()).data
            .map { preferences -> preferences[PreferenceStore.isNightMode] ?: false }
            .distinctUntilChanged()
            .collect(GamePlayFlowCollector2(fragment, 1))
    }
}
