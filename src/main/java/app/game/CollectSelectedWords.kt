/*
 * Emits the current solutionWords collection to solutionsFlow for its collectors.
 */
package app.game

suspend fun GamePlayViewModel.collectSelectedWords() {
    solutionsFlow.emit(solutionWords)
}
