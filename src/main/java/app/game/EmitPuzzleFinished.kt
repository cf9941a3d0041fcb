/*
 * Signals its collectors by emitting true on the game view model's errorFlow.
 */
package app.game

suspend fun GamePlayViewModel.emitPuzzleFinished() {
    errorFlow.emit(true)
}
