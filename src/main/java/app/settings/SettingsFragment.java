/*
 * Settings screen built from an XML resource: it links the privacy entry to the policy page,
 * routes clicks on three checkbox entries to itself, and once the view exists fetches the consent
 * state and launches a refresh that shows or hides the consent entry. Each task is launched in the
 * view lifecycle scope, so it is cancelled when the fragment's view is destroyed.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.google.android.ump.ConsentInformation;

import com.google.android.ump.UserMessagingPlatform;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.preference.PreferenceFragmentCompat;

public final class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {
    /**
     * Set in onViewCreated and read by ConsentSettingsRefresh; null until then.
     */
    public ConsentInformation consentInformation;

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        setPreferencesFromResource(com.zendetor.wordkuku.R.xml.settings, str);

        Preference preference = findPreference("privacy_key");
        if (preference!=null){
            preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 0));
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) { //for settings preference
        String key = preference.getKey();
        // Only checkbox entries get this listener, through bindCheckBoxPreference, so the cast
        // holds; any other preference would throw ClassCastException.
        CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
        boolean j0 = checkBoxPreference.isChecked();
        Log.d("TAG", "onPreferenceClick: " + key + " value " + j0);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckBoxClickTask(this, checkBoxPreference));
        // Returning true marks the click as handled by this listener.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindCheckBoxPreference(findPreference("show_time"));
        bindCheckBoxPreference(findPreference("show_grid_lines"));
        bindCheckBoxPreference(findPreference("vibration"));

        //consent
        Preference preference = findPreference("consent_selection_word"); // we are using that initial preference to try showing consent

        // Assigned before the launch below, since the refresh task reads this field to decide
        // whether the consent entry stays.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ConsentSettingsRefresh(preference, this, null).invoke(scope, null));
    }

    public final void bindCheckBoxPreference(Preference preference) {
        // Keys missing from the XML resolve to null and are skipped, so no listener or bind task
        // is created for them.
        if (preference == null) {
            return;
        }
        ((CheckBoxPreference) preference).setOnPreferenceClickListener(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckBoxBindTask(preference, this));
    }
}
