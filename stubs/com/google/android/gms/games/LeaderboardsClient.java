// Stand-in for Google Play Games services v1 (play-services-games), which the registry here does
// not serve. Keeps each leaderboard's best submitted score in memory; the leaderboards UI is a
// plain Intent with the action SHOW_LEADERBOARDS.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LeaderboardsClient {
    /** The action of the Intent that getAllLeaderboardsIntent() returns. */
    public static final String SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    /** For tests: the best score submitted to each leaderboard id, in this process. */
    public static final Map<String, Long> scores = new ConcurrentHashMap<>();

    LeaderboardsClient() {
    }

    public void submitScore(String leaderboardId, long score) {
        scores.merge(leaderboardId, score, Math::max);
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent(SHOW_LEADERBOARDS));
    }

    /** For tests: forget all submitted scores. */
    public static void resetForTests() {
        scores.clear();
    }
}
