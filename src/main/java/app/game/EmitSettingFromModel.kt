package app.game

import kotlin.jvm.internal.Ref

suspend fun GamePlayViewModel.emitSettingFromModel(setting: Ref.BooleanRef) {
    // Only setting.x is emitted on clearFlow; the rest of setting is ignored.
    clearFlow.emit(setting.element)
}
