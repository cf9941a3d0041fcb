package app.settings;

import android.os.Handler;

import androidx.activity.g_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import e4.x0_2;

import java.util.Objects;

import m8.Unit;

import q8.Continuation;

import s8.SuspendLambda;

import w8.Function2;

/**
 * Coroutine body launched from SettingsFragment.S; create copies the captured preference and
 * fragment for each new continuation.
 */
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
            // Type 1 makes a click on this preference open the consent privacy options.
            this.preference.B = new PreferenceClickHandler(this.settingsFragment, 1);
        }

        //show consent form preference only when reqd
        x0_2 consentInformation = this.settingsFragment.consentInformation;
        k5.d_2 consentStatus = consentInformation != null ? consentInformation.b() : null;
        // Any status other than REQUIRED, including null when no consent information exists,
        // removes the consent preference; without the category nothing changes.
        if (((consentStatus == k5.d_2.REQUIRED ? 1 : 0) ^ 1) != 0 && (preferenceCategory = (PreferenceCategory) this.settingsFragment.e0("settings_category")) != null) {
            // remove the consent preference from the category
            Preference consentPreference = this.settingsFragment.e0("consent_selection_word");
            // Fails if the category exists but the consent preference does not.
            Objects.requireNonNull(consentPreference);
            // Detaching and removing happen under the category lock so concurrent changes to its
            // children cannot interleave.
            synchronized (preferenceCategory) {
                consentPreference.w();
                if (consentPreference.e0 == preferenceCategory) {
                    consentPreference.e0 = null;
                }
                if (preferenceCategory.l0.remove(consentPreference)) {
                    String key = consentPreference.H;
                    if (key != null) {
                        preferenceCategory.j0.put(key, consentPreference.c());
                        // Removing first keeps at most one pending run of q0.
                        preferenceCategory.k0.removeCallbacks(preferenceCategory.q0);
                        preferenceCategory.k0.post(preferenceCategory.q0);
                    }
                    if (preferenceCategory.o0) {
                        consentPreference.m();
                    }
                }
            }
            k1.w_2 adapter = preferenceCategory.c0;
            if (adapter != null) {
                Handler handler = adapter.h;
                g_2 refresh = adapter.i;
                // The same coalescing for the adapter refresh: at most one queued run.
                handler.removeCallbacks(refresh);
                handler.post(refresh);
            }
        }
        return Unit.INSTANCE;
    }
}
