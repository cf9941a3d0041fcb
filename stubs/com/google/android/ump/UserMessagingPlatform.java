// Stand-in for Google's User Messaging Platform (UMP), which the registry here does not serve.
// Hands out the one ConsentInformation; forms are never really shown: a form that is due is
// dismissed at once with no error (on the main looper), and the consent state never changes
// except through the setters marked "for tests".
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static volatile int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static volatile ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            int status = consentStatus;
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyOptionsStatus;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /**
     * With consent REQUIRED the form is shown and dismissed with no error (on the main looper);
     * otherwise no form is due and the listener is called at once with no error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    /**
     * With privacy options REQUIRED the form is shown and dismissed with no error; otherwise the
     * listener gets an INVALID_OPERATION error. Either way on the main looper.
     */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error = privacyOptionsStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                ? null
                : new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.");
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }

    /** For tests: set the consent status (a ConsentInformation.ConsentStatus value). */
    public static void setConsentStatusForTests(int status) {
        consentStatus = status;
    }

    /** For tests: set the privacy options requirement status. */
    public static void setPrivacyOptionsRequirementStatusForTests(
            ConsentInformation.PrivacyOptionsRequirementStatus status) {
        privacyOptionsStatus = status;
    }

    /** For tests: back to the defaults, NOT_REQUIRED and NOT_REQUIRED. */
    public static void resetForTests() {
        consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
