/*
 * Observer callbacks for ChallengePlayScreen, selected by kind. Kind 0 reacts to timer ticks by
 * refreshing the toolbar title. Any other kind reacts to a new earned-hint count by consuming it,
 * pushing it into the game's progress flow and redrawing the hint badge.
 */
package app.screens;

import android.view.MenuItem;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.R;

import app.game.GamePlayViewModel;
import bindings.GamePlayBinding;
import checks.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import session.GameSession;
import units.Unit;

public final class ChallengePlayScreenObserver extends Lambda implements Function1 {
    public final int kind;
    public final ChallengePlayScreen screen;

    public ChallengePlayScreenObserver(ChallengePlayScreen challengePlayScreen, int i) {
        super(1);
        this.kind = i;
        this.screen = challengePlayScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChallengePlayScreen challengePlayScreen = this.screen;
        switch (i) {
            case 0:
                Long l2 = (Long) obj;
                // The Long value is never read. The title shows the timer's formatted elapsed time
                // only while isAdLoaded; otherwise it shows the app name.
                if (challengePlayScreen.isAdLoaded) {
                    GamePlayBinding binding = challengePlayScreen.binding;
                    Intrinsics.checkNotNull(binding);
                    GameSession gameSession = challengePlayScreen.timer;
                    Intrinsics.checkNotNull(gameSession);
                    binding.toolbar.setTitle(challengePlayScreen.timeFormat.format(gameSession.elapsedTime));
                } else {
                    GamePlayBinding binding2 = challengePlayScreen.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.toolbar.setTitle(challengePlayScreen.getString(R.string.app_name));
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                // -1 marks that no count is pending, so nothing happens.
                if (num != null && num.intValue() == -1) {
                    return unit;
                }
                String str = ChallengePlayScreen.TAG;
                // Resets earnedHints to -1 at once, the value this branch ignores, so each count
                // is handled a single time.
                challengePlayScreen.getStatsViewModel().earnedHints.setValue(-1);
                // A count of 0 skips the progress update but still sets the badge to 0. Example: 3
                // sets earnedHints to -1, progressFlow to 3 and the badge to 3.
                if (num == null || num.intValue() != 0) {
                    GamePlayViewModel gameViewModel = challengePlayScreen.getGameViewModel();
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    gameViewModel.progressFlow.setValue(num.intValue());
                }
                GamePlayBinding binding3 = challengePlayScreen.binding;
                Intrinsics.checkNotNull(binding3);
                MenuItem findItem = binding3.toolbar.getMenu().findItem(R.id.action_hint);
                // The hint item may be absent from the toolbar menu; then only the view-model
                // updates take place.
                if (findItem != null) {
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    challengePlayScreen.setBadgeCount(findItem, num);
                }
                return unit;
        }
    }
}
