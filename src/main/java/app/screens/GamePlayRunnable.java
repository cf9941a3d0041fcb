/*
 * The tile redraw walks the game view model's solutionWords: each entry reported found is marked
 * on the board, and every other entry has its hint switched off. Both jobs act only on the
 * fragment held in this$0.
 */
package app.screens;

import bindings.GamePlayBinding;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.wordboard.LetterTile;

import java.util.ArrayList;

/**
 * Posted work for GamePlayFragment: variant 0 requests the banner, and any other value redraws the tiles.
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
                // The banner request with argument 0 runs only while the fragment is added; otherwise this run does
                // nothing.
                if (gamePlayFragment.isAdded()) {
                    gamePlayFragment.getSaveViewModel().loadAd(0);
                    return;
                }
                return;
            default:
                int boardSize2 = GamePlayFragment.boardSize;
                p8.a_2.h(gamePlayFragment, "this$0");
                // A null binding means there is no board to draw on, so the run ends without
                // touching any tile.
                if (gamePlayFragment.binding != null) {
                    for (LetterTile letterTile : (ArrayList<LetterTile>) gamePlayFragment.getGameViewModel().solutionWords) {
                        if (letterTile.isFound()) {
                            GamePlayBinding binding = gamePlayFragment.binding;
                            p8.a_2.e(binding);
                            binding.board.markWordFound(letterTile);
                        } else {
                            // Clearing the flag on every unfound entry means a redraw also removes
                            // any hint that was showing before it.
                            letterTile.setHintActive(false);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
