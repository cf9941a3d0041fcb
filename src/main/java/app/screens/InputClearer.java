/*
 * Empties the selected-word text on a fragment's binding when clearText() is called. Kind 0 casts
 * the target to ChallengePlayScreen and any other kind casts it to GamePlayFragment, so the target
 * must match its kind or the cast throws ClassCastException.
 */
package app.screens;

import androidx.fragment.app.Fragment;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.wordboard.WordBoardListener;
import bindings.GamePlayBinding;

public final class InputClearer implements WordBoardListener {
    public final int kind;
    public final Fragment target;

    public InputClearer(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    public final void clearText() {
        int kind = this.kind;
        Fragment target = this.target;
        switch (kind) {
            case 0:
                GamePlayBinding binding = ((ChallengePlayScreen) target).binding;
                p8.a_2.e(binding);
                binding.selectedWord.setText("");
                break;
            default:
                GamePlayBinding binding2 = ((GamePlayFragment) target).binding;
                p8.a_2.e(binding2);
                binding2.selectedWord.setText("");
                break;
        }
    }
}
