package com.zendetor.wordkuku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import checks.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.SettingsBinding;


public final class SettingsFragment extends Fragment {
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SettingsBinding b = SettingsBinding.inflate(layoutInflater, viewGroup, false);
        // The binding is non-null only between onCreateView and onDestroyView; onViewCreated relies on it to reach the
        // toolbar.
        this.binding = b;
        RelativeLayout relativeLayout = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the inflated views be released.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainActivity mainActivity = (MainActivity) getActivity();
        // Toolbar setup is skipped when getActivity() gives null; a host other than MainActivity would fail
        // the cast.
        if (mainActivity != null) {
            SettingsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            MaterialToolbar materialToolbar = (MaterialToolbar) binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
            mainActivity.setupToolbar(materialToolbar);
        }
        FragmentManager manager = getChildFragmentManager();
        manager.getClass();
        // A new transaction runs on every onViewCreated, so each new view gets a fresh
        // app.settings.SettingsFragment in setting_container.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.setting_container, new app.settings.SettingsFragment(), null);
        transaction.commit();
    }
}
