package app.screens

import app.game.state.PreferenceStore
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MainActivityFlowCollector(private val activity: MainActivity) {

    suspend operator fun invoke() {
        // Only changes to the language setting pass through, so other preference writes
        // don't re-trigger the collector.
        PreferenceStore.getDataStore(activity).data
            .map { preferences -> preferences[PreferenceStore.preferenceLanguage] }
            .distinctUntilChanged()
            .collect(MultiStateCollector(1, activity))
    }
}
