/*
 * Serves the settings screen's buttons with one listener class whose action code, fixed at
 * construction, picks what a click does. Codes 0 to 11 each open a screen, start an intent or call
 * an AppUtils helper; codes 0 and 7 to 11 first bump the ad counter. Every numbered case catches
 * and prints its own exceptions, so a failed action leaves the screen as it was. Any other code
 * opens the consent privacy options form, whose dismissal is handled by ConsentDismissListener.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.UserMessagingPlatform;
import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.activity.AllSettingsActivity;
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity;
import com.jaltefen.ios16.launcher.ui.activity.ListHiddenAppsActivity;
import com.jaltefen.ios16.launcher.ui.activity.DrariVelActivity;

import app.ads.AdManager2;
import app.ads.AdState;
import app.launcher.AdConstants;
import app.launcher.ConsentManager;
import app.launcher.EntryPoint;
import app.launcher.SettingsShortcut;
import app.launcher.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Picks the case below; a value without its own label falls into the default case and is not
     * rejected.
     */
    public final int action;
    public final MainSettingsFragment fragment;

    public SettingsClickListener(MainSettingsFragment mainSettingsFragment, int action) {
        this.action = action;
        this.fragment = mainSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainSettingsFragment mainSettingsFragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    // The counter is bumped before the launcher action, so the click is counted
                    // even if the action then throws.
                    AdManager2.incrementAdCounter();
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // and the catch below turns that into a printed trace.
                    FragmentActivity fragmentActivity = mainSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    AppUtils.setAsDefaultLauncher(fragmentActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                AdState.lastIndex = AdState.currentIndex;
                try {
                    // A detached fragment shows no dialog.
                    if (mainSettingsFragment.isAdded()) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainSettingsFragment.requireActivity(),
                                R.style.AlertDialogTheme);
                        // Not cancelable, so back or an outside tap cannot close it; only Yes,
                        // which resets through ResetConfirmListener, or Cancel, which just
                        // dismisses, can.
                        alertDialog.setCancelable(false);
                        Context activity = mainSettingsFragment.getActivity();
                        String message = null;
                        Resources resources;
                        String title;
                        // Title and message fall back to null when there is no activity, leaving
                        // the dialog without them.
                        if (activity != null && (resources = activity.getResources()) != null) {
                            title = resources.getString(R.string.app_name);
                        } else {
                            title = null;
                        }
                        alertDialog.setTitle(title);
                        Context context2 = mainSettingsFragment.getActivity();
                        if (context2 != null) {
                            Resources resources2 = context2.getResources();
                            if (resources2 != null) {
                                message = resources2.getString(R.string.msg_reset_launcher);
                            }
                        }
                        alertDialog.setMessage(message);
                        alertDialog.setPositiveButton("Yes", new ResetConfirmListener(mainSettingsFragment));
                        alertDialog.setNegativeButton("Cancel", new DismissListener());
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Toast.makeText(mainSettingsFragment.requireActivity(), "Please restart your MyApp.", Toast.LENGTH_LONG).show();
                        System.exit(0);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    // EntryPoint.FROM_SETTINGS is passed under AdConstants.ENTRY_POINT; because
                    // the fragment starts it for a result, the result comes back to this fragment
                    // with request code 3004.
                    Intent intent = new Intent(mainSettingsFragment.requireActivity(), ChooseWallpaperActivity.class)
                            .putExtra(AdConstants.ENTRY_POINT, EntryPoint.FROM_SETTINGS);
                    mainSettingsFragment.startActivityForResult(intent, 3004);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    Intent intent = new Intent(mainSettingsFragment.requireActivity(), ListHiddenAppsActivity.class);
                    // Request code 3003 marks the hidden apps screen's result when it returns to
                    // the fragment.
                    mainSettingsFragment.startActivityForResult(intent, 3003);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    // Cases 4 to 6 open the same AllSettingsActivity and differ only in the
                    // SettingsShortcut value put under AdConstants.SETTINGS_KEY.
                    mainSettingsFragment.startActivity(new Intent(mainSettingsFragment.requireActivity(), AllSettingsActivity.class)
                            .putExtra(AdConstants.SETTINGS_KEY, SettingsShortcut.SETTINGS_NOTIFICATION_CONTROL));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    mainSettingsFragment.startActivity(new Intent(mainSettingsFragment.requireActivity(), AllSettingsActivity.class)
                            .putExtra(AdConstants.SETTINGS_KEY, SettingsShortcut.SETTINGS_APP_WIDGET));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    mainSettingsFragment.startActivity(new Intent(mainSettingsFragment.requireActivity(), AllSettingsActivity.class)
                            .putExtra(AdConstants.SETTINGS_KEY, SettingsShortcut.SETTINGS_TIME_FORMAT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // Cases 7, 9 and 10 follow case 0: bump the counter, require the attached
                // activity, then hand it to one AppUtils helper.
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();
                    FragmentActivity fragmentActivity = mainSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    AppUtils.shareApp(fragmentActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();
                    Activity activity = mainSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    try {
                        // The http store page is tried first. If starting it throws, for example
                        // with ActivityNotFoundException when nothing handles it, the market: URI
                        // is tried instead, and a second failure reaches the outer catch.
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.jaltefen.ios16.launcher");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        Uri uri2 = Uri.parse("market://details?id=com.jaltefen.ios16.launcher");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();
                    FragmentActivity fragmentActivity = mainSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    AppUtils.openPrivacyPolicy(fragmentActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();
                    FragmentActivity fragmentActivity = mainSettingsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    AppUtils.sendFeedbackEmail(fragmentActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                try {
                    boolean adsEnabled = AdState.adsEnabled;
                    AdManager2.incrementAdCounter();
                    // The activity opens only while ads are disabled; with ads enabled, the click
                    // just bumps the counter.
                    if (!AdState.adsEnabled) {
                        mainSettingsFragment.startActivity(new Intent(mainSettingsFragment.getActivity(), DrariVelActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                // The consent manager is obtained through ConsentManager.lock from the application
                // context and handed to ConsentDismissListener, which asks it about ad requests
                // once the form closes.
                androidx.appcompat.widget.CompanionAction lock = ConsentManager.lock;
                Context activity = mainSettingsFragment.getActivity();
                // Unlike the numbered cases, nothing here is caught: a detached fragment fails
                // these null checks, and the exception reaches the caller.
                Intrinsics.checkNotNull(activity);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
                ConsentManager umpConsentManager = lock.getInstance(applicationContext);
                FragmentActivity activity2 = mainSettingsFragment.getActivity();
                Intrinsics.checkNotNull(activity2);
                UserMessagingPlatform.showPrivacyOptionsForm(activity2, new ConsentDismissListener(mainSettingsFragment, umpConsentManager));
                return;
            }
        }
    }
}
