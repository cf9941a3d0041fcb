package app.game

internal class SavedWordsLoader(private val viewModel: GamePlayViewModel, private val key: String, private val reset: Boolean) {
    suspend fun run() {
    viewModel.wordList = viewModel.repository.loadWords(key)?.toTypedArray()
    // Called only after the suspending load returns, so wordList already holds the texts for
    // this key.
    viewModel.placeWords(reset)
    }
}
