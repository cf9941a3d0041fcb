package com.zendetor.wordkuku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import checks.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.SettingsBinding;

import settings.SettingsPreferenceFragment;

public final class SettingsFragment extends Fragment {
    public SettingsBinding binding;

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SettingsBinding b = SettingsBinding.inflate(layoutInflater, viewGroup);
        // The binding is non-null only between H and J; onViewCreated relies on it to reach the
        // toolbar.
        this.binding = b;
        RelativeLayout relativeLayout = (RelativeLayout) b.root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override
    public final void J() {
        a0 = true;
        // Dropping the binding lets the inflated views be released.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainActivity mainActivity = (MainActivity) n();
        // Toolbar setup is skipped when n() gives null; a host other than MainActivity would fail
        // the cast.
        if (mainActivity != null) {
            SettingsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            MaterialToolbar materialToolbar = (MaterialToolbar) binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
            mainActivity.setupToolbar(materialToolbar);
        }
        FragmentManager manager = o();
        manager.getClass();
        // A new transaction runs on every onViewCreated, so each new view gets a fresh
        // SettingsPreferenceFragment in setting_container.
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.h(R.id.setting_container, new SettingsPreferenceFragment(), null);
        transaction.e(false);
    }
}
