/*
 * Describes one navigation step from the challenge list to the challenge play screen, carrying the
 * chosen date as its only argument. The action id is fixed in the constructor, so two instances
 * differ only by date, which is why equals, hashCode and toString look at the date alone.
 */
package app.screens;

import android.os.Bundle;

import com.zendetor.wordkuku.R;

import checks.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionChallengeToPlayScreen implements NavDirections {
    public final int actionId;
    public final String date;

    public ActionChallengeToPlayScreen(String str) {
        this.date = str;
        this.actionId = R.id.action_challengeFragment_to_challengePlayScreen;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call; the receiving screen reads the value under the key
        // "date", so renaming the key here breaks that lookup.
        Bundle bundle = new Bundle();
        bundle.putString("date", this.date);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionChallengeToPlayScreen)) {
                return false;
            }
            ActionChallengeToPlayScreen actionChallengeToPlayScreen = (ActionChallengeToPlayScreen) obj;
            if (!Intrinsics.areEqual(this.date, actionChallengeToPlayScreen.date)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionChallengeFragmentToChallengePlayScreen(date=" + this.date + ")";
    }
}
