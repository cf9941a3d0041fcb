/*
 * Emits the current solution-word list on the view model's solutions flow.
 */
package app.game

internal class WordsFlowPublisher(private val viewModel: WordBoardViewModel) {
    suspend fun run() {
    viewModel.solutionsFlow.emit(viewModel.solutionWords)
    }
}
