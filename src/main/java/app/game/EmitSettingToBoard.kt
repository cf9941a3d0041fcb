/*
 * Forwards the x field of the given setting onto the board's clearFlow.
 */
package app.game

import x8.l_2

private suspend fun WordBoardViewModel.emitSettingToBoard(setting: l_2) {
    clearFlow.emit(setting.x)
}
