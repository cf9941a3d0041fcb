// Stand-in for Google Play Games services v1 (play-services-games), which the registry here does
// not serve. Keeps unlocked achievement ids and the steps added to incremental ones in memory;
// the achievements UI is a plain Intent with the action SHOW_ACHIEVEMENTS.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AchievementsClient {
    /** The action of the Intent that getAchievementsIntent() returns. */
    public static final String SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    /** For tests: ids passed to unlock(), in this process. */
    public static final Set<String> unlocked = ConcurrentHashMap.newKeySet();
    /** For tests: the steps added by increment() to each id, in this process. */
    public static final Map<String, Integer> steps = new ConcurrentHashMap<>();

    AchievementsClient() {
    }

    public void unlock(String id) {
        unlocked.add(id);
    }

    public void increment(String id, int numSteps) {
        steps.merge(id, numSteps, Integer::sum);
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent(SHOW_ACHIEVEMENTS));
    }

    /** For tests: forget all unlocked and incremented achievements. */
    public static void resetForTests() {
        unlocked.clear();
        steps.clear();
    }
}
