/*
 * Emits the data source's getChallenge2 result for date into challengeResult.
 */
package app.game.state

class ChallengeFlowFetch(val repository : ChallengeViewModel, val date: String){

    suspend fun fetch()=repository.challengeResult.emit(repository.wordDataSource.getChallenge2(date))

}
