package app.game.state

class WordListSaver(private val repository: ChallengeViewModel, val words: List<String>) {

    /**
     * Saves every word through insertEnglishWords, whatever language the list holds.
     */
    suspend fun save() = repository.dataSource.dao.insertEnglishWords(words)
}
