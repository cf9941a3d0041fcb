package app.game

/**
 * Replaces wordList with the repository's words for lll, then places the words.
 */
suspend fun GamePlayViewModel.loadWordList(lll: String, rest: Boolean) {
    wordList = repository.loadWords(lll)?.toTypedArray()
    placeWords(rest)
}
