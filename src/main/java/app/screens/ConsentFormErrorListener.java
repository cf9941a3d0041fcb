/*
 * Logs the outcome of the consent form and then loads a rewarded ad if the activity's stored
 * consent information allows ad requests. The error is written as "code: message".
 * SignInResultCallback also calls this handler directly with a null error when ads can already be
 * requested, so no form is shown.
 */
package app.screens;

import android.util.Log;

import com.zendetor.wordkuku.MainActivity;

import java.util.Arrays;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import runtime.Checks;

public final class ConsentFormErrorListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // consent.ConsentFormLoadListener
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        // A null error formats both parts as "null", so the log reads "null: null".
        String str = String.format("%s: %s", Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.errorCode) : null, formError != null ? formError.message : null}, 2));
        Checks.checkExpression(str, "format(format, *args)");
        Log.w(MainActivity.TAG, str);
        ConsentInformation consentState = mainActivity.adConsent;
        // A null adConsent skips the ad load.
        if (consentState != null && consentState.canRequestAds()) {
            mainActivity.loadRewardedAd();
        }
    }
}
