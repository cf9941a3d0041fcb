package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.ChallengePlayScreen
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ChallengePlayScreenFlowCollector(private val screen: ChallengePlayScreen) {

    suspend operator fun invoke() {
        // requireActivity throws if the screen is detached; only distinct night-mode values, false
        // while the key is unset, reach the collector.
        PreferenceStore.getDataStore(screen.requireActivity()).data
            .map { preferences -> preferences[PreferenceStore.isNightMode] ?: false }
            .distinctUntilChanged()
            .collect(ChallengePlayFlowCollector(screen, 1))
    }
}
