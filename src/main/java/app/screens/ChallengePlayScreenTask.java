/*
 * Runnable for ChallengePlayScreen work, chosen by kind: kind 0 requests an ad load, and any other
 * kind redraws found-word and hint state on the board from the game view model's solution words.
 */
package app.screens;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.wordboard.LetterTile;

import bindings.GamePlayBinding;
import checks.Intrinsics;

import java.util.ArrayList;

public final class ChallengePlayScreenTask implements Runnable {
    public final int kind;
    public final ChallengePlayScreen screen;

    public ChallengePlayScreenTask(ChallengePlayScreen challengePlayScreen, int i) {
        this.kind = i;
        this.screen = challengePlayScreen;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ChallengePlayScreen challengePlayScreen = this.screen;
        switch (i) {
            case 0:
                String str = ChallengePlayScreen.TAG;
                Intrinsics.checkNotNullParameter(challengePlayScreen, "this$0");
                // Does nothing if the fragment is no longer attached when the task runs.
                if (challengePlayScreen.isAdded()) {
                    challengePlayScreen.getStatsViewModel().loadAd(0);
                }
                return;
            default:
                String str2 = ChallengePlayScreen.TAG;
                Intrinsics.checkNotNullParameter(challengePlayScreen, "this$0");
                // A null binding means the view is gone, so the pass is skipped rather than
                // throwing.
                if (challengePlayScreen.binding != null) {
                    for (LetterTile letterTile : (ArrayList<LetterTile>) challengePlayScreen.getGameViewModel().solutionWords) {
                        // Found words are drawn on the board as found; every other word has its
                        // hint turned off.
                        if (letterTile.isFound()) {
                            GamePlayBinding binding = challengePlayScreen.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.board.markWordFound(letterTile);
                        } else {
                            letterTile.setHintActive(false);
                        }
                    }
                }
                return;
        }
    }
}
