package app.game.state

/**
 * Emits the given items to the items flow of a [ChallengeViewModel].
 */

suspend fun EmitItems(viewModel: ChallengeViewModel, items: List<SavedGame>) {
    // Items may be null; collectors receive the list in this order.
    viewModel.challenges.emit(items)
}
