// The view binding of R.layout.settings, written by hand as Android's build would generate it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zendetor.wordkuku.R;

/**
 * Holds the root of R.layout.settings and its toolbar, which is looked up once at construction.
 */
public final class SettingsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialToolbar toolbar;

    private SettingsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // Null if the layout has no view with this id.
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the settings root itself is returned;
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SettingsBinding((RelativeLayout) root);
    }
}
