/*
 * Emits the saved game row for the given date into stateFlow.
 */
package app.game.state

suspend fun EmitCurrentValue(viewModel: ChallengeViewModel, date: String) {
    viewModel.stateFlow.emit(viewModel.wordDataSource.getChallenge2(date))
}
