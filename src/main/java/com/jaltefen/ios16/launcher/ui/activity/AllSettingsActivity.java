package com.jaltefen.ios16.launcher.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jaltefen.ios16.launcher.R;

import app.drarivel.DispatchClickListener;
import app.launcher.AdConstants;
import app.settings.SettingsFragment;

/**
 * Hosts SettingsFragment for the section named by the SETTINGS_KEY extra. The fragment puts its
 * own title view into this activity's toolbar.
 */
public final class AllSettingsActivity extends AppCompatActivity {
    /**
     * The running instance, so a restart elsewhere can finish it.
     */
    public static AllSettingsActivity instance;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        setContentView(R.layout.activity_all_settings);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 1));
        if (bundle == null) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(AdConstants.SETTINGS_PAGE_KEY, getIntent().getSerializableExtra(AdConstants.SETTINGS_KEY));
            SettingsFragment settingsFragment = new SettingsFragment();
            settingsFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, settingsFragment).commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
