/*
 * Sends solutionWords to solutionsFlow, the same emission that collectSelectedWords performs.
 */
package app.game

suspend fun GamePlayViewModel.collectWordsSnapshot() {
    solutionsFlow.emit(solutionWords)
}
