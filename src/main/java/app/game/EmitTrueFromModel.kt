package app.game

suspend fun GamePlayViewModel.emitTrueFromModel() {
    // Signals an error to collectors of errorFlow by emitting true.
    errorFlow.emit(true)
}
