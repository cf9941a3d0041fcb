/*
 * Click listener shared by two settings entries: type 0 opens the privacy policy page in whatever
 * app handles a view intent, and any other type shows the consent privacy options form.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.google.android.ump.UserMessagingPlatform;

public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    public final int type;
    public final SettingsFragment fragment;

    public PreferenceClickHandler(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    // 0: open the privacy policy, otherwise: show the consent privacy options
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (type) {
            case 0:
                // If no app can handle the link, the exception is swallowed and the click does
                // nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://app.example/privacy-policy.html"));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                }
                // Returning false in both branches lets the preference continue its default click
                // handling.
                return false;
            default:
                FragmentActivity activity = fragment.requireActivity();
                NoOpConsentCallback noOpCallback = new NoOpConsentCallback();
                UserMessagingPlatform.showPrivacyOptionsForm(activity, noOpCallback);
                return false;
        }
    }
}
