/*
 * Sends each ad-state value to a mode-0 collector, which loads a banner or a rewarded ad.
 */
package app.screens

import com.zendetor.wordkuku.GamePlayFragment

suspend fun GamePlayCollectCoroutine(fragment: GamePlayFragment) {
    fragment.saveViewModel.adState.collect(GamePlayFlowCollector2(fragment, 0))
}
