/*
 * Emits true on the board view model's errorFlow for its collectors.
 */
package app.game

private suspend fun WordBoardViewModel.emitTrueFromBoard() {
    errorFlow.emit(true)
}
