/*
 * Reacts to values that GamePlayFragment observes, with kind choosing the behavior. Kind 0 takes a
 * timer tick and refreshes the toolbar title. Any other kind takes a hint count, then updates
 * progress and the hint badge. Both paths read the fragment's binding, which must be non-null when
 * invoke runs, and both return Unit.
 */
package app.screens;

import android.view.MenuItem;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.R;

import bindings.GamePlayBinding;
import functions.Function1;
import session.GameSession;
import lang.Unit;
import runtime.Checks;
import support.Lambda;

public final class GamePlayObserver extends Lambda implements Function1 {
    /**
     * 0 selects the timer-title handler; every other value selects the hint handler.
     */
    public final int kind;
    public final GamePlayFragment fragment;

    public GamePlayObserver(GamePlayFragment gamePlayFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = gamePlayFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        GamePlayFragment gamePlayFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Long it = (Long) obj;
                // The tick value itself is unused. The title is the session's elapsedTime,
                // formatted by the fragment's time format, or the app name when the timer is off.
                if (gamePlayFragment.timerEnabled) {
                    GamePlayBinding gamePlayBinding = gamePlayFragment.binding;
                    Checks.checkNotNull(gamePlayBinding);
                    GameSession gameSession = gamePlayFragment.timer;
                    Checks.checkNotNull(gameSession);
                    long elapsed = gameSession.elapsedTime;
                    String title = gamePlayFragment.getTimeFormat().format(elapsed);
                    gamePlayBinding.toolbar.setTitle(title);
                } else {
                    GamePlayBinding gamePlayBinding2 = gamePlayFragment.binding;
                    Checks.checkNotNull(gamePlayBinding2);
                    String appName = gamePlayFragment.getString(R.string.app_name);
                    gamePlayBinding2.toolbar.setTitle(appName);
                }
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // A value of -1 is ignored entirely. Any other value first resets earnedHints to
                // -1, which is the value this branch skips.
                if (num == null || num.intValue() != -1) {
                    gamePlayFragment.getSaveViewModel().earnedHints.setValue(-1);
                    if (num == null || num.intValue() != 0) {
                        // Adds the count to the current progress; e.g. progress 5 with a count of
                        // 3 becomes 8, and a count of 0 leaves progress unchanged.
                        gamePlayFragment.getGameViewModel().progressFlow.setValue(gamePlayFragment.getGameViewModel().progressFlow.getValue() + num.intValue());
                    }
                    GamePlayBinding gamePlayBinding3 = gamePlayFragment.binding;
                    Checks.checkNotNull(gamePlayBinding3);
                    // The badge is updated only when the toolbar menu contains the hint item.
                    MenuItem hintItem = gamePlayBinding3.toolbar.getMenu().findItem(R.id.action_hint);
                    if (hintItem != null) {
                        GamePlayFragment.updateBadge(gamePlayFragment, hintItem, num.intValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
