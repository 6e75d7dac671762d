/*
 * Builds the launcher settings screen and keeps its ad and privacy rows in step with shared static
 * flags. onCreateView inflates the layout, looks up every required child view and wraps them in a
 * binding, then sets up a custom action bar, asks ConsentManager for a consent update, restores
 * the battery switch, fills the more-apps list and attaches a click listener to each row.
 * updateAds and updatePrivacyOptionsVisibility read flags in AdState and consent state to decide
 * which containers show, and they dereference binding, so they only take effect after onCreateView
 * has set it. Before that, the resulting exception is caught and printed. onActivityResult turns
 * boolean extras from two request codes into AppConfig flags. saveBatteryPercent writes through
 * the prefs object that onCreateView creates.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentInformation;
import com.jaltefen.ios16.launcher.R;

import app.ads.AdManager2;
import app.ads.AdState;
import app.adapter.MoreAppsAdapter;
import app.launcher.AdConstants;
import app.launcher.AppConfig;
import app.launcher.ConsentManager;
import app.launcher.PrefsKeys;
import app.launcher.util.AppUtils;
import listeners.SwitchStateListener;
import consent.ConsentOption;
import consent.ConsentCallback;
import databinding.FragmentLauncherMainSettingsBinding;

/**
 * Implements View.OnClickListener only for the battery row. Every other row gets its own
 * SettingsClickListener carrying an integer code, and the battery switch gets a
 * SwitchStateListener.
 */
