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

import e4.x0_2;

import g.i_2;

import k1.b0_2;
import k1.m_2;
import k1.s_2;
import k1.x_2;

public final class SettingsFragment extends s_2 implements m_2 {
    public x0_2 consentInformation;

    @Override
    public final void f0(String str) {
        b0_2 manager = this.u0;
        if (manager == null) {
            // The manager exists only after super.onCreate, so this must run after it.
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = Y();
        // The flag stays true only while inflating and applying the editor, and is cleared at the
        // end.
        manager.e = true;
        x_2 inflater = new x_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(com.zendetor.wordkuku.R.xml.settings);
        PreferenceGroup group;
        try {
            group = inflater.c(xml);
        } finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        PreferenceScreen screen = (PreferenceScreen) group;
        screen.j(manager);
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        manager.e = false;
        Object obj = screen;
        if (str != null) {
            obj = screen.x(str);
            // A key that names no preference, or one that is not a PreferenceScreen, throws.
            if (!(obj instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(i_2.c("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }

        PreferenceScreen preferenceScreen = (PreferenceScreen) obj;
        b0_2 currentManager = this.u0;
        boolean changed = true;
        // Only a different screen replaces the current one, and the old one gets m() first.
        if (preferenceScreen != currentManager.g) {
            if (currentManager.g != null) {
                currentManager.g.m();
            }
            currentManager.g = preferenceScreen;
        } else {
            changed = false;
        }
        if (changed && preferenceScreen != null) {
            this.w0 = true;
            if (this.x0) {
                Handler handler = this.z0;
                // Message 1 is queued only if none is pending, so repeated calls bind once.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }

        // The privacy preference is optional; without it no handler is attached.
        Preference preference = e0("privacy_key");
        if (preference!=null){
            preference.B = new PreferenceClickHandler(this, 0);
        }
    }

    @Override
    public final boolean c(Preference preference) { //for settings preference
        String key = preference.H;
        // Safe only because bindCheckBoxPreference registers this listener on CheckBoxPreferences
        // alone; other types throw ClassCastException.
        CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
        boolean j0 = checkBoxPreference.j0;
        Log.d("TAG", "onPreferenceClick: " + key + " value " + j0);

        m5.b_2.u(n9.d_2.M(x()), null, null, new CheckBoxClickTask(this, checkBoxPreference, null), 3);
        // True marks the click as handled here.
        return true;
    }

    @Override
    public final void S(View view, Bundle bundle) {
        super.S(view, bundle);
        bindCheckBoxPreference(e0("show_time"));
        bindCheckBoxPreference(e0("show_grid_lines"));
        bindCheckBoxPreference(e0("vibration"));

        //consent
        Preference preference = e0("consent_selection_word"); // we are using that initial preference to try showing consent

        // Set before launching the refresh, which reads consentInformation to decide whether to
        // keep the consent preference.
        consentInformation = (x0_2) e4.d_2.a(W()).h.zzb();
        m5.b_2.u(n9.d_2.M(x()), null, null, new ConsentSettingsRefresh(preference, this, null), 3);
    }

    public final void bindCheckBoxPreference(Preference preference) {
        // Keys absent from the screen are skipped.
        if (preference == null) {
            return;
        }
        ((CheckBoxPreference) preference).B = this;
        m5.b_2.u(n9.d_2.M(x()), null, null, new CheckBoxBindTask(preference, this, null), 3);
    }
}
