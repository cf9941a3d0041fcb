// The view binding of R.layout.activity_challenge_game, written by hand as Android's build would
// generate it.
package com.zendetor.wordkuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zendetor.wordkuku.R;

public final class ActivityChallengeGameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnChallengePlay;
    public final MaterialCalendarView calendarView;
    public final MaterialToolbar toolbar;

    private ActivityChallengeGameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnChallengePlay = rootView.findViewById(R.id.btn_challenge_play);
        calendarView = rootView.findViewById(R.id.calendarView);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChallengeGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_challenge_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityChallengeGameBinding((LinearLayout) root);
    }
}
