/*
 * Builds a word-search grid: placeWords either places each entry of wordList at a start cell and
 * one of eight directions, or redraws the tiles already in solutionWords and counts those marked
 * found. The letters grid, the locked mask, randomIndices and the two solution lists are shared
 * mutable state that placeWords reads and extends, so rows, columns, letters and locked must be
 * set first, and wordList too for a fresh placement. A fresh placement publishes the tile list to
 * solutionsFlow once it holds more than GamePlayFragment.boardSize tiles, and otherwise launches
 * collectWordsSnapshot in viewModelScope; a restore ends by launching collectSelectedWords.
 * saveGameState turns solutionWords into Gson JSON and hands the string to a saveGame coroutine.
 */
package app.game;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.wordboard.Direction;
import com.zendetor.wordkuku.wordboard.LetterTile;

import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import session.GameSession;
import app.game.state.WordDataSource;

import java.util.ArrayList;
import java.util.Random;

public final class GamePlayViewModel extends AndroidViewModel {
    public final WordDataSource repository;
    /**
     * The same LiveData instance is passed to GameSession in the constructor, so the session and
     * this model share one handle.
     */
    public final MutableLiveData<Long> gameState;
    public final GameSession stateStore;
    /**
     * Direction.values() returns a fresh array, but placeWords shuffles this field in place, so
     * the order left after one word is where the next word's shuffle starts.
     */
    public final Direction[] directions;
    /**
     * Grows in step with solutionTexts: a fresh placement appends a tile here and its word there
     * in the same order, and nothing in this class clears either list.
     */
    public final ArrayList<LetterTile> solutionWords;
    public final ArrayList<String> solutionTexts;
    /**
     * Starts as an empty list and is set only when a fresh placement passes the board-size limit;
     * solutionsState is the read-only view handed to observers.
     */
    public final MutableStateFlow<ArrayList<LetterTile>> solutionsFlow;
    public final StateFlow<ArrayList<LetterTile>> solutionsState;
    public final MutableStateFlow<Integer> progressFlow;
    public final StateFlow<Integer> progressState;
    /**
     * Every shared flow here has no replay and no extra buffer with SUSPEND overflow, so emit
     * waits until each current subscriber takes the value, and a subscriber that arrives later
     * never sees it.
     */
    public final MutableSharedFlow<LetterTile> completedFlow;
    public final SharedFlow<LetterTile> completedState;
    public final MutableSharedFlow<Boolean> clearFlow;
    public final SharedFlow<Boolean> clearState;
    public final MutableSharedFlow<LetterTile> hintFlow;
    public final SharedFlow<LetterTile> hintState;
    public final MutableSharedFlow<Boolean> errorFlow;
    public final SharedFlow<Boolean> errorState;
    public final MutableSharedFlow<Boolean> eventFlow;
    public final SharedFlow<Boolean> eventState;
    public int rows;
    public int columns;
    /**
     * A shuffled permutation of cell numbers 0..rows*columns-1, where a cell number is
     * row*columns+column, so the candidate start cells are tried in random order.
     */
    public int[] randomIndices;
    public char[][] letters;
    /**
     * True where a placed word owns the cell; a later word may cross that cell only if it needs
     * the same letter there.
     */
    public boolean[][] locked;
    public String[] wordList;
    public boolean restoring;
    /**
     * Raised for each found tile during a restore and never reset in this class, so it adds to
     * whatever value it already held.
     */
    public int solvedCount;
    public String savedGameState;

