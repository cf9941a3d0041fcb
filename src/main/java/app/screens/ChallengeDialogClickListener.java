/*
 * Handles a dialog button press on either of two game screens: it closes the dialog, then asks the
 * hosting MainActivity to show an interstitial ad, passing a follow-up action. The kind chosen at
 * construction decides which screen type the stored fragment is cast to, so kind and fragment must
 * match.
 */
package app.screens;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.MainActivity;

import checks.Intrinsics;

public final class ChallengeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;

    public ChallengeDialogClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Fragment owner = this.owner;
        // Kind 0 expects a ChallengePlayScreen and every other kind expects a GamePlayFragment; a
        // mismatch throws ClassCastException at the cast.
        switch (i2) {
            case 0:
                ChallengePlayScreen challengePlayScreen = (ChallengePlayScreen) owner;
                String str = ChallengePlayScreen.TAG;
                Intrinsics.checkNotNullParameter(challengePlayScreen, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                MainActivity mainActivity = (MainActivity) challengePlayScreen.getActivity();
                // If the fragment is detached, getActivity returns null and the dialog just
                // closes, with no ad and no follow-up action.
                if (mainActivity != null) {
                    // Action kind 1, when invoked, hides the word list and shows the home and
                    // share buttons.
                    mainActivity.showInterstitialAd(new ChallengePlayScreenAction(challengePlayScreen, 1));
                    return;
                }
                return;
            default:
                GamePlayFragment gamePlayFragment = (GamePlayFragment) owner;
                Intrinsics.checkNotNullParameter(gamePlayFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                MainActivity mainActivity2 = (MainActivity) gamePlayFragment.getActivity();
                if (mainActivity2 != null) {
                    mainActivity2.showInterstitialAd(new GamePlayAction(gamePlayFragment, 1));
                    return;
                }
                return;
        }
    }
}
