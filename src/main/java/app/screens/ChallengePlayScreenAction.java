/*
 * Zero-argument callback for ChallengePlayScreen whose behavior is picked by kind: kind 0 starts a
 * coroutine that updates the title, and any other kind switches the screen to its finished layout.
 * It is handed to code expecting a Function0, such as the interstitial ad call, and invoke returns
 * Unit for either kind.
 */
package app.screens;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import com.zendetor.wordkuku.ChallengePlayScreen;

import bindings.GamePlayBinding;
import kotlinx.coroutines.BuildersKt;
import checks.Intrinsics;
import functions.Function0;
import lambdas.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import units.Unit;

@SuppressWarnings("all")
public final class ChallengePlayScreenAction extends Lambda implements Function0 {
    public final int kind;
    public final ChallengePlayScreen screen;

    public ChallengePlayScreenAction(ChallengePlayScreen challengePlayScreen, int i) {
        super(0);
        this.kind = i;
        this.screen = challengePlayScreen;
    }

    public final void perform() {
        int i = this.kind;
        ChallengePlayScreen challengePlayScreen = this.screen;
        switch (i) {
            case 0:
                // Skipped when the fragment is not attached; the coroutine runs in the view
                // lifecycle scope, so it is cancelled when the screen's view is destroyed.
                if (challengePlayScreen.isAdded()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(challengePlayScreen.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ChallengeTitleUpdater(challengePlayScreen).invoke(cont));
                }
                return;
            default:
                // Requires the binding, and so the view, to exist; checkNotNull throws otherwise.
                // Visibility 8 is GONE and 0 is VISIBLE, giving the same won-game layout that
                // ChallengeSolutionLoader sets.
                GamePlayBinding binding = challengePlayScreen.binding;
                Intrinsics.checkNotNull(binding);
                binding.wordList.setVisibility(8);
                GamePlayBinding binding2 = challengePlayScreen.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.btnHome.setVisibility(0);
                GamePlayBinding binding3 = challengePlayScreen.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.btnShare.setVisibility(0);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
