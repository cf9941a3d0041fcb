package app.game

/**
 * Emits true on eventFlow as a plain signal with no payload.
 */
private suspend fun GamePlayViewModel.emitTrueToWFlag() {
    eventFlow.emit(true)
}
