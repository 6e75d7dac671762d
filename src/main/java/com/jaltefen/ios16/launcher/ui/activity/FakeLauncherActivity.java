package com.jaltefen.ios16.launcher.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A HOME activity that is disabled in the manifest. Below API 29 it is enabled while the
 * default-launcher choice is made, so the system asks which home app to use. It shows nothing and
 * closes at once.
 */
public final class FakeLauncherActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
