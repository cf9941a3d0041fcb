/*
 * Drives a letter tile's hint animation as a chain of listeners. A step 0 listener checks, when
 * its animation ends, whether the tile's hint is still active. If it is, that listener starts a
 * 600 ms bounce drop on the view's letter child. The drop carries a step 1 listener, which passes
 * the same tile and view back to the screen's animateLetter. Start and repeat events only check
 * their argument.
 */
package app.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.R;
import com.zendetor.wordkuku.wordboard.LetterTile;

import runtime.Checks;

/**
 * Chains a hint animation in steps: step 0 is a pause that ends in a bounce drop, and any other
 * step hands back to ChallengePlayScreen.animateLetter.
 */
public final class HintAnimationListener implements Animation.AnimationListener {
    /**
     * 0 means this listener ends a pause and may start the drop; any other value means it ends the
     * drop.
     */
    public final int step;
    public final LetterTile board;
    public final View hintView;
    public final ChallengePlayScreen screen;

    public HintAnimationListener(ChallengePlayScreen challengePlayScreen, LetterTile letterTile, View view, int i) {
        this.step = i;
        this.screen = challengePlayScreen;
        this.board = letterTile;
        this.hintView = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.step;
        final ChallengePlayScreen challengePlayScreen = this.screen;
        final LetterTile letterTile = this.board;
        final View view = this.hintView;
        switch (i) {
            case 0:
                Checks.checkParameter(animation, "animation");
                // If the hint is no longer active when the pause ends, the chain stops here and
                // animateLetter is not called again.
                if (letterTile.isHintActive()) {
                    // Type 1 is relative to self and type 2 is relative to the parent. X stays at
                    // 0, while Y moves from -0.3 of the parent's height down to 0, so the letter
                    // falls into place.
                    Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 2, -0.3f, 2, 0.0f);
                    translateAnimation.setDuration(600L);
                    translateAnimation.setInterpolator(new BounceInterpolator());
                    // Step 1 makes this drop's end hand back to animateLetter.
                    translateAnimation.setAnimationListener(new HintAnimationListener(challengePlayScreen, letterTile, view, 1));
                    view.findViewById(R.id.letter).startAnimation(translateAnimation);
                    return;
                }
                return;
            default:
                Checks.checkParameter(animation, "animation");
                // Returns control to the screen with the same tile and view, passing 300 as the
                // last argument.
                challengePlayScreen.animateLetter(letterTile, view, 300);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.step) {
            case 0:
                Checks.checkParameter(animation, "animation");
                return;
            default:
                Checks.checkParameter(animation, "animation");
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.step) {
            case 0:
                Checks.checkParameter(animation, "animation");
                return;
            default:
                Checks.checkParameter(animation, "animation");
                return;
        }
    }
}
