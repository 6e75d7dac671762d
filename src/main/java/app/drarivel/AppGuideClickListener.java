/*
 * Handles the clicks on the app guide screen, with action picking the behavior: 0 opens the
 * privacy policy, 1 recolors the next button to follow the privacy checkbox, and any other value
 * drives the next button. The next path walks the ViewPager2 pages backed by
 * AppGuideActivity.arrPagerList. The first page hands off to a consent request. Middle pages
 * advance by one. The last page records that the intro was shown and moves on to
 * ChooseWallpaperActivity. Actions 1 and up read the activity's lateinit binding, so a click that
 * arrives before binding is set throws UninitializedPropertyAccessException.
 */
package app.drarivel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.launcher.AdConstants;
import app.launcher.ConsentManager;
import app.launcher.EntryPoint;
import app.launcher.PrefsKeys;
import app.launcher.util.AppUtils;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.ui.activity.AppGuideActivity;
import com.jaltefen.ios16.launcher.ui.activity.ChooseWallpaperActivity;

import consent.ConsentCallback;
import dialogs.DialogHolder;
import app.callback.ErrorListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppGuideClickListener implements View.OnClickListener {
    public final AppGuideActivity activity;
    /**
     * Fixed at construction; every value other than 0 and 1 takes the default next-button path.
     */
    public final int action;

    public AppGuideClickListener(AppGuideActivity appGuideActivity, int action) {
        this.action = action;
        this.activity = appGuideActivity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                // Kotlin's checkNotNullParameter throws NullPointerException when activity is
                // null, before any UI work.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppUtils.openPrivacyPolicy(this.activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final android.support.v4.media.AppGuideBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Checked gives the cornered background and unchecked the disabled one. Only the
                // background changes, not the enabled state, so the default case checks the box
                // again itself.
                if (((CheckBox)binding.cbPrivacyPolicy).isChecked()) {
                    final android.support.v4.media.AppGuideBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton)binding2.btnNext).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_button_cornered));
                    return;
                }
                final android.support.v4.media.AppGuideBinding binding3 = activity.binding;
                if (binding3 != null) {
                    ((AppCompatButton)binding3.btnNext).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_button_disabled));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Next-button path: with the box unchecked it only shows the disabled look and a
                // toast. With the box checked it acts on the current page and then restores the
                // cornered background.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final android.support.v4.media.AppGuideBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (((CheckBox)binding4.cbPrivacyPolicy).isChecked()) {
                    final AppGuideActivity activity = this.activity;
                    final android.support.v4.media.AppGuideBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Page 0 does not move the pager here. It shows a loading dialog and calls
                    // ConsentManager.requestConsentUpdate with a ConsentCallback and an
                    // ErrorListener bound to the activity.
                    if (((ViewPager2)binding5.viewPagerIntro).getCurrentItem() == 0) {
                        try {
                            try {
                                // The dialog is built and shown only when none exists yet, so a
                                // repeat click on page 0 keeps the existing holder and does not
                                // call show() again.
                                if (this.activity.loadingDialog == null) {
                                    this.activity.loadingDialog = new DialogHolder(this.activity);
                                    try {
                                        final Object loadingDialog = this.activity.loadingDialog.dialog;
                                        if (loadingDialog != null && !((Dialog)loadingDialog).isShowing()) {
                                            final Dialog dialog = (Dialog)this.activity.loadingDialog.dialog;
                                            if (dialog != null) {
                                                dialog.show();
                                            }
                                        }
                                    }
                                    catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                            // Dialog failures are caught on their own, so this consent request
                            // still runs. getInstance receives the application context, while the
                            // request itself receives the activity.
                            final androidx.appcompat.widget.CompanionAction lock = ConsentManager.lock;
                            final Context applicationContext = this.activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            final ConsentManager consentManager = lock.getInstance(applicationContext);
                            final ErrorListener errorListener = new ErrorListener(this.activity, 3);
                            // An exception thrown while requesting is printed and swallowed, and
                            // the button is still reset to the enabled look below.
                            consentManager.requestConsentUpdate(this.activity, new ConsentCallback(6, this.activity, consentManager), errorListener);
                        }
                        catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                    }
                    else {
                        final android.support.v4.media.AppGuideBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Middle pages advance by one, and the last index (size - 1) ends the
                        // guide. With four pages, indexes 1 and 2 move to 2 and 3, and index 3
                        // leaves the guide.
                        if (((ViewPager2)binding6.viewPagerIntro).getCurrentItem() < activity.arrPagerList.size() - 1) {
                            final android.support.v4.media.AppGuideBinding binding7 = activity.binding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final int nextPage = ((ViewPager2)binding7.viewPagerIntro).getCurrentItem() + 1;
                            final android.support.v4.media.AppGuideBinding binding8 = this.activity.binding;
                            if (binding8 != null) {
                                ((ViewPager2)binding8.viewPagerIntro).setCurrentItem(nextPage);
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            try {
                                // The intro flag is written only when prefUtils and its editor
                                // exist, but the navigation below runs either way. commit writes
                                // synchronously, so the flag is stored before the next screen
                                // starts.
                                final PrefsKeys prefUtils = this.activity.prefUtils;
                                if (prefUtils != null) {
                                    final SharedPreferences.Editor editor = prefUtils.editor;
                                    if (editor != null) {
                                        editor.putBoolean(prefUtils.isIntroScreenShown, true);
                                    }
                                    if (editor != null) {
                                        editor.commit();
                                    }
                                }
                                // Calling finish() after startActivity takes the guide off the
                                // back stack, so backing out of the wallpaper screen does not
                                // return here.
                                final Intent intent = new Intent(this.activity, ChooseWallpaperActivity.class);
                                intent.putExtra(AdConstants.ENTRY_POINT, EntryPoint.FROM_SPLASH);
                                // FROM_SPLASH makes the wallpaper screen continue to the
                                // permission or settings screen instead of returning a result.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                this.activity.startActivity(intent);
                                this.activity.finish();
                            }
                            catch (Exception ex4) {
                                // A failure while saving or starting the next screen is printed,
                                // and the user stays on the last page.
                                ex4.printStackTrace();
                            }
                        }
                    }
                    // Runs after every checked-box branch, including page 0 and a failed consent
                    // request, so those paths end with the enabled look.
                    final android.support.v4.media.AppGuideBinding binding9 = this.activity.binding;
                    if (binding9 != null) {
                        ((AppCompatButton)binding9.btnNext).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_button_cornered));
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // Unchecked box: the button gets the disabled look and the user sees a
                // msg_accept_privacy_policy toast, with no page change.
                final android.support.v4.media.AppGuideBinding binding10 = activity.binding;
                if (binding10 != null) {
                    ((AppCompatButton)binding10.btnNext).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_button_disabled));
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.msg_accept_privacy_policy), Toast.LENGTH_SHORT).show();
        }
    }
}
