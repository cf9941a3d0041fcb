package app.game

import x8.l_2

private suspend fun GamePlayViewModel.emitSettingFromModel(setting: l_2) {
    // Only setting.x is emitted on clearFlow; the rest of setting is ignored.
    clearFlow.emit(setting.x)
}
