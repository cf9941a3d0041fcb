/*
 * Shows a square grid of letter cells and turns drags across it into straight selections.
 * setDifficulty or setLetters builds the rows of inflated cells through build, and setLetters
 * fills them and posts onBoardReady to selectionListener. onTouchEvent maps each touch to a cell,
 * snaps the end cell onto one of the eight lines through the start cell, and keeps selectionStart,
 * selectionEnd and selectedWord up to date. dispatchDraw paints that selection as a thick line
 * over the cells and grid lines. When the finger lifts, a line of two or more cells goes to the
 * highlight listener, and markWordFound can later colour a tile's cells.
 */
package com.zendetor.wordkuku.wordboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendetor.wordkuku.R;

import java.util.ArrayList;

/**
 * The word-search board: a square grid of letter cells, one row of cells per child. A drag across
 * the cells selects a straight line in one of the eight directions, which is handed to the
 * highlight listener when the finger lifts.
 */
public class WSLayout extends LinearLayout {
    /** The cell views, [row][column]; null until the board knows its size. */
    public View[][] cells;
    /** Letters given before the cells exist; they are shown as soon as the cells are built. */
    public char[][] pendingLetters;
    /** Told each time the letters are on the board. */
    public WordBoardListener selectionListener;
    /** Row-major index of the cell where the current selection starts, or null. */
    public Integer selectionStart;
    /** Row-major index of the cell where the current selection ends, or null. */
    public Integer selectionEnd;
    /** The letters under the current selection, or null. */
    public String selectedWord;
    /**
     * When true, dispatchDraw paints the selection in the warning colour; clearSelection resets
     * it.
     */
    private boolean showWrongSelection;
    /**
     * Told clearText on each ACTION_DOWN.
     */
    private WordBoardListener touchListener;
    /**
     * Receives a line on ACTION_UP, but only when it spans at least two cells.
     */
    private WordHighlightListener highlightListener;
    private int rows;
    private int columns;
    /**
     * The letters shown, [row][column]; wordOf reads selections from it, so selectedWord stays
     * null until setLetters runs.
     */
    private char[][] letters;
    private boolean gridLinesVisible = true;
    /**
     * The cell layout's own text colours, captured in build so setLetters can undo colours that
     * markWordFound set.
     */
    private ColorStateList letterColors;
    private final Paint gridPaint = new Paint();
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One instance, so removeCallbacks in setShowWrongSelection cancels the same Runnable that
     * postDelayed queued.
     */
    private final Runnable clearSelection = this::clearSelection;

