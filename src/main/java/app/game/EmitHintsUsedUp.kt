/*
 * Emits true on eventFlow, with no other data in the value.
 */
package app.game

suspend fun GamePlayViewModel.emitHintsUsedUp() {
    eventFlow.emit(true)
}
