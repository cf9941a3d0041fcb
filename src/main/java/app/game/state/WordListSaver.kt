/*
 * Passes the whole words list to the DAO's insertEnglishWords in one suspending call.
 */
package app.game.state

class WordListSaver(private val repository: ChallengeViewModel, val words: List<SavedGame>) {

    suspend fun save() = repository.wordDataSource.dao.insertEnglishWords(words)
}
