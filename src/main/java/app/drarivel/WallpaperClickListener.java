/*
 * Handles clicks on the wallpaper chooser: action 0 goes back, 1 forwards to the apply button, and
 * any other value applies the choice. Applying stores the selected position and, when the checkbox
 * is ticked, marks the default wallpaper as set and may install it. It then continues the
 * first-run flow or returns a result, depending on the activity's openedFrom.
 */
package app.drarivel;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.EntryPoint;
import app.launcher.PrefsKeys;
import app.launcher.util.AppUtils;

import com.jaltefen.ios16.launcher.model.AppWallpaperDetails;
import com.jaltefen.ios16.launcher.ui.activity.AllPermissionActivity;
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity;
import com.jaltefen.ios16.launcher.ui.activity.MainSettingsActivity;

import java.io.IOException;

import databinding.ChooseWallpaperBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
    public final ChooseWallpaperActivity activity;
    public final int action;

    public WallpaperClickListener(ChooseWallpaperActivity chooseWallpaperActivity, int action) {
        this.action = action;
        this.activity = chooseWallpaperActivity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.goBackSafely(this.activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final ChooseWallpaperBinding binding = this.activity.binding;
                if (binding != null) {
                    // performClick runs the apply button's own listener, so this control shares
                    // that behavior. binding is lateinit and throws when unset.
                    binding.applyButton.performClick();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final boolean adsEnabled = AdState.adsEnabled;
                AdManager2.incrementAdCounter();
                // The chosen position is saved whether or not the checkbox is ticked. With no
                // prefUtils or editor, this write is skipped without error.
                final PrefsKeys prefUtils = this.activity.prefUtils;
                if (prefUtils != null) {
                    final int selectedIndex = this.activity.selectedIndex;
                    final SharedPreferences.Editor editor = prefUtils.editor;
                    if (editor != null) {
                        editor.putInt(prefUtils.appWallpaperPos, selectedIndex);
                    }
                    if (editor != null) {
                        editor.commit();
                    }
                }
                final ChooseWallpaperBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a ticked applyWallpaperCheckBox sets isDefaultWallpaperSet. Unlike the
                // position write, a null editor here fails checkNotNull.
                if (binding2.applyWallpaperCheckBox.isChecked()) {
                    final PrefsKeys prefUtils2 = this.activity.prefUtils;
                    if (prefUtils2 != null) {
                        final SharedPreferences.Editor editor2 = prefUtils2.editor;
                        Intrinsics.checkNotNull(editor2);
                        editor2.putBoolean(prefUtils2.isDefaultWallpaperSet, true);
                        editor2.commit();
                    }
                    try {
                        // setResource is called only below Android 12 (S, API 31); from S on, the
                        // flag is stored but no wallpaper is set here. selectedIndex indexes
                        // wallpapers, so index 2 installs the third entry's resourceId.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            WallpaperManager.getInstance(this.activity).setResource(((AppWallpaperDetails)this.activity.wallpapers.get(this.activity.selectedIndex)).resourceId);
                        }
                    }
                    catch (IOException ex) {
                        // An IOException from WallpaperManager is printed, and the flow still
                        // reaches the navigation below.
                        ex.printStackTrace();
                    }
                }
                // From the splash flow, the next screen depends on whether permissions are still
                // missing. Otherwise RESULT_OK with IS_NEED_APPLY_WALLPAPER tells the caller
                // to apply it.
                if (this.activity.openedFrom == EntryPoint.FROM_SPLASH) {
                    final ChooseWallpaperActivity chooseWallpaperActivity = this.activity;
                    // When needsPermissionSetup returns true the user goes to
                    // AllPermissionActivity, otherwise straight to MainSettingsActivity. Either
                    // way the chooser finishes.
                    if (AppUtils.needsPermissionSetup(chooseWallpaperActivity)) {
                        chooseWallpaperActivity.startActivity(new Intent(chooseWallpaperActivity, AllPermissionActivity.class));
                        chooseWallpaperActivity.finish();
                        return;
                    }
                    chooseWallpaperActivity.startActivity(new Intent(chooseWallpaperActivity, MainSettingsActivity.class));
                    chooseWallpaperActivity.finish();
                }
                else {
                    final Intent intent = new Intent();
                    intent.putExtra("IS_NEED_APPLY_WALLPAPER", true);
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    this.activity.finish();
                }
        }
    }
}
