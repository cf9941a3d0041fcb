/*
 * Sends the current solution-word list to solutionsFlow collectors.
 */
package app.game

internal class WordsFlowRefresher(private val viewModel: WordBoardViewModel) {
    suspend fun run() { viewModel.solutionsFlow.emit(viewModel.solutionWords) }
}