public final class MainSettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Null until onCreateView finds every required view and builds it. Every other method here
     * reads views through it, so none of them works before the view is created.
     */
    public FragmentLauncherMainSettingsBinding binding;
    public final String tag = MainSettingsFragment.class.getSimpleName();
    /**
     * Created from the host activity in onCreateView. saveBatteryPercent writes through its
     * editor, so it must not run before the view exists.
     */
    public PrefsKeys prefs;

    /**
     * Picks between a banner strip and a native ad card from AdState flags. Only the chosen native
     * slot is made visible, and the other slot keeps whatever visibility it already had. Any
     * exception, including requireActivity failing while detached or binding still being null, is
     * printed and swallowed, so a failed refresh leaves the views as they were.
     */
    public final void updateAds() {
        try {
            // rewardedShowing selects the banner path. The outer banner layout is shown and the
            // whole native card container is hidden, so only one ad form is visible at a time.
            if (AdState.rewardedShowing) {
                binding.loutBannerAds.setVisibility(View.VISIBLE);
                binding.rLoutMainCardAds.setVisibility(View.GONE);

                // The banner call receives the outer layout, the inner bottom container and the
                // reserved text view, so it can manage all three.
                AdManager2.showBannerAd(requireActivity(), AdConstants.bannerAdPlacement, binding.loutBannerAds, binding.adViewContainerBottom, binding.txtReserved);
            } else {
                // Non-banner path: the banner strip is hidden and the native card container is
                // shown before one of its two slots is chosen.
                binding.loutBannerAds.setVisibility(View.GONE);
                binding.rLoutMainCardAds.setVisibility(View.VISIBLE);
                // splashLoading routes the ad into slot 1 through showNativeAdInFragment.
                // Otherwise slot 2 is filled through showNativeAdIfNeeded with its trailing flag
                // set to true.
                if (AdState.splashLoading) {
                    binding.cardAdsLout1.setVisibility(View.VISIBLE);

                    AdManager2.showNativeAdInFragment(requireActivity(), AdConstants.nativeAdPlacement, binding.cardAdsLout1, binding.shimmerViewAds1, binding.adViewNativeContainer1);
                } else {
                    binding.cardAdsLout2.setVisibility(View.VISIBLE);

                    AdManager2.showNativeAdIfNeeded(requireActivity(), AdConstants.nativeAdPlacement, binding.cardAdsLout2, binding.shimmerViewAds2, binding.adViewNativeContainer2, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the privacy settings row only when every condition holds, and otherwise hides it.
     * Exceptions from the consent lookup are printed and the row stays as it was.
     */
    public final void updatePrivacyOptionsVisibility() {
        try {
            // The checks run left to right and short-circuit. The getActivity null check comes
            // before requireActivity, so a detached fragment hides the row instead of throwing.
            // The consent status is read last and needs the ConsentManager singleton built from
            // the application context.
            if (AdState.appOpenLoaded && getActivity() != null && !requireActivity().isDestroyed() && isAdded() && ConsentManager.getInstance(requireActivity().getApplicationContext()).consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                binding.loutMainUMPPrivacySettings.setVisibility(View.VISIBLE);
                // The listener (code 12) is set again each time the row is shown.
                // setOnClickListener replaces the previous one, so repeated calls do not stack
                // handlers.
                binding.loutUMPPrivacySettings.setOnClickListener(new SettingsClickListener(this, 12));
            } else {
                // Covers every failed condition: no app-open ad loaded, missing or destroyed host,
                // fragment not added, or privacy options not required.
                binding.loutMainUMPPrivacySettings.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {

            // Request 3003 sets searchEnabled and hideAppsEnabled only when IS_NEED_RESET_LIST is
            // present and true. A missing extra, a false extra or a null intent leaves both flags
            // unchanged. These flags are only ever set to true here, never cleared.
            if (requestCode == 3003) {
                // The null checks on intent and extras come first, so a result with no data skips
                // the flags instead of throwing. The containsKey test plus the false default mean
                // only an explicit true counts.
                if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("IS_NEED_RESET_LIST") && intent.getBooleanExtra("IS_NEED_RESET_LIST", false)) {
                    AppConfig.searchEnabled = true;
                    AppConfig.hideAppsEnabled = true;
                }
            } else if (requestCode == 3004) {
                // Request 3004 follows the same pattern with IS_NEED_APPLY_WALLPAPER. It sets
                // widgetEnabled and hideAppsEnabled, so hideAppsEnabled can be raised by either
                // request.
                if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("IS_NEED_APPLY_WALLPAPER") && intent.getBooleanExtra("IS_NEED_APPLY_WALLPAPER", false)) {
                    AppConfig.widgetEnabled = true;
                    AppConfig.hideAppsEnabled = true;
                }
            }
        } catch (Exception e) {
            // Any exception while reading the extras is printed, and the flags stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Receives clicks only from the battery row, since that is the one view given this fragment as
     * its listener. Any other id falls through and does nothing.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.loutBatteryPercent) {
            // Forwards the row tap to the switch's own click handling, so tapping anywhere on the
            // row behaves like tapping the switch.
            binding.switchBatteryPercent.performClick();
        }
    }

    // Persists the battery percentage switch state.
    public static final void saveBatteryPercent(MainSettingsFragment settingsFragment, SwitchView swView) {
        // Acts only when the given view is the battery switch, and ignores any other SwitchView.
        // It stores the current AppConfig.showBanner value under the prefs key isShowBatteryPer,
        // not a value read from the switch.
        if (swView.getId() == R.id.switchBatteryPercent) {
            boolean showBanner = AppConfig.showBanner;
            // The method is static and takes the fragment explicitly, so prefs must already have
            // been built by onCreateView. If it has not, the editor access fails.
            PrefsKeys prefsKeys = settingsFragment.prefs;

            prefsKeys.editor.putBoolean(prefsKeys.isShowBatteryPer, showBanner);
            // The write is committed immediately after the put, so the stored value matches
            // AppConfig.showBanner once this returns.
            prefsKeys.editor.commit();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_launcher_main_settings, container, false);

        // id is reassigned before every lookup. When a lookup returns null, control drops out of
        // all the nested ifs to the final throw with id still holding the missing view. For
        // example, if loutContactUs is absent, the error names R.id.loutContactUs, and none of the
        // views after it are looked up.
        int id = R.id.adViewContainerBottom;
        // findChildViewById searches the inflated tree. Each cast assumes the layout declares that
        // exact widget type, and a mismatch throws ClassCastException, which is not caught here.
        FrameLayout adViewContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (adViewContainerBottom != null) {
            id = R.id.adViewNativeContainer1;
            FrameLayout adViewNativeContainer1 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adViewNativeContainer1 != null) {
                id = R.id.adViewNativeContainer2;
                FrameLayout adViewNativeContainer2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (adViewNativeContainer2 != null) {
                    id = R.id.cardAdsLout1;
                    LinearLayout cardAdsLout1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (cardAdsLout1 != null) {
                        id = R.id.cardAdsLout2;
                        LinearLayout cardAdsLout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (cardAdsLout2 != null) {
                            id = R.id.loutAppWidgets;
                            LinearLayout loutAppWidgets = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (loutAppWidgets != null) {
                                id = R.id.loutBannerAds;
                                LinearLayout loutBannerAds = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (loutBannerAds != null) {
                                    id = R.id.loutBatteryPercent;
                                    RelativeLayout loutBatteryPercent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (loutBatteryPercent != null) {
                                        id = R.id.loutContactUs;
                                        LinearLayout loutContactUs = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (loutContactUs != null) {
                                            id = R.id.loutDefaultLauncher;
                                            LinearLayout loutDefaultLauncher = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (loutDefaultLauncher != null) {
                                                id = R.id.loutHiddenApps;
                                                LinearLayout loutHiddenApps = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (loutHiddenApps != null) {
                                                    id = R.id.loutMainUMPPrivacySettings;
                                                    LinearLayout loutMainUMPPrivacySettings = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (loutMainUMPPrivacySettings != null) {
                                                        id = R.id.loutMoreApps;
                                                        MaterialCardView loutMoreApps = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                        if (loutMoreApps != null) {
                                                            id = R.id.loutNotificationControlCenter;
                                                            LinearLayout loutNotificationControlCenter = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (loutNotificationControlCenter != null) {
                                                                id = R.id.loutPrivacyPolicy;
                                                                LinearLayout loutPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (loutPrivacyPolicy != null) {
                                                                    id = R.id.loutRateUs;
                                                                    LinearLayout loutRateUs = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (loutRateUs != null) {
                                                                        id = R.id.loutResetLauncher;
                                                                        LinearLayout loutResetLauncher = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (loutResetLauncher != null) {
                                                                            id = R.id.loutShare;
                                                                            LinearLayout loutShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (loutShare != null) {
                                                                                id = R.id.loutTimeFormat;
                                                                                LinearLayout loutTimeFormat = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (loutTimeFormat != null) {
                                                                                    id = R.id.loutUMPPrivacySettings;
                                                                                    LinearLayout loutUMPPrivacySettings = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (loutUMPPrivacySettings != null) {
                                                                                        id = R.id.loutWallpaper;
                                                                                        LinearLayout loutWallpaper = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (loutWallpaper != null) {
                                                                                            id = R.id.rLoutMainCardAds;
                                                                                            RelativeLayout rLoutMainCardAds = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (rLoutMainCardAds != null) {
                                                                                                id = R.id.rvMoreAppsAdsList;
                                                                                                RecyclerView rvMoreAppsAdsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                if (rvMoreAppsAdsList != null) {
                                                                                                    id = R.id.shimmerViewAds1;
                                                                                                    ShimmerFrameLayout shimmerViewAds1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (shimmerViewAds1 != null) {
                                                                                                        id = R.id.shimmerViewAds2;
                                                                                                        ShimmerFrameLayout shimmerViewAds2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (shimmerViewAds2 != null) {
                                                                                                            id = R.id.switchBatteryPercent;
                                                                                                            SwitchView switchBatteryPercent = (SwitchView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (switchBatteryPercent != null) {
                                                                                                                id = R.id.txtReserved;
                                                                                                                TextView txtReserved = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (txtReserved != null) {

                                                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                                                    // top element must be one. Arguments are positional
                                                                                                                    // and must follow the binding constructor's order
                                                                                                                    // exactly, because several share a type and a swap
                                                                                                                    // would still compile.
                                                                                                                    binding = new FragmentLauncherMainSettingsBinding(
                                                                                                                                (LinearLayout)view,
                                                                                                                                adViewContainerBottom,
                                                                                                                                adViewNativeContainer1,
                                                                                                                                adViewNativeContainer2,
                                                                                                                                cardAdsLout1,
                                                                                                                                cardAdsLout2,
                                                                                                                                loutAppWidgets,
                                                                                                                                loutBannerAds,
                                                                                                                                loutBatteryPercent,
                                                                                                                                loutContactUs,
                                                                                                                                loutDefaultLauncher,
                                                                                                                                loutHiddenApps,
                                                                                                                                loutMainUMPPrivacySettings,
                                                                                                                                loutMoreApps,
                                                                                                                                loutNotificationControlCenter,
                                                                                                                                loutPrivacyPolicy,
                                                                                                                                loutRateUs,
                                                                                                                                loutResetLauncher,
                                                                                                                                loutShare,
                                                                                                                                loutTimeFormat,
                                                                                                                                loutUMPPrivacySettings,
                                                                                                                                loutWallpaper,
                                                                                                                                rLoutMainCardAds,
                                                                                                                                rvMoreAppsAdsList,
                                                                                                                                shimmerViewAds1,
                                                                                                                                shimmerViewAds2,
                                                                                                                                switchBatteryPercent,
                                                                                                                                txtReserved);

                                                                                                                    // By the time onCreateView runs the fragment is
                                                                                                                    // attached, so requireActivity returns the host
                                                                                                                    // here. The preferences object is built from it.
                                                                                                                    FragmentActivity activity = requireActivity();

                                                                                                                    prefs = new PrefsKeys(activity);

                                                                                                                    // The cast assumes the host is an AppCompatActivity.
                                                                                                                    // The null check only handles a missing host, not a
                                                                                                                    // different activity type.
                                                                                                                    AppCompatActivity currentActivity = (AppCompatActivity) getActivity();

                                                                                                                    ActionBar supportActionBar = currentActivity != null ? currentActivity.getSupportActionBar() : null;

                                                                                                                    if (supportActionBar != null) {
                                                                                                                        // Custom display must be on, or the custom view set
                                                                                                                        // further down would not be drawn in the action bar.
                                                                                                                        supportActionBar.setDisplayShowCustomEnabled(true);
                                                                                                                    }

                                                                                                                    // Inflated with a null parent because the view is
                                                                                                                    // handed to the action bar through setCustomView,
                                                                                                                    // not attached to a layout here.
                                                                                                                    View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_actionbar, (ViewGroup)null);

                                                                                                                    TextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
                                                                                                                    LottieAnimationView loutSpinWheelAnimation = actionBarView.findViewById(R.id.loutSpinWheelAnimation);

                                                                                                                    Context context = getActivity();
                                                                                                                    Resources resources;
                                                                                                                    String title;
                                                                                                                    // The title falls back to null when there is no
                                                                                                                    // context. setText(null) leaves the action bar title
                                                                                                                    // empty instead of throwing.
                                                                                                                    if (context != null && (resources = context.getResources()) != null) {
                                                                                                                        title = resources.getString(R.string.launcher_settings);
                                                                                                                    } else {
                                                                                                                        title = null;
                                                                                                                    }
                                                                                                                    txtActionBarTitle.setText(title);

                                                                                                                    // The spin-wheel animation shows only when
                                                                                                                    // showSplashAds is true and adsEnabled is false. Any
                                                                                                                    // other combination hides it, along with its click
                                                                                                                    // target (code 11).
                                                                                                                    loutSpinWheelAnimation.setVisibility(((AdState.showSplashAds && !AdState.adsEnabled)) ? View.VISIBLE : View.GONE);

                                                                                                                    loutSpinWheelAnimation.setOnClickListener(new SettingsClickListener(this, 11));

                                                                                                                    // The support action bar is fetched again for
                                                                                                                    // setCustomView. When the host has no action bar,
                                                                                                                    // the inflated title view is built but never shown.
                                                                                                                    AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                                                                                                                    ActionBar customActionBar = appCompatActivity != null ? appCompatActivity.getSupportActionBar() : null;
                                                                                                                    if (customActionBar != null) {
                                                                                                                        customActionBar.setCustomView(actionBarView);
                                                                                                                    }

                                                                                                                    // The consent update is requested only while the
                                                                                                                    // host exists, is not destroyed and the fragment is
                                                                                                                    // added. The callback receives code 8, this fragment
                                                                                                                    // and the same manager instance. Any exception is
                                                                                                                    // printed so the rest of view setup still runs.
                                                                                                                    try {
                                                                                                                        Activity hostActivity = getActivity();
                                                                                                                        if (hostActivity != null && !hostActivity.isDestroyed() && this.isAdded()) {
                                                                                                                            ConsentManager consentManager = ConsentManager.getInstance(getActivity().getApplicationContext());

                                                                                                                            consentManager.requestConsentUpdate(getActivity(), new ConsentCallback(8, this, consentManager), ConsentOption.DEFAULT);

                                                                                                                        }
                                                                                                                    } catch (Exception e) {
                                                                                                                        e.printStackTrace();
                                                                                                                    }

                                                                                                                    // The switch starts from AppConfig.showBanner, the
                                                                                                                    // same static value saveBatteryPercent writes to
                                                                                                                    // preferences, so the switch and the stored value
                                                                                                                    // come from one source.
                                                                                                                    binding.switchBatteryPercent.setOpened(AppConfig.showBanner);

                                                                                                                    // The more-apps card shows only when
                                                                                                                    // interstitialShowing is true and moreAdApps
                                                                                                                    // ends up non-empty.
                                                                                                                    if (!AdState.interstitialShowing) {
                                                                                                                        binding.loutMoreApps.setVisibility(View.GONE);
                                                                                                                    } else {
                                                                                                                        // When the list exists but is empty, loadAdsConfig
                                                                                                                        // is called first so that the isEmpty check below
                                                                                                                        // sees any freshly loaded entries. A list that
                                                                                                                        // already has entries is used as is.
                                                                                                                        if (AppConfig.moreAdApps != null && AppConfig.moreAdApps.size() == 0) {
                                                                                                                            AppUtils.loadAdsConfig();
                                                                                                                        }

                                                                                                                        // With entries present, the card is shown and the
                                                                                                                        // list is wired. If it is still empty after the
                                                                                                                        // reload, the card stays hidden.
                                                                                                                        if (!AppConfig.moreAdApps.isEmpty()) {
                                                                                                                            binding.loutMoreApps.setVisibility(View.VISIBLE);

                                                                                                                            // Nested scrolling is turned off so the list does
                                                                                                                            // not take part in nested scrolling with its parent,
                                                                                                                            // and the enclosing screen handles scrolling.
                                                                                                                            binding.rvMoreAppsAdsList.setNestedScrollingEnabled(false);
                                                                                                                            // A vertical, non-reversed LinearLayoutManager lays
                                                                                                                            // the entries out top to bottom in list order.
                                                                                                                            binding.rvMoreAppsAdsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                                                                                                                            // The adapter gets the static AppConfig.moreAdApps
                                                                                                                            // list itself, with the host activity as context.
                                                                                                                            MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(requireActivity(), AppConfig.moreAdApps);

                                                                                                                            binding.rvMoreAppsAdsList.setAdapter(moreAppsAdapter);
                                                                                                                        } else {
                                                                                                                            binding.loutMoreApps.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                    }

                                                                                                                    // Each row's SettingsClickListener gets this
                                                                                                                    // fragment plus an integer code. Across this file
                                                                                                                    // the codes 0 to 12 are each used exactly once, so
                                                                                                                    // the code alone tells the listener which row was
                                                                                                                    // tapped.
                                                                                                                    binding.loutDefaultLauncher.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 0));

                                                                                                                    // The battery row uses this fragment as its
                                                                                                                    // listener, and onClick forwards the tap to the
                                                                                                                    // switch.
                                                                                                                    binding.loutBatteryPercent.setOnClickListener(this);

                                                                                                                    binding.loutWallpaper.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 2));

                                                                                                                    binding.loutHiddenApps.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 3));

                                                                                                                    binding.loutNotificationControlCenter.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 4));

                                                                                                                    binding.loutAppWidgets.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 5));

                                                                                                                    binding.loutTimeFormat.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 6));

                                                                                                                    // Switch state changes go to SwitchStateListener
                                                                                                                    // with code 1. That is a separate listener class, so
                                                                                                                    // it does not clash with SettingsClickListener code
                                                                                                                    // 1 on the reset row.
                                                                                                                    binding.switchBatteryPercent.setOnStateChangedListener(
                                                                                                                            new SwitchStateListener(this, 1));

                                                                                                                    binding.loutShare.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 7));

                                                                                                                    binding.loutRateUs.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 8));

                                                                                                                    binding.loutPrivacyPolicy.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 9));

                                                                                                                    binding.loutContactUs.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 10));

                                                                                                                    // The reset row is wired last but uses code 1, so
                                                                                                                    // the codes do not follow the order in which the
                                                                                                                    // rows are wired.
                                                                                                                    binding.loutResetLauncher.setOnClickListener(
                                                                                                                            new SettingsClickListener(this, 1));

                                                                                                                    // Reached only when every required view was found,
                                                                                                                    // and returns the same inflated view the binding
                                                                                                                    // wraps as its root.
                                                                                                                    return binding.root;


                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the id left in id into
        // its full resource name, such as package:id/loutShare, so the message identifies which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
