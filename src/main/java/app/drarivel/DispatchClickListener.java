/*
 * Routes clicks from several launcher screens through one listener, casting target by action and
 * then acting on that screen. The actions cover a permission check before settings, back
 * navigation, forwarding a row click, the spin-reward and rate popups, and opening or leaving the
 * app-library fragments. The two popup cases read an object stored on the SharedDialogBinding,
 * field e or d, to reach the activity they act on. Shared state is touched through AdState,
 * AppConfig's static lists and SharedPreferences.
 */
package app.drarivel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SharedDialogBinding;
import androidx.fragment.app.Fragment;

import app.adapter.HiddenAppViewHolder;
import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.AppConfig;
import app.launcher.PrefsKeys;
import app.launcher.ScreenType;
import app.launcher.util.AppUtils;
import app.settings.AppLibraryFragment;
import app.settings.CategoryAppsFragment;
import app.settings.SearchAppsFragment;

import com.jaltefen.ios16.launcher.ui.activity.AllPermissionActivity;
import com.jaltefen.ios16.launcher.ui.activity.AllSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.LaunchStartActivity;
import com.jaltefen.ios16.launcher.ui.activity.MainSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.SecondarySplashActivity;
import com.jaltefen.ios16.launcher.ui.activity.SimpleHomeMainActivity;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import reward.SpinRewardItem;

