package app.screens

import app.game.state.ChallengeViewModel
import app.game.state.PreferenceStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.SplashScreenActivity
import kotlinx.coroutines.flow.combine

/**
 * While the activity is started, combines the stored settings with the view model's
 * pending state and hands each result to the splash screen collector.
 */
internal suspend fun SplashScreenActivity.SplashScreenStateLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Emits only after both flows have produced a value, then again whenever either one
        // changes.
        combine(PreferenceStore.getDataStore(this@SplashScreenStateLauncher).data, (viewModel.value as ChallengeViewModel).pendingFlow, ::applyStoredNightMode)
            .collect(MultiStateCollector(3, this@SplashScreenStateLauncher))
    }
}
