/*
 * Collects solutionsState with collectLatest, handing each value to a new SolutionLoadCoroutine; a
 * newer value cancels handling of the previous one.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment
import kotlinx.coroutines.flow.collectLatest

class GamePlayFragmentFlowCollector(private val fragment: GamePlayFragment) {

    suspend operator fun invoke() {
        fragment.gameViewModel.solutionsState.collectLatest {
            SolutionLoadCoroutine(fragment, null).h(it, null)
        }
    }
}
