/*
 * While started, collects hint state with collectLatest, so a new value cancels the handling of
 * the previous one before GamePlayHintReveal gets it.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zendetor.wordkuku.GamePlayFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GamePlayFragment.GamePlayStateLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        gameViewModel.hintState.collectLatest { GamePlayHintReveal(this@GamePlayStateLauncher, null).invoke(it, null) }
    }
}
