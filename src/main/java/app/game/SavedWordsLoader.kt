package app.game

internal class SavedWordsLoader(private val viewModel: WordBoardViewModel, private val key: String, private val reset: Boolean) {
    suspend fun run() {
    viewModel.solutionTexts = viewModel.repository.loadWords(key)
    // Called only after the suspending load returns, so solutionTexts already holds the texts for
    // this key.
    viewModel.placeWords(reset)
    }
}
