package com.zendetor.wordkuku.wordboard;

import java.util.ArrayList;

/** Told of every line the player drags across the board. */
public interface WordHighlightListener {
    /**
     * @param cells the row-major cell indices of the line, in drag order
     * @param direction the direction of the drag
     * @param textColor the letter colour a found word takes
     * @param backgroundDrawable the cell background a found word takes
     */
    void onWordHighlighted(ArrayList<?> cells, Direction direction, int textColor, int backgroundDrawable);
}