    /**
     * Pairs each mutable flow with a read-only view made by asStateFlow or asSharedFlow, so
     * consumers can observe but not emit.
     */
    public GamePlayViewModel(Application application) {
        super(application);
        p8.a_2.h(application, "application");
        repository = new WordDataSource(application);
        MutableLiveData<Long> handle = new MutableLiveData<>();
        this.gameState = handle;
        stateStore = new GameSession(handle);
        directions = Direction.values();
        this.solutionWords = new ArrayList<>();
        this.solutionTexts = new ArrayList<>();
        this.solutionsFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
        this.solutionsState = FlowKt.asStateFlow(solutionsFlow);
        // Progress starts at 1, not 0.
        this.progressFlow = StateFlowKt.MutableStateFlow(1);
        this.progressState = FlowKt.asStateFlow(progressFlow);
        this.completedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.completedState = FlowKt.asSharedFlow(completedFlow);
        this.clearFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.clearState = FlowKt.asSharedFlow(clearFlow);
        this.hintFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Reset the flow's buffer positions before exposing it
        hintFlow.resetReplayCache();
        this.hintState = FlowKt.asSharedFlow(hintFlow);
        this.errorFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.errorState = FlowKt.asSharedFlow(errorFlow);
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventState = FlowKt.asSharedFlow(eventFlow);
    }

