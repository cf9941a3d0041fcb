package app.game

import kotlin.jvm.internal.Ref

suspend fun GamePlayViewModel.emitSelectionResult(found: Ref.BooleanRef) {
    // Only found.element is emitted on clearFlow: true when the selection spelled a word.
    clearFlow.emit(found.element)
}
