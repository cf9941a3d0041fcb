/*
 * Coroutine step that opens the play screen for a saved challenge game. b() puts the incoming game
 * in a new instance's L$0, h() runs it straight away, and l() navigates only when the game is
 * non-null, its status is not 2 and the current destination is the challenge screen.
 */
package app.screens;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.game.state.SavedGame;

import com.zendetor.wordkuku.ChallengeFragment;
import com.zendetor.wordkuku.R;

public final class ChallengeWordSaver extends s8.h_2 implements w8.p_2 {
    public final ChallengeFragment $tmp0;
    public Object L$0;

    public ChallengeWordSaver(ChallengeFragment challengeFragment, q8.d_2 continuation) {
        super(2, continuation);
        this.$tmp0 = challengeFragment;
    }

    @Override
    public final q8.d_2 b(Object obj, q8.d_2 continuation) {
        ChallengeWordSaver challengeWordSaver = new ChallengeWordSaver(this.$tmp0, continuation);
        challengeWordSaver.L$0 = obj;
        return challengeWordSaver;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ChallengeWordSaver challengeWordSaver = (ChallengeWordSaver) b((SavedGame) obj, (q8.d_2) obj2);
        m8.j_2 unit = m8.j_2.a;
        challengeWordSaver.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        r8.a_2 suspended = r8.a_2.COROUTINE_SUSPENDED;
        p8.a_2.E(obj);
        SavedGame savedGame = (SavedGame) this.L$0;
        if (savedGame != null) {
            Integer num = savedGame.status;
            // A null status is treated like any value other than 2, so such a game still opens the
            // play screen; status 2 games keep the user on the calendar.
            if (num == null || num.intValue() != 2) {
                ChallengeFragment challengeFragment = this.$tmp0;
                NavDestination destination = NavHostFragment.findNavController(challengeFragment).getCurrentDestination();
                boolean onChallengeScreen = true;
                // Without this check navigate() would be asked to run the challenge-to-play action
                // from whatever screen is current, where that action may not exist.
                if (!(destination != null && destination.getId() == R.id.challengeFragment)) {
                    onChallengeScreen = false;
                }
                if (onChallengeScreen) {
                    String str = savedGame.date;
                    p8.a_2.e(str);
                    ActionChallengeToPlayScreen actionChallengeToPlayScreen = new ActionChallengeToPlayScreen(str);
                    NavHostFragment.findNavController(challengeFragment).navigate(actionChallengeToPlayScreen);
                }
            }
        }
        return m8.j_2.a;
    }
}
