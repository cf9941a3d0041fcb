/*
 * Navigation arguments for the play screen, carrying one required date string. fromBundle rebuilds
 * them from a Bundle and throws IllegalArgumentException for a missing key and for a null value
 * alike; equality and hashCode depend on date alone.
 */
package app.screens;

import android.os.Bundle;

public final class ChallengePlayScreenArgs implements androidx.navigation.NavArgs {
    public final String date;

    public ChallengePlayScreenArgs(String str) {
        this.date = str;
    }

    public static final ChallengePlayScreenArgs fromBundle(Bundle bundle) {
        p8.a_2.h(bundle, "bundle");
        // The class loader is set before any read so parcelled values in the Bundle are unpacked
        // with this class's loader.
        bundle.setClassLoader(ChallengePlayScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("date");
        if (string != null) {
            return new ChallengePlayScreenArgs(string);
        }
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengePlayScreenArgs)) {
            return false;
        }
        if (p8.a_2.c(this.date, ((ChallengePlayScreenArgs) obj).date)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares nothing but date.
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "ChallengePlayScreenArgs(date=" + this.date + ")";
    }
}
