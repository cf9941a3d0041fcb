/*
 * Chains the animations for one letter tile on the game board. Variant 0 runs when the first
 * animation ends: if the tile's hint is active it starts a 600 ms bounce on the view's letter
 * child and attaches a variant 1 listener to it. Variant 1 runs when that bounce ends and passes
 * the fragment, tile and view to GamePlayFragment.animateFoundLetter with 300. Start and repeat
 * events change nothing.
 */
package app.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.R;
import com.zendetor.wordkuku.wordboard.LetterTile;

public final class LetterAnimationListener implements Animation.AnimationListener {
    public final GamePlayFragment fragment;
    public final LetterTile tile;
    public final View view;
    public final int variant;

    public LetterAnimationListener(GamePlayFragment gamePlayFragment, LetterTile letterTile, View view, int variant) {
        this.variant = variant;
        this.fragment = gamePlayFragment;
        this.tile = letterTile;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int variant = this.variant;
        View view = this.view;
        LetterTile letterTile = this.tile;
        GamePlayFragment gamePlayFragment = this.fragment;
        switch (variant) {
            case 0:
                p8.a_2.h(animation, "animation");
                int boardSize = GamePlayFragment.boardSize;
                gamePlayFragment.getClass();
                // With no active hint nothing more happens, so animateFoundLetter is reached only
                // after the bounce.
                if (letterTile.isHintActive()) {
                    // Bounce the letter, then continue with the found-letter animation
                    Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 2, -0.3f, 2, 0.0f);
                    translateAnimation.setDuration(600L);
                    translateAnimation.setInterpolator(new BounceInterpolator());
                    translateAnimation.setAnimationListener(new LetterAnimationListener(gamePlayFragment, letterTile, view, 1));
                    view.findViewById(R.id.letter).startAnimation(translateAnimation);
                }
                break;
            default:
                p8.a_2.h(animation, "animation");
                GamePlayFragment.animateFoundLetter(gamePlayFragment, letterTile, view, 300);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                p8.a_2.h(animation, "animation");
                break;
            default:
                p8.a_2.h(animation, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                p8.a_2.h(animation, "animation");
                break;
            default:
                p8.a_2.h(animation, "animation");
                break;
        }
    }
}
