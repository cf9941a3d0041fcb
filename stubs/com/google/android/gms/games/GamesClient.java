// Stand-in for Google Play Games services v1 (play-services-games), which the registry here does
// not serve. Play Games shows no popups here, so the popup view is accepted and not used.
package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {
    GamesClient() {
    }

    public Task<Void> setViewForPopups(View popupView) {
        return Tasks.forResult(null);
    }
}
