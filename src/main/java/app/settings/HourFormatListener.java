/*
 * Handles the hour-format radio group. Checking the 12-hour button sets the shared
 * AppConfig.showWidgets flag to true, and checking the 24-hour button sets it to false. The flag
 * is then written to preferences when the fragment holds a PrefsKeys object.
 * TopNotificationFragment.onResume reads the same flag to pick its clock pattern.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.AppConfig;
import app.launcher.PrefsKeys;

import com.jaltefen.ios16.launcher.R;

import kotlin.jvm.internal.Intrinsics;

public final class HourFormatListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public HourFormatListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean adsEnabled = AdState.adsEnabled;
        AdManager2.incrementAdCounter();
        // Any other checked id leaves the flag as it was, yet its current value is still written
        // below.
        if (checkedId == R.id.rbHour12) {
            AppConfig.showWidgets = true;
        } else if (checkedId == R.id.rbHour24) {
            AppConfig.showWidgets = false;
        }
        PrefsKeys prefsKeys = fragment.prefs;
        // Without a PrefsKeys object the choice lives only in the static flag and is not stored.
        if (prefsKeys != null) {
            boolean is12HourFormat = AppConfig.showWidgets;
            SharedPreferences.Editor editor = prefsKeys.editor;
            Intrinsics.checkNotNull(editor);
            editor.putBoolean(prefsKeys.is12HourFormat, is12HourFormat);
            // commit writes synchronously and returns whether it succeeded; that result is ignored
            // here.
            editor.commit();
        }
    }
}
