package app.screens

import com.zendetor.wordkuku.GamePlayFragment

class GamePlayFragmentEventCollector(private val fragment: GamePlayFragment) {

    suspend operator fun invoke() {
        // Plain collect, so each event is handled fully and in order.
        fragment.viewModel.eventFlow.collect(GamePlayFlowCollector(fragment, 3))
    }
}
