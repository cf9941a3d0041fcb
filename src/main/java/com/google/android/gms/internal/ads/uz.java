// The view binding of R.layout.fragment_menu under the name the menu screen gives it, written by
// hand as Android's build would generate it: one field per view, in the constructor's order.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class uz {
    /** The root view. */
    public final View a;
    /** ad_view_custom, the companion app's image. */
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    /** btn_resume. */
    public final View h;
    public final View i;
    public final View j;
    /** The toolbar. */
    public final View k;

    public uz(ConstraintLayout rootView, ImageView adViewCustom, MaterialButton btnChallenge,
              MaterialButton btnDailyChallenge, MaterialButton btnEasy, MaterialButton btnHard,
              MaterialButton btnMedium, MaterialButton btnResume, ImageView image, ConstraintLayout root,
              MaterialToolbar toolbar) {
        a = rootView;
        b = adViewCustom;
        c = btnChallenge;
        d = btnDailyChallenge;
        e = btnEasy;
        f = btnHard;
        g = btnMedium;
        h = btnResume;
        i = image;
        j = root;
        k = toolbar;
    }
}
