package app.game.state

/**
 * One row of the challenge table: a daily challenge keyed by its yyyy-MM-dd date, or the saved
 * classic game keyed "CURRENT_GAME". Status 0 is new, 1 in progress and 2 completed; progress is
 * the hints left.
 */
data class SavedGame(
    @JvmField val id: Int?,
    @JvmField val elapsedTime: Int?,
    @JvmField val status: Int?,
    @JvmField val boardJson: String?,
    @JvmField val date: String?,
    @JvmField val progress: Int?,
)
