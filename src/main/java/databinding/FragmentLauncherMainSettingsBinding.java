/*
 * Holds the views of the main settings screen in final fields, set once from constructor
 * arguments, with no lookups or checks of its own. The fields fall into a few groups: ad
 * containers with their shimmer placeholders and a reserved text view, one row per setting, the
 * battery-percentage switch, and a RecyclerView for more apps. The ad-layer test reads several of
 * them by id to decide which ad form is on screen. getRoot exposes the LinearLayout root.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_launcher_main_settings. MainSettingsFragment looks the views up itself
 * and passes them in this order.
 */
public final class FragmentLauncherMainSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout adViewContainerBottom;
    public final FrameLayout adViewNativeContainer1;
    public final FrameLayout adViewNativeContainer2;
    public final LinearLayout cardAdsLout1;
    public final LinearLayout cardAdsLout2;
    public final LinearLayout loutAppWidgets;
    public final LinearLayout loutBannerAds;
    /**
     * A RelativeLayout, unlike the LinearLayout rows around it; the layout element and this field
     * type must change together.
     */
    public final RelativeLayout loutBatteryPercent;
    public final LinearLayout loutContactUs;
    public final LinearLayout loutDefaultLauncher;
    public final LinearLayout loutHiddenApps;
    public final LinearLayout loutMainUMPPrivacySettings;
    /**
     * The only row typed MaterialCardView; a different element in the layout would make the cast
     * that produces this argument fail.
     */
    public final MaterialCardView loutMoreApps;
    public final LinearLayout loutNotificationControlCenter;
    public final LinearLayout loutPrivacyPolicy;
    public final LinearLayout loutRateUs;
    public final LinearLayout loutResetLauncher;
    public final LinearLayout loutShare;
    public final LinearLayout loutTimeFormat;
    public final LinearLayout loutUMPPrivacySettings;
    public final LinearLayout loutWallpaper;
    public final RelativeLayout rLoutMainCardAds;
    public final RecyclerView rvMoreAppsAdsList;
    /**
     * The ad-layer test expects shimmerViewAds1 hidden once a NativeAdView fills
     * adViewNativeContainer1.
     */
    public final ShimmerFrameLayout shimmerViewAds1;
    public final ShimmerFrameLayout shimmerViewAds2;
    public final SwitchView switchBatteryPercent;
    /**
     * The ad-layer test expects this view hidden while loutBannerAds is shown.
     */
    public final TextView txtReserved;

    /**
     * Each parameter maps onto the field of the same name. Because many parameters share a type,
     * passing two of them in swapped order still compiles and binds the wrong view.
     */
    public FragmentLauncherMainSettingsBinding(LinearLayout root, FrameLayout adViewContainerBottom,
        FrameLayout adViewNativeContainer1, FrameLayout adViewNativeContainer2, LinearLayout cardAdsLout1,
        LinearLayout cardAdsLout2, LinearLayout loutAppWidgets, LinearLayout loutBannerAds,
        RelativeLayout loutBatteryPercent, LinearLayout loutContactUs, LinearLayout loutDefaultLauncher,
        LinearLayout loutHiddenApps, LinearLayout loutMainUMPPrivacySettings, MaterialCardView loutMoreApps,
        LinearLayout loutNotificationControlCenter, LinearLayout loutPrivacyPolicy, LinearLayout loutRateUs,
        LinearLayout loutResetLauncher, LinearLayout loutShare, LinearLayout loutTimeFormat,
        LinearLayout loutUMPPrivacySettings, LinearLayout loutWallpaper, RelativeLayout rLoutMainCardAds,
        RecyclerView rvMoreAppsAdsList, ShimmerFrameLayout shimmerViewAds1,
        ShimmerFrameLayout shimmerViewAds2, SwitchView switchBatteryPercent, TextView txtReserved) {
        // No argument is checked, so a null passed here stays null in its field.
        this.root = root;
        this.adViewContainerBottom = adViewContainerBottom;
        this.adViewNativeContainer1 = adViewNativeContainer1;
        this.adViewNativeContainer2 = adViewNativeContainer2;
        this.cardAdsLout1 = cardAdsLout1;
        this.cardAdsLout2 = cardAdsLout2;
        this.loutAppWidgets = loutAppWidgets;
        this.loutBannerAds = loutBannerAds;
        this.loutBatteryPercent = loutBatteryPercent;
        this.loutContactUs = loutContactUs;
        this.loutDefaultLauncher = loutDefaultLauncher;
        this.loutHiddenApps = loutHiddenApps;
        this.loutMainUMPPrivacySettings = loutMainUMPPrivacySettings;
        this.loutMoreApps = loutMoreApps;
        this.loutNotificationControlCenter = loutNotificationControlCenter;
        this.loutPrivacyPolicy = loutPrivacyPolicy;
        this.loutRateUs = loutRateUs;
        this.loutResetLauncher = loutResetLauncher;
        this.loutShare = loutShare;
        this.loutTimeFormat = loutTimeFormat;
        this.loutUMPPrivacySettings = loutUMPPrivacySettings;
        this.loutWallpaper = loutWallpaper;
        this.rLoutMainCardAds = rLoutMainCardAds;
        this.rvMoreAppsAdsList = rvMoreAppsAdsList;
        this.shimmerViewAds1 = shimmerViewAds1;
        this.shimmerViewAds2 = shimmerViewAds2;
        this.switchBatteryPercent = switchBatteryPercent;
        this.txtReserved = txtReserved;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
