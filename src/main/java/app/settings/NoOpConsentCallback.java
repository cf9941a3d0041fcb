/*
 * Dismissal listener for the privacy options form that ignores any error.
 */
package app.settings;

public final class NoOpConsentCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError e){}
}