    public WSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.board_grid));
        // One density unit in pixels, so on a density-2 screen the grid lines are 2 px wide.
        gridPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // With a round cap, a selection whose start and end are the same cell still draws a dot
        // 0.8 of a cell wide.
        selectionPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sizes the board for a difficulty from 1 (easy) to 4 (challenge). */
    public void setDifficulty(int difficulty) {
        // Difficulty 1 or less gives 9, 2 gives 11, 3 gives 13, and anything else gives 15 cells a
        // side.
        int size = difficulty <= 1 ? 9 : difficulty == 2 ? 11 : difficulty == 3 ? 13 : 15;
        // The cells are rebuilt only when they are missing or the size changes, because build
        // removes every existing cell view.
        if (cells == null || rows != size) {
            build(size, size);
        }
        if (pendingLetters != null) {
            // Cleared before the call so the waiting letters are applied once.
            char[][] pending = pendingLetters;
            pendingLetters = null;
            setLetters(pending);
        }
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    /** Shows the letters, clearing found words and the selection, then tells the listener. */
    public void setLetters(char[][] letters) {
        // letters must have at least one row, since its first row gives the column count.
        if (cells == null || rows != letters.length || columns != letters[0].length) {
            build(letters.length, letters[0].length);
        }
        this.letters = letters;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                TextView letter = cells[row][column].findViewById(R.id.letter);
                letter.setText(String.valueOf(letters[row][column]));
                // Resetting the text colour and background undoes what markWordFound gave the
                // cells of the previous board.
                letter.setTextColor(letterColors);
                cells[row][column].setBackground(null);
            }
        }
        // The old selection's indices and word belong to the previous letters.
        clearSelection();
        // Posted, so the listener runs on a later main-loop pass, after setLetters and its caller
        // have returned.
        post(() -> {
            if (selectionListener != null) {
                selectionListener.onBoardReady();
            }
        });
    }

    /** Hides the board and drops its selection until new letters arrive. */
    public void reset() {
        clearSelection();
        // INVISIBLE keeps the board's space in the layout while it is hidden.
        setVisibility(INVISIBLE);
    }

    public void setGridLinesVisible(boolean visible) {
        gridLinesVisible = visible;
        invalidate();
    }

    /** Colours the cells of a found word with the colours it was found with. */
    public void markWordFound(LetterTile tile) {
        // There are no cells to colour before the board has been built.
        if (cells == null) {
            return;
        }
        int row = tile.getRow();
        int column = tile.getColumn();
        Direction direction = tile.getDirection();
        // Walks one cell per letter from the tile's start, stopping early at the board's edge.
        for (int i = 0; i < tile.getWord().length(); i++) {
            if (row < 0 || row >= rows || column < 0 || column >= columns) {
                break;
            }
            TextView letter = cells[row][column].findViewById(R.id.letter);
            // 0 means no colour was set, so a tile without colours leaves the cell as it is.
            if (tile.getTextColor() != 0) {
                letter.setTextColor(tile.getTextColor());
            }
            if (tile.getBackgroundDrawable() != 0) {
                cells[row][column].setBackgroundResource(tile.getBackgroundDrawable());
            }
            // For example, SOUTH_WEST steps by row +1 and column -1, so a three-letter word at
            // (2,5) colours (2,5), (3,4) and (4,3).
            row += direction.isUp() ? -1 : direction.isDown() ? 1 : 0;
            column += direction.isLeft() ? -1 : direction.isRight() ? 1 : 0;
        }
    }

    public void setOnWordHighlightedListener(WordHighlightListener listener) {
        highlightListener = listener;
    }

    public WordBoardListener getTouchListener() {
        return touchListener;
    }

    public void setTouchListener(WordBoardListener listener) {
        touchListener = listener;
    }

    public boolean getShowWrongSelection() {
        return showWrongSelection;
    }

    /** A wrong selection is drawn in the warning colour for a moment, then cleared. */
    public void setShowWrongSelection(boolean show) {
        showWrongSelection = show;
        // Any earlier pending clear is cancelled, so a new wrong selection is shown for the full
        // 400 ms and passing false stops the clear.
        removeCallbacks(clearSelection);
        if (show) {
            postDelayed(clearSelection, 400);
        }
    }

    private void clearSelection() {
        selectionStart = null;
        selectionEnd = null;
        selectedWord = null;
        showWrongSelection = false;
        invalidate();
    }

    private void build(int rowCount, int columnCount) {
        // Each row is a horizontal layout whose cells have width 0 and weight 1, and each row has
        // height 0 and weight 1, so all cells share the space equally.
        removeAllViews();
        rows = rowCount;
        columns = columnCount;
        cells = new View[rows][columns];
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            for (int column = 0; column < columns; column++) {
                View cell = inflater.inflate(R.layout.letter_cell, line, false);
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cells[row][column] = cell;
            }
            addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        // Every cell is inflated from the same layout, so the first cell's colours stand for all
        // of them.
        letterColors = ((TextView) cells[0][0].findViewById(R.id.letter)).getTextColors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The board is a square whose side is the smaller of the width and the height, or just the
        // width when the height is unspecified: 1080 wide and at most 900 tall gives 900 by 900.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        int square = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (cells == null) {
            return;
        }
        // Float cell sizes keep the lines from drifting on sizes that don't divide evenly.
        float cellWidth = getWidth() / (float) columns;
        float cellHeight = getHeight() / (float) rows;
        if (gridLinesVisible) {
            // Only the inner boundaries are drawn: 9 columns give 8 vertical lines.
            for (int i = 1; i < columns; i++) {
                canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), gridPaint);
            }
            for (int i = 1; i < rows; i++) {
                canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, gridPaint);
            }
        }
        // Drawn after the children, so the selection lies over the letters.
        if (selectionStart != null && selectionEnd != null) {
            selectionPaint.setColor(ContextCompat.getColor(getContext(),
                    showWrongSelection ? R.color.board_wrong_selection : R.color.board_selection));
            selectionPaint.setStrokeWidth(Math.min(cellWidth, cellHeight) * 0.8f);
            // A row-major index gives column index % columns and row index / columns, plus 0.5 for
            // the centre: on 9 columns, index 20 is the centre of (2,2).
            canvas.drawLine((selectionStart % columns + 0.5f) * cellWidth, (selectionStart / columns + 0.5f) * cellHeight,
                    (selectionEnd % columns + 0.5f) * cellWidth, (selectionEnd / columns + 0.5f) * cellHeight,
                    selectionPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is taken from the cells, so the board alone handles the whole drag.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here.
        if (!isEnabled() || cells == null) {
            return false;
        }
        // A touch maps proportionally to a cell: y = 450 on a 900 px board of 9 rows gives row 4.
        // Touches past an edge are clamped to the edge cells.
        int row = Math.max(0, Math.min(rows - 1, (int) (event.getY() * rows / getHeight())));
        int column = Math.max(0, Math.min(columns - 1, (int) (event.getX() * columns / getWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending clear, so it cannot wipe the selection that starts now.
                setShowWrongSelection(false);
                selectionStart = row * columns + column;
                selectionEnd = selectionStart;
                selectedWord = wordOf(path(selectionStart, selectionEnd));
                if (touchListener != null) {
                    touchListener.clearText();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move or lift with no start, for example after ACTION_CANCEL, is ignored.
                if (selectionStart != null) {
                    selectionEnd = snap(selectionStart, row, column);
                    selectedWord = wordOf(path(selectionStart, selectionEnd));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selectionStart != null) {
                    selectionEnd = snap(selectionStart, row, column);
                    ArrayList<Integer> line = path(selectionStart, selectionEnd);
                    selectedWord = wordOf(line);
                    // A line of two or more cells goes to the listener and stays drawn, while a
                    // single cell is simply cleared.
                    if (line.size() > 1 && highlightListener != null) {
                        highlightListener.onWordHighlighted(line, directionOf(selectionStart, selectionEnd),
                                ContextCompat.getColor(getContext(), R.color.found_word_text),
                                R.drawable.found_word_background);
                    } else {
                        clearSelection();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                break;
        }
        // Redraws after every event, so the selection follows the finger.
        invalidate();
        return true;
    }

    /** The cell nearest to (row, column) on one of the eight lines through the start cell. */
    private int snap(int start, int row, int column) {
        int startRow = start / columns;
        int startColumn = start % columns;
        int rowDelta = row - startRow;
        int columnDelta = column - startColumn;
        if (rowDelta == 0 && columnDelta == 0) {
            return start;
        }
        // atan2 of the row and column deltas, divided by 45° and rounded, gives an octant from -4
        // to 4, and rounded sin and cos turn it into steps of -1, 0 or 1. From (4,4), a touch at
        // (6,5) gives about 63° and octant 1, so the steps are (1,1), the length is 2 and the end
        // is (6,6).
        double octant = Math.round(Math.atan2(rowDelta, columnDelta) / (Math.PI / 4));
        int rowStep = (int) Math.round(Math.sin(octant * Math.PI / 4));
        int columnStep = (int) Math.round(Math.cos(octant * Math.PI / 4));
        int length = Math.max(Math.abs(rowDelta), Math.abs(columnDelta));
        // The line is shortened until its end lies on the board: on 9×9, from (6,7) toward (8,8),
        // the end (8,9) is outside, so it becomes (7,8). At length 0 the end is the start cell.
        while (length > 0 && !inside(startRow + rowStep * length, startColumn + columnStep * length)) {
            length--;
        }
        return (startRow + rowStep * length) * columns + startColumn + columnStep * length;
    }

    private boolean inside(int row, int column) {
        return row >= 0 && row < rows && column >= 0 && column < columns;
    }

    private ArrayList<Integer> path(int start, int end) {
        // end must lie on one of the eight lines from start, as snap ensures; otherwise stepping
        // never meets it. On 9 columns, from 10 to 30 the step is 10, giving 10, 20 and 30.
        int rowStep = Integer.signum(end / columns - start / columns);
        int columnStep = Integer.signum(end % columns - start % columns);
        ArrayList<Integer> line = new ArrayList<>();
        int cell = start;
        line.add(cell);
        while (cell != end) {
            cell += rowStep * columns + columnStep;
            line.add(cell);
        }
        return line;
    }

    private String wordOf(ArrayList<Integer> line) {
        if (letters == null) {
            return null;
        }
        StringBuilder word = new StringBuilder();
        for (int cell : line) {
            word.append(letters[cell / columns][cell % columns]);
        }
        return word.toString();
    }

    /**
     * Both steps being zero also falls through to EAST, but onTouchEvent calls this only for lines
     * of two or more cells.
     */
    private Direction directionOf(int start, int end) {
        int rowStep = Integer.signum(end / columns - start / columns);
        int columnStep = Integer.signum(end % columns - start % columns);
        if (rowStep < 0) {
            return columnStep < 0 ? Direction.NORTH_WEST : columnStep > 0 ? Direction.NORTH_EAST : Direction.NORTH;
        }
        if (rowStep > 0) {
            return columnStep < 0 ? Direction.SOUTH_WEST : columnStep > 0 ? Direction.SOUTH_EAST : Direction.SOUTH;
        }
        return columnStep < 0 ? Direction.WEST : Direction.EAST;
    }
}
