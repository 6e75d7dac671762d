package com.jaltefen.ios16.launcher.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltefen.ios16.launcher.R;

import app.drarivel.DispatchClickListener;
import app.launcher.PrefsKeys;

/**
 * First-run permissions screen. Each tap on Allow asks for the next missing grant
 * (DispatchClickListener kind 0) and opens the settings once all are given.
 */
public final class AllPermissionActivity extends AppCompatActivity {
    public PrefsKeys prefUtils;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_permission);
        this.prefUtils = new PrefsKeys(this);
        findViewById(R.id.btnAllow).setOnClickListener(new DispatchClickListener(this, 0));
    }
}
