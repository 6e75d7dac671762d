/*
 * Hosts the settings screen. onCreate requests an interstitial and inflates a layout that must
 * contain frameLayout and a toolbar. It then reads the APP_PAGE_TYPE and APP_PAGE_BTN_TYPE extras
 * to choose the toolbar behaviour and which fragment fills frameLayout. Back presses go through a
 * rating gate kept in the RATER preferences, then a two-press exit confirmed by a toast and a
 * delayed task on the main looper. Activity results are only logged.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.PostedTaskRunnable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.CompanionAction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.jaltefen.ios16.launcher.R;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.AdConstants;
import app.launcher.NavigationMode;
import app.launcher.ScreenType;
import app.settings.MainSettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import rating.RateDialog;
import app.drarivel.DispatchClickListener;
import ui.SettingsSwitchMaps;
import app.launcher.util.AppUtils;

public final class MainSettingsActivity extends AppCompatActivity {
    /**
     * Set on the first back press once the rating dialog has been marked shown;
     * super.onBackPressed runs only while it is true.
     */
    public boolean backPressedOnce;
    public final String tag = "MainSettingsActivity";
    /**
     * Defaults used when the launching intent lacks the matching extra; a present extra overwrites
     * them, even with null.
     */
    public ScreenType pageType = ScreenType.SETTINGS_HOME;
    public NavigationMode buttonType = NavigationMode.NAV_BLANK;

    @Override
    public final void onBackPressed() {
        try {
            // While IS_SHOWN is false or absent in the private RATER preferences, every back press
            // opens a RateDialog and the activity stays open.
            SharedPreferences sharedPreferences = getSharedPreferences("RATER", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("IS_SHOWN", false)) {
                new RateDialog(this).show();
            } else if (this.backPressedOnce) {
                super.onBackPressed();
            } else {
                // Example: the first press sets the flag and shows msg_back_exit, and a second
                // press while the flag is still true finishes through super.
                this.backPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.msg_back_exit), Toast.LENGTH_SHORT).show();
                // PostedTaskRunnable runs on the main looper 2000 ms after the first press.
                new Handler(Looper.getMainLooper()).postDelayed(new PostedTaskRunnable(this, 11), 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Written at error level under tag; the request code and result are not acted on.
        String str = "REQUEST_CODE SETTINGS >>> " + requestCode + " DATA IS NOT NULL >>> " + (intent != null);
        Log.e(this.tag, str);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean adsEnabled = AdState.adsEnabled;
        // The interstitial is requested with placement 0 before any layout is inflated.
        AdManager2.showInterstitialWithFrequency(this, 0, new CompanionAction(5));
        LayoutInflater layoutInflater = getLayoutInflater();
        MainSettingsFragment mainSettingsFragment = null;
        View view = layoutInflater.inflate(R.layout.activity_main_settings, null, false);
        int id = R.id.frameLayout;
        // frameLayout is only checked for presence here; it is used later by id as the fragment
        // container.
        if (ViewBindings.findChildViewById(view, R.id.frameLayout) != null) {
            RelativeLayout root = (RelativeLayout) view;
            View toolbarLayout = ViewBindings.findChildViewById(view, R.id.loutToolbar);
            if (toolbarLayout != null) {
                // toolBar is searched inside loutToolbar, and its absence throws here with the
                // toolBar resource name rather than through the final throw.
                if (ViewBindings.findChildViewById(toolbarLayout, R.id.toolBar) == null) {
                    String resourceName = toolbarLayout.getResources().getResourceName(R.id.toolBar);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout toolbarRoot = (LinearLayout) toolbarLayout;
                setContentView(root);
                AdState.rewardedEnabled = false;
                try {
                    // Each key is checked before it is read. If an extra holds another type, the
                    // cast throws, the catch prints it, and the field keeps its previous value.
                    if (getIntent() != null && getIntent().getExtras() != null) {
                        Bundle extras = getIntent().getExtras();
                        Intrinsics.checkNotNull(extras);
                        if (extras.containsKey("APP_PAGE_TYPE")) {
                            Bundle extras2 = getIntent().getExtras();
                            Intrinsics.checkNotNull(extras2);
                            this.pageType = (ScreenType) extras2.getSerializable("APP_PAGE_TYPE");
                        }
                        Bundle extras3 = getIntent().getExtras();
                        Intrinsics.checkNotNull(extras3);
                        if (extras3.containsKey("APP_PAGE_BTN_TYPE")) {
                            Bundle extras4 = getIntent().getExtras();
                            Intrinsics.checkNotNull(extras4);
                            this.buttonType = (NavigationMode) extras4.getSerializable("APP_PAGE_BTN_TYPE");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toolbar toolbar = findViewById(R.id.toolBar);
                setSupportActionBar(toolbar);
                NavigationMode navigationMode = this.buttonType;
                // A null buttonType skips every action-bar change, leaving only
                // setSupportActionBar applied.
                if (navigationMode != null) {
                    // Enum switch map generated for this activity
                    switch (SettingsSwitchMaps.NAVIGATION_MODE_CASES[navigationMode.ordinal()]) {
                        // Case numbers are entries of SettingsSwitchMaps, not ordinals. Case 2
                        // passes true and installs the fallback icon plus
                        // DispatchClickListener(this, 2). Case 3 passes false and sets no
                        // listener.
                        case 2:
                            // Unlike the hidden-apps screen, each getSupportActionBar result is
                            // null-checked, so a missing action bar skips the change instead of
                            // throwing.
                            ActionBar actionBar1 = getSupportActionBar();
                            if (actionBar1 != null) {
                                actionBar1.setDisplayShowCustomEnabled(true);
                            }
                            ActionBar actionBar2 = getSupportActionBar();
                            if (actionBar2 != null) {
                                actionBar2.setDisplayShowTitleEnabled(false);
                            }
                            ActionBar actionBar3 = getSupportActionBar();
                            if (actionBar3 != null) {
                                actionBar3.setDisplayHomeAsUpEnabled(true);
                            }
                            Drawable fallbackIcon = AppUtils.getFallbackIcon(this);
                            if (fallbackIcon != null) {
                                ActionBar actionBar4 = getSupportActionBar();
                                if (actionBar4 != null) {
                                    actionBar4.setHomeAsUpIndicator(fallbackIcon);
                                }
                            }
                            toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 2));
                            break;
                        case 3:
                            ActionBar actionBar5 = getSupportActionBar();
                            if (actionBar5 != null) {
                                actionBar5.setDisplayShowCustomEnabled(true);
                            }
                            ActionBar actionBar6 = getSupportActionBar();
                            if (actionBar6 != null) {
                                actionBar6.setDisplayShowTitleEnabled(false);
                            }
                            ActionBar actionBar7 = getSupportActionBar();
                            if (actionBar7 != null) {
                                actionBar7.setDisplayHomeAsUpEnabled(false);
                            }
                            break;
                        // Ordinals that map to any other case leave the action bar flags
                        // untouched.
                        default:
                            break;
                    }
                }
                ScreenType screenType = this.pageType;
                if (screenType != null) {
                    try {
                        // Only mapped case 1 creates a fragment; any other value leaves
                        // mainSettingsFragment null and frameLayout empty.
                        switch (SettingsSwitchMaps.SCREEN_TYPE_CASES[screenType.ordinal()]) {
                            case 1:
                                mainSettingsFragment = new MainSettingsFragment();
                                break;
                            default:
                                break;
                        }
                        if (mainSettingsFragment != null) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // replace removes whatever fragment frameLayout already holds; commit
                            // only schedules the transaction, so the fragment appears after
                            // onCreate returns.
                            transaction.replace(R.id.frameLayout, mainSettingsFragment);
                            transaction.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Reached when loutToolbar is missing, so the final throw names it; if frameLayout was
            // missing, id still holds frameLayout.
            id = R.id.loutToolbar;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
