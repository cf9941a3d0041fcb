/*
 * Coroutine step that turns a list of saved challenge games into per-day completion flags for the
 * calendar. b() makes a fresh instance holding the incoming list in L$0, h() builds one and runs
 * l() at once, and l() reads that list, builds the flags, hands them to the fragment's decorator,
 * redraws the calendar decorations and shows the calendar. An empty list changes nothing.
 */
package app.screens;

import android.util.Log;

import com.zendetor.wordkuku.databinding.ActivityChallengeGameBinding;

import app.decorators.ChallengeDecorator;
import app.game.state.SavedGame;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zendetor.wordkuku.ChallengeFragment;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeListUpdater extends s8.h_2 implements w8.p_2 {
    public final ChallengeFragment $tmp0;
    public Object L$0;

    public ChallengeListUpdater(ChallengeFragment challengeFragment, q8.d_2 continuation) {
        super(2, continuation);
        this.$tmp0 = challengeFragment;
    }

    @Override
    public final q8.d_2 b(Object obj, q8.d_2 continuation) {
        ChallengeListUpdater challengeListUpdater = new ChallengeListUpdater(this.$tmp0, continuation);
        challengeListUpdater.L$0 = obj;
        return challengeListUpdater;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ChallengeListUpdater) b((List) obj, (q8.d_2) obj2)).l(m8.j_2.a);
    }

    @Override
    public final Object l(Object obj) {
        r8.a_2 suspended = r8.a_2.COROUTINE_SUSPENDED;
        p8.a_2.E(obj);
        List list = (List) this.L$0;
        Log.d("Challenge", "onCreate: challengeList Size " + list.size());
        if (!list.isEmpty()) {
            // Index 0 is a placeholder so the flags line up with day numbers
            ArrayList arrayList = new ArrayList();
            arrayList.add(Boolean.FALSE);
            List list2 = list;
            ArrayList dayFlags = new ArrayList(list2.size());
            for (Object item : list2) {
                Integer status = ((SavedGame) item).status;
                // A null status counts as not completed, so statuses [2, null, 1] give [false,
                // true, false, false] once the leading entry is included.
                dayFlags.add(Boolean.valueOf(status != null && status.intValue() == 2));
            }
            arrayList.addAll(dayFlags);
            ChallengeDecorator challengeDecorator = this.$tmp0.eventDecorator;
            // With no decorator on the fragment the flags are dropped, but the calendar is still
            // redrawn and made visible below.
            if (challengeDecorator != null) {
                challengeDecorator.completedDays = arrayList;
            }
            ActivityChallengeGameBinding binding = this.$tmp0.getBinding();
            p8.a_2.e(binding);
            // invalidateDecorators makes the calendar run its decorators again, so the new
            // completedDays list shows up; 0 below is View.VISIBLE.
            binding.calendarView.invalidateDecorators();
            ActivityChallengeGameBinding binding2 = this.$tmp0.getBinding();
            p8.a_2.e(binding2);
            binding2.calendarView.setVisibility(0);
        }
        return m8.j_2.a;
    }
}
