/*
 * Coroutine body, run from the settings screen's view lifecycle scope, that wires the consent
 * entry to open the privacy options form and hides that entry unless the consent information marks
 * privacy options as required. SettingsFragment stores its ConsentInformation before launching
 * this, because the body reads that field.
 */
package app.settings;

import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.google.android.ump.ConsentInformation;

import java.util.Objects;

import m8.Unit;

import q8.Continuation;

import s8.SuspendLambda;

import w8.Function2;

public final class ConsentSettingsRefresh extends SuspendLambda implements Function2 {
    public final Preference preference;
    public final SettingsFragment settingsFragment;

    public ConsentSettingsRefresh(Preference preference, SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.preference=preference;
        this.settingsFragment=settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same preference and fragment, so each launch runs
        // with its own continuation.
        return new ConsentSettingsRefresh(this.preference,this.settingsFragment,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConsentSettingsRefresh) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceCategory preferenceCategory;

        //attach preference
        if (this.preference!=null) {
            // Type 1 makes the handler show the privacy options form instead of opening the policy
            // page; a null preference is left without a listener.
            this.preference.setOnPreferenceClickListener(new PreferenceClickHandler(this.settingsFragment, 1));
        }

        //show consent form preference only when reqd
        ConsentInformation consentInformation = this.settingsFragment.consentInformation;
        // A missing ConsentInformation yields a null status, which counts as not required, so the
        // consent entry is removed.
        ConsentInformation.PrivacyOptionsRequirementStatus consentStatus = consentInformation != null ? consentInformation.getPrivacyOptionsRequirementStatus() : null;
        if (consentStatus != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED && (preferenceCategory = this.settingsFragment.findPreference("settings_category")) != null) {
            // remove the consent preference from the category
            Preference consentPreference = this.settingsFragment.findPreference("consent_selection_word");
            // Throws NullPointerException if the category exists but holds no consent entry.
            Objects.requireNonNull(consentPreference);
            preferenceCategory.removePreference(consentPreference);
        }
        return Unit.INSTANCE;
    }
}
