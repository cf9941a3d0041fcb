package app.screens;

import app.databinding.GamePlayBinding;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.wordboard.LetterTile;

import java.util.ArrayList;

/**
 * Posted work for GamePlayFragment: variant 0 saves state, and any other value redraws the tiles.
 */
public final class GamePlayRunnable implements Runnable {
    public final int variant;
    public final GamePlayFragment this$0;

    public GamePlayRunnable(GamePlayFragment gamePlayFragment, int variant) {
        this.variant = variant;
        this.this$0 = gamePlayFragment;
    }

    @Override
    public final void run() {
        GamePlayFragment gamePlayFragment = this.this$0;
        switch (this.variant) {
            case 0:
                int boardSize = GamePlayFragment.boardSize;
                p8.a_2.h(gamePlayFragment, "this$0");
                // The save with argument 0 runs only while A() is true; otherwise this run does
                // nothing.
                if (gamePlayFragment.A()) {
                    gamePlayFragment.getSaveViewModel().saveState(0);
                    return;
                }
                return;
            default:
                int boardSize2 = GamePlayFragment.boardSize;
                p8.a_2.h(gamePlayFragment, "this$0");
                // Skipped when binding is null, so a run after the view is gone touches nothing.
                if (gamePlayFragment.binding != null) {
                    // Solved tiles are shown on the board again; unsolved tiles only lose their
                    // highlight.
                    for (LetterTile letterTile : (ArrayList<LetterTile>) gamePlayFragment.getGameViewModel().tiles) {
                        if (letterTile.isSolved()) {
                            GamePlayBinding binding = gamePlayFragment.binding;
                            p8.a_2.e(binding);
                            binding.wordBoard.showTile(letterTile);
                        } else {
                            letterTile.setHighlighted(false);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
