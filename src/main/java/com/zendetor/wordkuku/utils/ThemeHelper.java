package com.zendetor.wordkuku.utils;

import android.app.Activity;

import com.zendetor.wordkuku.MainActivity;
import com.zendetor.wordkuku.R;

/** Gives an activity the app's light or dark theme, chosen as MainActivity chooses it. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** Call before the activity builds its views, so they pick the theme up. */
    public static void applyTheme(Activity activity) {
        activity.setTheme(MainActivity.darkTheme ? R.style.AppThemeDark : R.style.AppTheme);
    }
}
