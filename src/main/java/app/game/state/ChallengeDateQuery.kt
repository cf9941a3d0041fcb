/*
 * Emits the DAO's challenge for the given date into the challenges flow.
 */
package app.game.state

 class ChallengeDateQuery(val repository: ChallengeViewModel, val date: String) {

    suspend fun load() = repository.challenges.emit(repository.wordDataSource.dao.getChallenge(date))
}
