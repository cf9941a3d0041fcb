package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.g_2;
import androidx.fragment.app.a0_2;
import androidx.preference.Preference;

import e4.d0_2;
import e4.j_2;
import e4.n_2;
import e4.x0_2;

import java.util.concurrent.Executor;

import k0.l1_2;

import k1.m_2;

public final class PreferenceClickHandler implements m_2 {
    public final int type;
    public final SettingsFragment fragment;

    public PreferenceClickHandler(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    // 0: open the privacy policy, otherwise: show the consent privacy options
    @Override
    public final boolean c(Preference preference) {
        switch (type) {
            case 0:
                // If no app handles the VIEW intent, the exception is swallowed and the click does
                // nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://app.example/privacy-policy.html"));
                    fragment.d0(intent);
                } catch (ActivityNotFoundException unused) {
                }
                // Both branches return false, leaving the click unhandled for the preference's own
                // behaviour.
                return false;
            default:
                a0_2 activity = fragment.W();
                NoOpConsentCallback noOpCallback = new NoOpConsentCallback();
                n_2 consentManager = (n_2) e4.d_2.a(activity).e.zzb();
                d0_2.a();
                x0_2 consentInformation = (x0_2) e4.d_2.a(activity).h.zzb();
                // Each exit posts the no-op callback with a different argument, 0 to 3, to the
                // main handler.
                if (consentInformation == null) {
                    d0_2.a.post(new e4.m_2(noOpCallback, 0));
                } else if (consentInformation.c.c.get() == null && consentInformation.b() != k5.d_2.NOT_REQUIRED) {
                    d0_2.a.post(new e4.m_2(noOpCallback, 1));
                    boolean updateCalled;
                    // The flag is read under lock d, the same object the consent information uses.
                    synchronized (consentInformation.d) {
                        updateCalled = consentInformation.f;
                    }
                    // retry the consent info update before the form can be shown
                    if (updateCalled && !consentInformation.e()) {
                        consentInformation.c(true);
                        k5.e_2 requestParameters = consentInformation.h;
                        a7.c_2 retrySuccessListener = new a7.c_2(27, consentInformation);
                        k2.f_2 retryFailureListener = new k2.f_2(25, consentInformation);
                        b2.m_2 requestRunner = consentInformation.b;
                        ((Executor) requestRunner.A).execute(new l1_2(requestRunner, activity, requestParameters, retrySuccessListener, retryFailureListener));
                    } else {
                        // Reached when no update has been made yet or a retry is already running.
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInformation.d()
                                + ", retryRequestIsInProgress=" + consentInformation.e());
                    }
                } else if (consentInformation.b() == k5.d_2.NOT_REQUIRED) {
                    d0_2.a.post(new e4.m_2(noOpCallback, 2));
                } else {
                    j_2 form = (j_2) consentManager.d.get();
                    if (form == null) {
                        d0_2.a.post(new e4.m_2(noOpCallback, 3));
                    } else {
                        // The result is ignored through the no-op callback; the task on
                        // consentManager.b is queued only after the form is shown.
                        form.a(activity, noOpCallback);
                        g_2 task = new g_2(18, consentManager);
                        consentManager.b.execute(task);
                    }
                }
                return false;
        }
    }
}
