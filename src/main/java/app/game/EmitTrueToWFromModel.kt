/*
 * Emits true on the board view model's eventFlow for its collectors.
 */
package app.game

private suspend fun WordBoardViewModel.emitTrueToWFromModel() {
    eventFlow.emit(true)
}
