/*
 * Bottom sheet that hosts the settings screen. Its view comes from SettingsBinding, the toolbar
 * gets a title and a back arrow, and a SettingsFragment is placed in the child container.
 * onResumeAction runs on every resume and again when a resumed sheet is dismissed, and the timer
 * in hintTimer is restarted on resume when timerActive is set.
 */
package app.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.zendetor.wordkuku.MainActivity;
import com.zendetor.wordkuku.R;

import app.settings.SettingsFragment;
import databinding.SettingsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import checks.Intrinsics;
import clicks.ClickAction;
import functions.Function0;
import session.GameSession;

@SuppressWarnings("all")
public final class SettingsBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Non-null only from onCreateView until onDestroyView; the view code checks it with
     * checkNotNull.
     */
    public SettingsBinding binding;
    /**
     * Assigned from outside and may be null, in which case resuming restarts nothing.
     */
    public GameSession hintTimer;
    public final Function0 onResumeAction;
    public boolean timerActive;

    public SettingsBottomSheet(Function0 action) {
        this.onResumeAction = action;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SettingsBinding inflate = SettingsBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        RelativeLayout relativeLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs before the timer restart, on every resume including the first.
        this.onResumeAction.invoke();
        if (this.timerActive) {
            GameSession gameSession = this.hintTimer;
            if (gameSession != null) {
                gameSession.start();
            }
        }
    }

    /** Closing the sheet applies the settings just changed in it (the title's time, grid lines, vibration). */
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a sheet the user closes; not one torn down with its screen.
        if (isResumed()) {
            this.onResumeAction.invoke();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that the destroyed view is not held by this fragment.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsBinding settingsBottomSheetBinding = this.binding;
        Intrinsics.checkNotNull(settingsBottomSheetBinding);
        ((MaterialToolbar) settingsBottomSheetBinding.toolbar).setTitle(getString(R.string.settings));
        SettingsBinding settingsBottomSheetBinding2 = this.binding;
        Intrinsics.checkNotNull(settingsBottomSheetBinding2);
        ((MaterialToolbar) settingsBottomSheetBinding2.toolbar).setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        SettingsBinding settingsBottomSheetBinding3 = this.binding;
        Intrinsics.checkNotNull(settingsBottomSheetBinding3);
        MaterialToolbar materialToolbar = (MaterialToolbar) settingsBottomSheetBinding3.toolbar;
        // -1 is opaque white and -16777216 opaque black, so the arrow contrasts with the dark or
        // the light theme.
        materialToolbar.setNavigationIconTint(MainActivity.darkTheme ? -1 : -16777216);
        SettingsBinding settingsBottomSheetBinding4 = this.binding;
        Intrinsics.checkNotNull(settingsBottomSheetBinding4);
        ((MaterialToolbar) settingsBottomSheetBinding4.toolbar).setNavigationOnClickListener(new ClickAction(4, this));
        // The settings fragment lives in the child fragment manager, so it is removed with this
        // sheet; replace keeps at most one fragment in the container.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.setting_container, new SettingsFragment(), null);
        // commit is asynchronous, so the fragment is added after this method returns.
        transaction.commit();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() makes the dialog use the fragment's configured theme. The show listener is
        // attached before the dialog can appear.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        bottomSheetDialog.setOnShowListener(new SettingsSheetShowListener(this));
        return bottomSheetDialog;
    }
}
