/*
 * Typed navigation arguments for the game play screen, read from a Bundle with fromBundle. Both
 * isFromResume and difficulty are required, and equality, hashing and toString use both fields.
 */
package app.screens;

import android.os.Bundle;

import checks.Intrinsics;
import androidx.navigation.NavArgs;

@SuppressWarnings("all")
public final class GamePlayFragmentArgs implements NavArgs {
    public final int difficulty;
    public final boolean isFromResume;

    public GamePlayFragmentArgs(int i, boolean z) {
        this.isFromResume = z;
        this.difficulty = i;
    }

    public static final GamePlayFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(GamePlayFragmentArgs.class.getClassLoader());
        // isFromResume is checked first, so a bundle lacking both keys reports isFromResume as the
        // missing one.
        if (!bundle.containsKey("isFromResume")) {
            throw new IllegalArgumentException("Required argument \"isFromResume\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("isFromResume");
        if (bundle.containsKey("difficulty")) {
            return new GamePlayFragmentArgs(bundle.getInt("difficulty"), z);
        }
        throw new IllegalArgumentException("Required argument \"difficulty\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GamePlayFragmentArgs)) {
                return false;
            }
            GamePlayFragmentArgs gamePlayFragmentArgs = (GamePlayFragmentArgs) obj;
            if (this.isFromResume == gamePlayFragmentArgs.isFromResume) {
                return this.difficulty == gamePlayFragmentArgs.difficulty;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isFromResume;
        // Maps the flag to 1 for true and 0 for false.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // Example: isFromResume true with difficulty 3 gives 1 * 31 + 3 = 34; false with
        // difficulty 3 gives 3.
        return i * 31 + this.difficulty;
    }

    @Override
    public final String toString() {
        return "GamePlayFragmentArgs(isFromResume=" + this.isFromResume + ", difficulty=" + this.difficulty + ")";
    }
}
