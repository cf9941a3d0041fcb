// Stand-in for Google's legacy Consent SDK (com.google.android.ads.consent:consent-library),
// which the registry here does not serve. No consent request is ever made here, so it answers
// with its default: the request location is not known to be in the EEA.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    private ConsentInformation() {
    }

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
