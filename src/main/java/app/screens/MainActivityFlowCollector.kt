package app.screens

import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MainActivityFlowCollector(private val activity: MainActivity) {

    suspend operator fun invoke() {
        // Only changes to the challenge progress value pass through, so other preference writes
        // don't re-trigger the collector.
        MainActivity.getDataStore(activity).data
            .map { preferences -> preferences[MainActivity.CHALLENGE_PROGRESS_KEY] }
            .distinctUntilChanged()
            .collect(MainActivityDataCollector(1, activity))
    }
}
