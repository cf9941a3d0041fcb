/*
 * Collects the stats view model's ad state into a kind 0 collector.
 */
package app.screens

import com.zendetor.wordkuku.ChallengePlayScreen

internal suspend fun ChallengePlayScreen.ChallengePlayGridCollector() {
    statsViewModel.adState.collect(ChallengePlayFlowCollector(this@ChallengePlayGridCollector,0))
}
