/*
 * Exposes the app's settings preference store for any Context. The store comes from
 * MainActivity.settingsDataStore, keyed by a single property reference that the static block
 * builds once.
 */
package app.screens;

import android.content.Context;

import com.zendetor.wordkuku.MainActivity;

import datastore.PreferenceStore;
import reflect.KProperty;
import runtime.Checks;
import support.PropertyRef;

public final class SettingsStoreKt {
    public static final KProperty[] storeDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyRef reference = new PropertyRef(SettingsStoreKt.class);
        properties[0] = reference;
        storeDelegates = properties;
    }

    /**
     * The context must be non-null. It is passed, together with the single stored reference, to
     * the delegate's getValue.
     */
    public static PreferenceStore getSettingsStore(Context context) {
        Checks.checkParameter(context, "<this>");
        return MainActivity.settingsDataStore.getValue(context, storeDelegates[0]);
    }
}
