package com.zendetor.wordkuku.wordboard;

/** Told when the board is ready for play and when a new drag starts on it. */
public interface WordBoardListener {
    /** The board shows its letters and can take selections. */
    default void onBoardReady() {
    }

    /** A new drag started, so any word shown for the last one is stale. */
    default void clearText() {
    }
}
