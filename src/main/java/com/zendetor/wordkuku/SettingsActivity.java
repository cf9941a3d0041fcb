package com.zendetor.wordkuku;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.settings.SettingsFragment;
import com.zendetor.wordkuku.utils.ThemeHelper;

public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the settings fragment builds its views, so they pick it up.
        ThemeHelper.applyTheme(this);
        // The app's themes have no action bar; this screen shows one for its title and Up button.
        getTheme().applyStyle(R.style.LegacyActionBar, true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SettingsFragment fragment = new SettingsFragment();
        // The fragment fills the window's content root, so this activity needs no layout of its
        // own.
        fragmentTransaction.add(android.R.id.content, fragment);
        // A recreated screen gets its settings fragment back from the saved state.
        if (savedInstanceState == null) fragmentTransaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.settings);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes the Up press once the screen is closed, so no other handler
            // acts on it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