    /**
     * When restore is false, each word in wordList is placed on the grid by scoring every start
     * cell and direction. When restore is true, the existing solutionWords are written back onto
     * the grid instead. Either way letters and locked are written in place, so they must already
     * be sized rows by columns.
     */
    public final void placeWords(boolean restore) {
        GamePlayViewModel viewModel = this;
        // A new array is made on every call, so the cell order from an earlier call is never
        // reused.
        viewModel.randomIndices = new int[viewModel.rows * viewModel.columns];
        Random random = new Random(System.currentTimeMillis());
        int[] randIndices = viewModel.randomIndices;
        if (randIndices == null) {
            p8.a_2.F("randIndices");
            throw null;
        }
        int count = randIndices.length;
        for (int i = 0; i < count; ++i) {
            int[] indices = viewModel.randomIndices;
            if (indices == null) {
                p8.a_2.F("randIndices");
                throw null;
            }
            // Identity fill, so after the shuffle each cell number appears exactly once.
            indices[i] = i;
        }
        int[] toShuffle = viewModel.randomIndices;
        if (toShuffle == null) {
            p8.a_2.F("randIndices");
            throw null;
        }
        // Walks from the last slot down; swapIndex is drawn from 0..i, so each slot from the end
        // down to index 1 keeps its value or takes an earlier one, and every order is equally likely.
        for (int i = toShuffle.length - 1; i > 0; --i) {
            // With 4 cells, i=3 draws from 0..3, then i=2 from 0..2, then i=1 from 0..1.
            int swapIndex = random.nextInt(i + 1);
            int[] indices = viewModel.randomIndices;
            if (indices == null) {
                p8.a_2.F("randIndices");
                throw null;
            }
            int swapped = indices[i];
            indices[i] = indices[swapIndex];
            indices[swapIndex] = swapped;
        }
        ArrayList solutionTexts = viewModel.solutionTexts;
        ArrayList solutionWords = viewModel.solutionWords;
        if (!restore) {
            String[] wordList = viewModel.wordList;
            if (wordList == null) {
                p8.a_2.F("wordList");
                throw null;
            }
            for (String string : wordList) {
                // A null entry gives a null length here instead of a call on null.
                Integer wordLength = string != null ? string.length() : null;
                p8.a_2.e(wordLength);
                // Only the column count is checked, so a word longer than columns is skipped even
                // when a vertical path would be long enough; with columns 8, a 9-letter word is
                // never placed.
                if (wordLength.intValue() <= viewModel.columns) {
                    // The same in-place shuffle as above, on the direction array with an unseeded
                    // Random. Because ties keep the first candidate, this order decides which
                    // direction wins among equal scores.
                    Random random2 = new Random();
                    Direction[] directions = viewModel.directions;
                    for (int i = directions.length - 1; i > 0; --i) {
                        int swapIndex = random2.nextInt(i + 1);
                        Direction swapped = directions[i];
                        directions[i] = directions[swapIndex];
                        directions[swapIndex] = swapped;
                    }
                    int[] cells = viewModel.randomIndices;
                    if (cells == null) {
                        p8.a_2.F("randIndices");
                        throw null;
                    }
                    Direction bestDirection = null;
                    int bestRow = -1;
                    int bestScore = -1;
                    int bestColumn = -1;
                    // Pick the start cell and direction whose path shares the most already placed letters
                    for (int cell : cells) {
                        int columns = viewModel.columns;
                        // With columns 10, cell 37 gives row 3, column 7.
                        int startRow = cell / columns;
                        int startColumn = cell % columns;
                        for (Direction direction : directions) {
                            int room;
                            // room is how many cells the path may cover from the start cell toward
                            // the edge. With rows 10 and startRow 3, SOUTH gives 7, covering rows
                            // 3..9. Leftward and upward use startColumn or startRow directly, so
                            // from column 7 a westward word may have at most 7 letters, covering
                            // columns 7..1. Diagonals take the smaller of their two axes.
                            switch (direction) {
                                case SOUTH: {
                                    room = viewModel.rows - startRow;
                                    break;
                                }
                                case SOUTH_WEST: {
                                    room = Math.min(viewModel.rows - startRow, startColumn);
                                    break;
                                }
                                case SOUTH_EAST: {
                                    room = Math.min(viewModel.rows - startRow, viewModel.columns - startColumn);
                                    break;
                                }
                                case WEST: {
                                    room = startColumn;
                                    break;
                                }
                                case EAST: {
                                    room = viewModel.columns - startColumn;
                                    break;
                                }
                                case NORTH: {
                                    room = startRow;
                                    break;
                                }
                                case NORTH_WEST: {
                                    room = Math.min(startRow, startColumn);
                                    break;
                                }
                                case NORTH_EAST: {
                                    room = Math.min(startRow, viewModel.columns - startColumn);
                                    break;
                                }
                                default: {
                                    // Reached only by a Direction constant outside these eight
                                    // cases.
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            }
                            p8.a_2.e(string);
                            // -1 when the word does not fit or clashes with a locked letter
                            int score = -1;
                            // A path shorter than the word keeps score -1, so the candidate can
                            // never replace the current best.
                            if (room >= string.length()) {
                                int row = startRow;
                                int column = startColumn;
                                score = 0;
                                for (int k = 0; k < string.length(); ++k) {
                                    char ch = string.charAt(k);
                                    boolean[][] lock = viewModel.locked;
                                    if (lock == null) {
                                        p8.a_2.F("lock");
                                        throw null;
                                    }
                                    boolean taken = lock[row][column];
                                    // A free cell adds nothing. A locked cell must already hold
                                    // the same letter, which adds 1, so a path crossing two
                                    // matching letters scores 2 and any mismatch drops it to -1.
                                    if (taken) {
                                        char[][] letters = viewModel.letters;
                                        char[] line;
                                        if (letters == null || (line = letters[row]) == null || line[column] != ch) {
                                            score = -1;
                                            break;
                                        }
                                        ++score;
                                    }
                                    // Diagonals satisfy one vertical and one horizontal test, so
                                    // they move row and column together; straight directions move
                                    // only one.
                                    if (direction.isUp()) {
                                        --row;
                                    } else if (direction.isDown()) {
                                        ++row;
                                    }
                                    if (direction.isLeft()) {
                                        --column;
                                    } else if (direction.isRight()) {
                                        ++column;
                                    }
                                }
                            }
                            // Strict greater-than keeps the first candidate among ties, in the
                            // shuffled cell and direction order. Any fitting path with score 0
                            // still beats the starting -1.
                            if (score > bestScore) {
                                bestScore = score;
                                bestDirection = direction;
                                bestColumn = startColumn;
                                bestRow = startRow;
                            }
                        }
                    }
                    // bestScore stays -1 when no cell and direction fit, and the word is then left
                    // out without notice.
                    if (bestScore >= 0) {
                        LetterTile letterTile = new LetterTile(bestRow, bestColumn, bestDirection, string);
                        // ArrayList.contains compares with LetterTile.equals, so a tile equal to
                        // one already placed adds no letters and no text.
                        if (!solutionWords.contains(letterTile)) {
                            int row = letterTile.getRow();
                            int column = letterTile.getColumn();
                            String word = letterTile.getWord();
                            Direction direction3 = letterTile.getDirection();
                            p8.a_2.g(word, "wordStr");
                            int length = word.length();
                            // Writes each letter and locks its cell while stepping in the same way
                            // as the scoring loop; cells shared with earlier words are rewritten
                            // with the letter they already hold.
                            for (int i3 = 0; i3 < length; ++i3) {
                                char ch = word.charAt(i3);
                                char[][] letters = viewModel.letters;
                                p8.a_2.e(letters);
                                letters[row][column] = ch;
                                boolean[][] lock = viewModel.locked;
                                if (lock == null) {
                                    p8.a_2.F("lock");
                                    throw null;
                                }
                                lock[row][column] = true;
                                if (direction3.isUp()) {
                                    --row;
                                } else if (direction3.isDown()) {
                                    ++row;
                                }
                                if (direction3.isLeft()) {
                                    --column;
                                } else if (direction3.isRight()) {
                                    ++column;
                                }
                            }
                            // Tile and text are appended together, so the same index in both lists
                            // refers to the same word.
                            solutionWords.add(letterTile);
                            solutionTexts.add(word);
                        }
                    }
                }
                // Checked after every word, placed or not. With boardSize 6, the seventh placed
                // tile publishes the list and stops the loop, so any later words in wordList are
                // never tried.
                if (solutionWords.size() > GamePlayFragment.boardSize) {
                    viewModel.solutionsFlow.setValue(solutionWords);
                    break;
                }
            }
            // Reached only when the whole wordList ran without passing the limit; solutionsFlow
            // was not set in that case, and the coroutine takes over.
            if (solutionWords.size() <= GamePlayFragment.boardSize) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CollectWordsSnapshotKt.collectWordsSnapshot(viewModel, cont));
            }
        } else {
            // Restore path: each saved tile is redrawn at its stored start and direction with no
            // scoring or fit check.
            viewModel.restoring = false;
            for (LetterTile letterTile2 : (ArrayList<LetterTile>) solutionWords) {
                p8.a_2.g(letterTile2, "word");
                int row = letterTile2.getRow();
                int column = letterTile2.getColumn();
                String word = letterTile2.getWord();
                Direction direction = letterTile2.getDirection();
                p8.a_2.g(word, "wordStr");
                int length = word.length();
                for (int i = 0; i < length; ++i) {
                    char ch = word.charAt(i);
                    char[][] letters = viewModel.letters;
                    p8.a_2.e(letters);
                    letters[row][column] = ch;
                    boolean[][] lock = viewModel.locked;
                    if (lock == null) {
                        p8.a_2.F("lock");
                        throw null;
                    }
                    lock[row][column] = true;
                    if (direction.isUp()) {
                        --row;
                    } else if (direction.isDown()) {
                        ++row;
                    }
                    if (direction.isLeft()) {
                        --column;
                        // continue only skips the rightward check, since the vertical step has
                        // already been applied for this letter.
                        continue;
                    }
                    if (!direction.isRight()) continue;
                    ++column;
                }
                // Texts are appended for every restored tile, so a second restore call on the same
                // lists adds each text again.
                solutionTexts.add(word);
                if (!letterTile2.isFound()) continue;
                ++viewModel.solvedCount;
            }
            Log.d("onViewCreated", "randomizeWords: sol " + viewModel.letters);
            // Launched only after the whole grid has been rebuilt from the saved tiles.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CollectSelectedWordsKt.collectSelectedWords(viewModel, cont));
        }
    }

    /**
     * An empty solutionWords saves nothing. Otherwise the JSON string is built here, before the
     * coroutine starts, so later changes to the list do not change what gets saved.
     */
    public final void saveGameState() {
        ArrayList solutionWords = this.solutionWords;
        Log.d("onViewCreated", "saveGameState:solution " + solutionWords.size() + " ");
        if (!solutionWords.isEmpty()) {
            Gson gson = new Gson();
            // The token subclass supplies the List<? extends LetterTile> type, so Gson writes the
            // elements as LetterTile.
            String json = gson.toJson(solutionWords, new SavedSolutionListToken().getType());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveGameKt.saveGame(this, json, cont));
        }
    }
}
