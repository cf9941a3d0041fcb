package com.zendetor.wordkuku.wordboard;

import android.view.View;

import java.util.Objects;

/**
 * One word placed on the board: where it starts, which way it runs, and whether it has been found
 * or is being hinted. Saved games store lists of these as JSON.
 */
public class LetterTile {
    private final int row;
    private final int column;
    private Direction direction;
    private final String word;
    private boolean found;
    private boolean hintActive;
    private int textColor;
    private int backgroundDrawable;
    /** The board cell of the word's first letter while its hint animates; never saved. */
    public transient View firstLetter;

    public LetterTile(int row, int column, Direction direction, String word) {
        this.row = row;
        this.column = column;
        this.direction = direction;
        this.word = word;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public String getWord() {
        return word;
    }

    public boolean isFound() {
        return found;
    }

    public void markFound() {
        found = true;
    }

    public boolean isHintActive() {
        return hintActive;
    }

    public void setHintActive(boolean hintActive) {
        this.hintActive = hintActive;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LetterTile)) return false;
        LetterTile tile = (LetterTile) other;
        return row == tile.row && column == tile.column && direction == tile.direction
                && Objects.equals(word, tile.word);
    }

    @Override
    public int hashCode() {
        return Objects.hash(row, column, direction, word);
    }

    @Override
    public String toString() {
        return "LetterTile(" + word + " at " + row + "," + column + " " + direction + (found ? ", found)" : ")");
    }
}
