// Stand-in for Google's User Messaging Platform (UMP), which the registry here does not serve.
// Only the dismissal listener is used: forms here are "shown" by UserMessagingPlatform and
// dismissed at once.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