/**
 * One click handler serves several screens. action decides how target is cast: 0
 * AllPermissionActivity, 1 AllSettingsActivity, 2 MainSettingsActivity, 3 HiddenAppViewHolder, 4
 * and 5 SharedDialogBinding, 6 AppLibraryFragment, 7 CategoryAppsFragment, and any other value SearchAppsFragment.
 * A mismatched pair throws ClassCastException on click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // action selects which screen or dialog the target belongs to
        switch(this.action) {
            case 0:
                AllPermissionActivity allPermissionActivity = (AllPermissionActivity)this.target;
                Intrinsics.checkNotNullParameter(allPermissionActivity, "this$0");
                // prefUtils is lateinit on the activity, so an unset one throws here.
                // isNotificationPermissionAsked reads as true when the key is absent.
                final PrefsKeys prefUtils = allPermissionActivity.prefUtils;
                SharedPreferences prefs;
                if (prefUtils != null) {
                    prefs = prefUtils.prefs;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtils");
                    throw null;
                }
                Intrinsics.checkNotNull(prefs);
                final boolean notificationAsked = prefs.getBoolean(prefUtils.isNotificationPermissionAsked, true);
                final boolean cameraPermissionGranted = AppUtils.isCameraPermissionGranted(allPermissionActivity);
                // Without camera permission this click only requests it, with request code 1001.
                // It goes no further, because the && below needs the grant.
                if (!cameraPermissionGranted) {
                    androidx.core.app.ActivityCompat.requestPermissions(allPermissionActivity, new String[]{"android.permission.CAMERA"}, 1001);
                }
                // Each check runs only when the previous one returned true. requestWriteSettings
                // is reached only with the camera granted, and requestNotificationAccess only when
                // write settings passes. Only when all three pass does AdState.lastIndex copy
                // currentIndex and MainSettingsActivity replace this screen.
                if (cameraPermissionGranted && AppUtils.requestWriteSettings(true, allPermissionActivity)) {
                    if (AppUtils.requestNotificationAccess(notificationAsked, allPermissionActivity)) {
                        AdState.lastIndex = AdState.currentIndex;
                        allPermissionActivity.startActivity(new Intent(allPermissionActivity, MainSettingsActivity.class));
                        allPermissionActivity.finish();
                    }
                }
                return;
            case 1:
                AllSettingsActivity allSettingsActivity = (AllSettingsActivity)this.target;
                Intrinsics.checkNotNullParameter(allSettingsActivity, "this$0");
                AppUtils.goBackSafely(allSettingsActivity);
                return;
            case 2:
                final MainSettingsActivity mainSettingsActivity = (MainSettingsActivity)this.target;
                Intrinsics.checkNotNullParameter(mainSettingsActivity, "this$0");
                AppUtils.goBackSafely(mainSettingsActivity);
                return;
            case 3:
                final HiddenAppViewHolder hiddenAppViewHolder = (HiddenAppViewHolder)this.target;
                Intrinsics.checkNotNullParameter(hiddenAppViewHolder, "$holder");
                // performClick on rootLayout runs whatever listener the row itself has, so this
                // control and the row share one behavior.
                hiddenAppViewHolder.rootLayout.performClick();
                return;
            case 4:
                final SharedDialogBinding spinPopup = (SharedDialogBinding)this.target;
                Intrinsics.checkNotNullParameter(spinPopup, "this$0");
                // The popup is dismissed before the reward is stored, so it closes even when
                // storing fails.
                spinPopup.dismiss();
                final Object e = spinPopup.e;
                final DrariVelSlot drariVelSlot = (DrariVelSlot)e;
                if (e != null) {
                    // The slot index is one-based against spinItems: index 3 reads
                    // spinItems.get(2) for its validTime.
                    final int index = drariVelSlot.index;
                    final DrariVelActivity drariVelActivity = drariVelSlot.activity;
                    drariVelActivity.getClass();
                    try {
                        final ArrayList cachedItems3 = AppConfig.cachedItems;
                        // Each value goes through its own editor and commit on the private
                        // SHARED_PREF file (mode 0). If a later step fails, the earlier writes are
                        // already on disk.
                        final SharedPreferences.Editor edit = drariVelActivity.getSharedPreferences("SHARED_PREF", 0).edit();
                        if (edit != null) {
                            edit.putBoolean("IS_PREMIUM_USER", true);
                        }
                        if (edit != null) {
                            edit.commit();
                        }
                        final SharedPreferences.Editor edit2 = drariVelActivity.getSharedPreferences("SHARED_PREF", 0).edit();
                        final long currentTimeMillis = System.currentTimeMillis();
                        if (edit2 != null) {
                            edit2.putLong("LAST_PREMIUM_WON_TIME", currentTimeMillis);
                        }
                        if (edit2 != null) {
                            edit2.commit();
                        }
                        final SharedPreferences.Editor edit3 = drariVelActivity.getSharedPreferences("SHARED_PREF", 0).edit();
                        final long b = ((SpinRewardItem)drariVelActivity.spinItems.get(index - 1)).validTime;
                        if (edit3 != null) {
                            edit3.putLong("SPIN_PREMIUM_VALID_TIME", b);
                        }
                        if (edit3 != null) {
                            edit3.commit();
                        }
                        // The hidden-apps list is replaced with an empty list, and that empty list
                        // is saved through saveCategoryApps before restartApp(false, ...) is
                        // called.
                        AppConfig.hiddenApps = new ArrayList<>();
                        AppConfig.hiddenApps.clear();
                        AppUtils.saveCategoryApps(drariVelActivity, AppConfig.hiddenApps);
                        AppUtils.restartApp(false, drariVelActivity);
                        return;
                    }
                    catch (Exception ex) {
                        // Any failure is printed and the click ends; values already committed are
                        // not undone.
                        ex.printStackTrace();
                        return;
                    }
                }
                return;
            case 5:
                final SharedDialogBinding ratePopup = (SharedDialogBinding)this.target;
                Intrinsics.checkNotNullParameter(ratePopup, "this$0");
                // Dismissed first; when d holds no DialogCallback, nothing more happens.
                ratePopup.dismiss();
                final Object attachedCallback = ratePopup.d;
                final DialogCallback dialogCallback = (DialogCallback)attachedCallback;
                if (attachedCallback != null) {
                    final int type = dialogCallback.type;
                    final AppCompatActivity hostActivity = dialogCallback.activity;
                    // type 0 means hostActivity is a LaunchStartActivity, and every other value is cast
                    // to SecondarySplashActivity. In both cases the rating opens and that activity
                    // finishes.
                    switch (type) {
                        default:
                            final SecondarySplashActivity secondarySplashActivity = (SecondarySplashActivity)hostActivity;
                            AppUtils.rateApp(secondarySplashActivity);
                            secondarySplashActivity.finish();
                            return;
                        case 0:
                            final LaunchStartActivity launchStartActivity = (LaunchStartActivity)hostActivity;
                            AppUtils.rateApp(launchStartActivity);
                            launchStartActivity.finish();
                            return;
                    }
                }
                return;
            case 6:
                final AppLibraryFragment appLibraryFragment = (AppLibraryFragment)this.target;
                Intrinsics.checkNotNullParameter(appLibraryFragment, "this$0");
                final boolean adsEnabled = AdState.adsEnabled;
                // incrementAdCounter runs on every tap, before the SEARCH_APPS screen opens with a
                // null argument.
                AdManager2.incrementAdCounter();
                appLibraryFragment.openCategoryFragment(ScreenType.SEARCH_APPS, null);
                return;
            case 7:
                final Fragment fragment = (CategoryAppsFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity is checked because requireActivity throws IllegalStateException when
                // the fragment is detached, so a detached fragment ignores the tap.
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            default:
                final Fragment fragment2 = (SearchAppsFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Only a SimpleHomeMainActivity host gets the back press. Under any other host, or
                // none, the tap does nothing.
                if (fragment2.getActivity() instanceof SimpleHomeMainActivity) {
                    final SimpleHomeMainActivity simpleHomeMainActivity = (SimpleHomeMainActivity)fragment2.getActivity();
                    if (simpleHomeMainActivity != null) {
                        simpleHomeMainActivity.onBackPressed();
                        return;
                    }
                }
        }
    }
}
