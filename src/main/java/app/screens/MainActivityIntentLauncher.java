/*
 * Function object that launches an Intent for the main activity. Variants 0 and 1 hand it to the
 * activity's sign-in launcher, while variant 2 and every other value start it with startActivity.
 * i() casts its argument to Intent, calls launch and returns m8.j_2.a in each branch.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.zendetor.wordkuku.MainActivity;

public final class MainActivityIntentLauncher extends x8.g_2 implements w8.l_2 {
    public final int variant;
    public final MainActivity this$0;

    public MainActivityIntentLauncher(MainActivity mainActivity, int variant) {
        super(1);
        this.variant = variant;
        this.this$0 = mainActivity;
    }

    public final void launch(Intent intent) {
        switch (this.variant) {
            case 0:
                // ActivityNotFoundException is caught and ignored in every branch, so when no app
                // can handle the intent the call returns quietly and the user sees no message.
                try {
                    this.this$0.getSignInLauncher().launch(intent);
                } catch (ActivityNotFoundException unused) {
                }
                return;
            case 1:
                try {
                    this.this$0.getSignInLauncher().launch(intent);
                } catch (ActivityNotFoundException unused2) {
                }
                return;
            case 2:
                try {
                    this.this$0.startActivity(intent);
                } catch (ActivityNotFoundException unused3) {
                }
                return;
            default:
                try {
                    this.this$0.startActivity(intent);
                } catch (ActivityNotFoundException unused4) {
                }
                return;
        }
    }

    @Override
    public final Object i(Object obj) {
        m8.j_2 unit = m8.j_2.a;
        switch (this.variant) {
            case 0:
                // An argument that is not an Intent throws ClassCastException here, before
                // anything is launched.
                launch((Intent) obj);
                return unit;
            case 1:
                launch((Intent) obj);
                return unit;
            case 2:
                launch((Intent) obj);
                return unit;
            default:
                launch((Intent) obj);
                return unit;
        }
    }
}
